/*
 * Holds the kicker list screen's state, which is which of two layouts is displayed and the adapter
 * built for the groups. The constructor shows content only for a non-empty group list.
 * getNewAdapter replaces the adapter on every call, and notifyKickerUpdated forwards updates to
 * the latest one.
 */
package be.cymevel.appbusiness.viewmodel.kicker.match.list;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.api.models.kicker.match.list.Group;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchAdapter;

import java.util.ArrayList;
import be.cymevel.appbusiness.BR;

public class KickerListMatchFragmentViewModel extends BaseObservable{

    /**
     * Values taken by displayedChild: 0 for the loader, 1 for the content.
     */
    public static final int LOADER_LAYOUT = 0;
    public static final int CONTENT_LAYOUT = 1;

    @Bindable
    int displayedChild;

    private ArrayList<Group> groups;

    private Context context;

    private KickerListMatchAdapter mAdapter;

    public KickerListMatchFragmentViewModel(Context context, ArrayList<Group> groups) {
        this.groups = groups;
        this.context = context;
        // For example, a null or empty list gives LOADER_LAYOUT (0), while one group gives
        // CONTENT_LAYOUT (1).
        setDisplayedChild((groups != null && groups.size() > 0) ? CONTENT_LAYOUT : LOADER_LAYOUT);
    }

    public int getDisplayedChild() {
        return displayedChild;
    }

    public void setDisplayedChild(int displayedChild) {
        this.displayedChild = displayedChild;
        // data binding property id of displayedChild
        notifyPropertyChanged(BR.displayedChild);
    }

    /**
     * Changes neither displayedChild nor the adapter.
     */
    public void setGroups(ArrayList<Group> groups) {
        this.groups = groups;
    }

    /**
     * Each call drops the previous adapter; clicking a kicker opens its detail activity with the
     * context stored here.
     */
    public KickerListMatchAdapter getNewAdapter(ArrayList<Group> groups) {
        this.groups = groups;
        mAdapter = new KickerListMatchAdapter(context, groups, new KickerListMatchAdapter.OnKickerClick() {
            @Override
            public void onKickerClickListener(Kicker kicker) {
                ApplicationController.startKickerMatchDetailActivity(KickerListMatchFragmentViewModel.this.context, kicker);
            }
        });
        return mAdapter;
    }

    /**
     * Does nothing before the first getNewAdapter call.
     */
    public void notifyKickerUpdated(Kicker kicker){
        if(mAdapter != null) {
            mAdapter.notifyKickerChanged(kicker);
        }
    }
}
