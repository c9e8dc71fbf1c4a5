/*
 * Hosts the members tabs and coordinates their refreshes. It asks the members update service to
 * refresh, with itself as the listener, then forwards the outcome to the fragments registered
 * through setCallback. A blocking loading dialog appears only when the local database holds no
 * members yet. Error dialogs likewise appear only when nothing is stored to show.
 */
package be.cymevel.appbusiness.features.members;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessTabLayoutActivity;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.realm.model.RealmUser;
import be.cymevel.appbusiness.services.members.IMembersUpdateCallback;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.utils.dialogs.SweetLoadingDialogFragment;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MembersActivity extends BaseBusinessTabLayoutActivity implements IMembersUpdateCallback, MembersFragment.MembersAction {

    private SweetLoadingDialogFragment mLoadingDialog;
    /**
     * Fragments registered through setCallback. The list is created on first registration and
     * dropped in onDestroy, after which results reach no fragment.
     */
    private ArrayList<MembersCallback> mCallbacks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GTMUtils.getInstance().pushOnClubBusinessOpen();

        // An empty local table means nothing can be shown yet, so the first request blocks with
        // the loading dialog. Otherwise the stored members stay visible during the refresh.
        startRequest(getUsersFromDataBase().size() == 0);
    }

    @Override
    public boolean isSwipeToRefreshEnable() {
        return true;
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return new MembersPagerAdapter(this, getSupportFragmentManager());
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "members";
    }

    private void startRequest(boolean loading) {
        if (loading) {
            mLoadingDialog = BusinessStandardDialogService.getInstance().getLoadingDialog();
            mLoadingDialog.showWithID(getSupportFragmentManager());
        }
        // The service reports back through onUpdateMembersSuccess or onUpdateMembersError on this
        // activity.
        BusinessApplication.getInstance().membersUpdateService().refresh(this);
    }

    private void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    private List<Member> getUsersFromDataBase() {
        RealmResults<RealmUser> users = BusinessApplication.getInstance().realmUserService().findAll();
        List<Member> members = new ArrayList<>();
        for (RealmUser realmUser : users) {
            members.add(BusinessRealmUtils.RealmUserToMember(realmUser));
        }
        return members;
    }

    /**
     * Acts only while isActivityRunning reports true, so a result arriving after the screen has
     * gone does not rebuild the pager.
     */
    private void onUpdateMembersInDataBaseSuccess() {
        if (isActivityRunning()) {
            dismissDialog();
            setAdapter();
        }
    }

    /**
     * Only a database-backed success dismisses the dialog and resets the adapter. Every success,
     * either way, is passed to each non-null registered callback.
     */
    @Override
    public void onUpdateMembersSuccess(boolean isFromDataBase) {
        if (isFromDataBase) {
            onUpdateMembersInDataBaseSuccess();
        }
        if (mCallbacks != null)
            for (MembersCallback callback : mCallbacks) {
                if (callback != null)
                    callback.onSuccessMembers();
            }
    }

    @Override
    public void onUpdateMembersError() {
        dismissDialog();
        int items_count = getUsersFromDataBase().size();
        // With stored members, the failure reaches only the callbacks. With none, the user sees
        // either the no-connection dialog or a generic error dialog.
        if (items_count == 0) {
            if (!isConnectedToNetwork()) {
                showNoConnectionDialog();
            } else {
                BusinessStandardDialogService.getInstance().getErrorDialog(null).showWithID(getSupportFragmentManager());
            }
        }

        if (mCallbacks != null)
            for (MembersCallback callback : mCallbacks)
                callback.onErrorMembers();
    }

    /**
     * Called by a fragment; passes false so no loading dialog is shown over existing content.
     */
    @Override
    public void refresh() {
        startRequest(false);
    }

    @Override
    public void deleteMemberFromPinnedList(int id) {
        if (mCallbacks != null) {
            for (MembersCallback callback : mCallbacks) {
                callback.deletePinnedMember(id);
            }
        }
    }

    /**
     * Appends without checking for duplicates, so a fragment registered twice receives every event
     * twice.
     */
    @Override
    public void setCallback(MembersCallback callback) {
        if (mCallbacks == null)
            mCallbacks = new ArrayList<>();
        mCallbacks.add(callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCallbacks = null;
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }
}
