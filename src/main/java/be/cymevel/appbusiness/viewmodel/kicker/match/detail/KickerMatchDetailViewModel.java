/*
 * Drives the match detail screen by deciding which of four action buttons show, from the current
 * match's state and whether the user plays in it. It also feeds that match to a list adapter and a
 * live view model. The visibility fields are never written; binding reads the computed getters,
 * and setKicker re-notifies their ids whenever the kicker changes. setKicker is the update path:
 * it creates or refreshes the adapter and passes the same kicker on to the live view model. Button
 * clicks go out through the callback interface.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match.detail;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.kicker.match.detail.KickerMatchDetailAdapter;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;
import be.cymevel.common.utils.recycler_view.NpaLinearLayoutManager;
import be.cymevel.appbusiness.BR;

public class KickerMatchDetailViewModel extends BaseObservable {

    @Bindable
    int buttonStartVisibility;

    @Bindable
    int buttonStopVisibility;

    @Bindable
    int buttonPlayAgainVisibility;

    @Bindable
    int buttonCommentVisibility;

    @Bindable
    KickerMatchDetailAdapter adapter;

    private Context context;

    Kicker kicker;

    String userId;

    KickerMatchLiveViewModel kickerMatchLiveViewModel;

    private KickerMatchDetailViewModelCallback callback;

    public KickerMatchDetailViewModel(Context context, Kicker kicker, String userId, KickerMatchDetailViewModelCallback callback) {
        this.context = context;
        this.kicker = kicker;
        this.userId = userId;
        this.callback = callback;
        // Created once with the initial kicker; later kickers reach it only through setKicker.
        kickerMatchLiveViewModel = new KickerMatchLiveViewModel(context, kicker);
        // With no current match, no adapter is set here, and setKicker creates the first one.
        if(kicker.getCurrentMatch() != null) {
            setAdapter(new KickerMatchDetailAdapter(context, kicker.getCurrentMatch()));
        }
    }

    /**
     * Runs each time the bound adapter property changes and installs a fresh
     * NpaLinearLayoutManager along with the adapter.
     */
    @BindingAdapter("adapter")
    public static void adapter(RecyclerView view, KickerMatchDetailAdapter adapter){
        view.setLayoutManager(new NpaLinearLayoutManager(view.getContext()));
        view.setAdapter(adapter);
    }

    public boolean isUserVisitor(){ return !isUserPlayer(); }

    /**
     * Needs a non-null kicker, which the visibility getters check first; a kicker with no current
     * match counts as having the user as a player.
     */
    public boolean isUserPlayer(){
        if(kicker.getCurrentMatch() == null)
            return true;

        return kicker.getCurrentMatch().containsPlayer(userId);
    }

    public KickerMatchLiveViewModel getLiveViewModel() {
        return kickerMatchLiveViewModel;
    }

    /**
     * Shown when there is no kicker or match, or when the match has not started and the user
     * plays; a visitor never sees it once a match exists.
     */
    public int getButtonStartVisibility() {
        if(kicker != null && kicker.getCurrentMatch() != null && (kicker.getCurrentMatch().isStarted() || !isUserPlayer()))
            return View.GONE;

        return View.VISIBLE;
    }

    /**
     * Only for a live match and a user who plays in it; for example, a visitor watching a live
     * match gets GONE here.
     */
    public int getButtonStopVisibility() {
        if(kicker != null && kicker.getCurrentMatch() != null && kicker.getCurrentMatch().isLive() && isUserPlayer())
            return View.VISIBLE;

        return View.GONE;
    }

    /**
     * Only once the match has ended, and only for its players.
     */
    public int getButtonPlayAgainVisibility() {
        if(kicker != null && kicker.getCurrentMatch() != null && kicker != null && kicker.getCurrentMatch() != null && kicker.getCurrentMatch().isEnded() && isUserPlayer() )
            return View.VISIBLE;

        return View.GONE;
    }

    /**
     * The visitor counterpart of stop: when a live match's players do not include userId, this
     * returns VISIBLE and the stop button is GONE.
     */
    public int getButtonCommentVisibility() {
        if(kicker != null && kicker.getCurrentMatch() != null && kicker != null && kicker.getCurrentMatch() != null && kicker.getCurrentMatch().isLive() && isUserVisitor() )
            return View.VISIBLE;

        return View.GONE;
    }

    public void setKicker(Kicker kicker) {
        this.kicker = kicker;
        // data binding property ids of the button visibilities
        notifyPropertyChanged(BR.buttonStartVisibility);
        notifyPropertyChanged(BR.buttonStopVisibility);
        notifyPropertyChanged(BR.buttonCommentVisibility);
        notifyPropertyChanged(BR.buttonPlayAgainVisibility);

        // The first adapter appears here when the constructor had no match; notifying BR.adapter
        // makes binding call adapter() to attach it.
        if(adapter == null) {
            adapter = new KickerMatchDetailAdapter(context, kicker != null ? kicker.getCurrentMatch() : null);
            notifyPropertyChanged(BR.adapter); // the adapter's property id: the list takes the new adapter
        }
        else {
            // Later updates keep the same adapter and swap in the new match, which may be null.
            adapter.swapItems(kicker != null ? kicker.getCurrentMatch() : null);
        }

        Log.d("KMDetailViewModel", "setKicker >> before setKicker to live");

        // The live view model receives the same kicker, null included.
        kickerMatchLiveViewModel.setKicker(kicker);

        Log.d("KMDetailViewModel", "setKicker >> after setKicker to live");
    }

    public KickerMatchDetailAdapter getAdapter() {
        return adapter;
    }

    /**
     * Sends no change notification, so a view that is already bound keeps its old adapter.
     */
    public void setAdapter(KickerMatchDetailAdapter adapter) {
        this.adapter = adapter;
    }

    public KickerMatchDetailViewModelCallback getCallback() {
        return callback;
    }

    public void setCallback(KickerMatchDetailViewModelCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call returns a new listener, and a click does nothing while no callback is set.
     */
    public View.OnClickListener onButtonStartClick(){
        return new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(callback != null)
                    callback.onButtonStartClick();
            }
        };
    }

    public View.OnClickListener onButtonStopClick(){
        return new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(callback != null)
                    callback.onButtonStopClick();
            }
        };
    }


    public View.OnClickListener onButtonCommentClick(){
        return new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(callback != null)
                    callback.onButtonCommentClick();
            }
        };
    }

    public View.OnClickListener onButtonPlayAgainClick(){
        return new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                if(callback != null)
                    callback.onButtonPlayAgainClick();
            }
        };
    }

    public interface KickerMatchDetailViewModelCallback {
        void onButtonStartClick();

        void onButtonStopClick();

        void onButtonCommentClick();

        void onButtonPlayAgainClick();
    }
}
