/*
 * Holds a home list row for a business meeting. bindContest fills the title, subtitle, dated
 * caption and button label with text localized for the row's context, and routes button clicks to
 * HomeAction.onEventClick.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.models.BusinessMeetingModel;

import java.text.DateFormat;
import java.util.Date;

public class EventViewHolder extends RecyclerView.ViewHolder {

    private TextView title;
    private TextView subtitle;
    private TextView caption;
    private Button goToEvent;
    private HomeFragment.HomeAction homeAction;

    public EventViewHolder(View itemView, HomeFragment.HomeAction homeAction){
        super(itemView);

        this.title = (TextView) itemView.findViewById(R.id.home_event_title);
        this.subtitle = (TextView) itemView.findViewById(R.id.home_event_subtitle);
        this.caption = (TextView) itemView.findViewById(R.id.home_event_caption);
        this.goToEvent = (Button) itemView.findViewById(R.id.home_event_goto);

        this.homeAction = homeAction;
    }

    /**
     * A null model returns early and leaves the previous content in place. Otherwise the title,
     * subtitle, caption, register button title and event date must all be non-null, because each
     * is dereferenced or formatted directly.
     */
    public void bindContest(final BusinessMeetingModel businessMeetingModel) {
        if (businessMeetingModel == null){ return; }

        title.setText(businessMeetingModel.getTitle().getLocalizedProperty(itemView.getContext()));
        subtitle.setText(businessMeetingModel.getSubtitle().getLocalizedProperty(itemView.getContext()));
        Date dateEvent = businessMeetingModel.getDateEvent();
        // Uses the device's own date format setting, so the order of day, month and year follows
        // the user's preference.
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(itemView.getContext());
        // The caption is the localized caption text, one space, then the formatted event date.
        caption.setText(String.format("%s %s", businessMeetingModel.getCaption().getLocalizedProperty(itemView.getContext()), dateFormat.format(dateEvent)));
        goToEvent.setText(businessMeetingModel.getRegisterButtonTitle().getLocalizedProperty(itemView.getContext()));
        // Replacing the listener on each bind keeps a recycled holder tied to its newest meeting.
        goToEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                homeAction.onEventClick(businessMeetingModel);
            }
        });
    }
}
