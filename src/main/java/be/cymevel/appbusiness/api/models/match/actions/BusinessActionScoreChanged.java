package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.match.actions.ActionScoreChanged;

public abstract class BusinessActionScoreChanged<T extends ActionScoreChanged> extends BusinessAction<T> {


    public BusinessActionScoreChanged(T action) {
        super(action);
    }

    /**
     * This method give the correct order of the view in function of the team of the player
     *
     * @return the view with coherent order and correct position
     */
    public View getViewWithOrder(View view) {
        TextView score = (TextView) view.findViewById(R.id.live_event_score_changed_score);
        TextView playerName = (TextView) view.findViewById(R.id.live_event_score_changed_player);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.live_event_main_layout);
        layout.removeAllViews();
        if (isLocalTeam()) {
            score.setPadding(0, 0, 10, 0);
            layout.addView(score);
            layout.addView(playerName);
        } else {
            score.setPadding(10, 0, 0, 0);
            layout.addView(playerName);
            layout.addView(score);
        }
        return view;
    }

    /********************************** BEGIN PARCELABLE METHODS *********************************************/
    protected BusinessActionScoreChanged(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    /********************************** END PARCELABLE METHDODS *********************************************/
    /******************* BEGIN CUSTOM METHODS ****************************/

    /**
     * @return the id of the layout of the action
     */
    @Override
    public int getActionLayout() {
        return R.layout.live_event_score_changed;
    }
}
