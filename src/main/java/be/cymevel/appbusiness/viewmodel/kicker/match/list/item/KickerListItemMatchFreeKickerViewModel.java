/*
 * Backs one list row for a kicker by exposing its name for display and a click handler that opens
 * its match detail screen only when the kicker's match is finished.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match.list.item;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;

public class KickerListItemMatchFreeKickerViewModel extends BaseObservable {

    private Context context;

    private Kicker kicker;

    public KickerListItemMatchFreeKickerViewModel(Context context, Kicker kicker) {
        this.context = context;
        this.kicker= kicker;
    }

    /**
     * Requires the kicker passed in to be non-null.
     */
    public String getKickerName(){
        return kicker.getName();
    }

    public final View.OnClickListener onClickLayout = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // A click opens detail only when the current match exists, has ended and has at least
            // one player; otherwise it is ignored.
            if(kicker.getCurrentMatch() != null
                    && kicker.getCurrentMatch().isEnded() && !kicker.getCurrentMatch().getPlayers().isEmpty())
                ApplicationController.startKickerMatchDetailActivity(context, kicker);
        }
    };
}
