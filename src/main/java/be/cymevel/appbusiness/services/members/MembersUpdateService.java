/*
 * Refreshes the local member cache from the server only after the configured timeout has passed
 * since the last saved update. refresh records the caller and reads the last timestamp from
 * preferences. It then either answers at once with false or queues a members request that sends
 * that date, with this object acting as both Volley listeners. A response becomes RealmUser rows
 * inserted asynchronously. Only after the insert succeeds is the server's update date saved and
 * each pending caller notified. A request or insert failure reports an error to every pending
 * caller, and every outcome clears the list.
 */
package be.cymevel.appbusiness.services.members;

import android.content.Context;

import be.melnenix.oauthlibrary.volley.VolleyManager;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MembersResult;
import be.cymevel.appbusiness.api.requests.GetMembersRequest;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.realm.model.RealmUser;
import be.cymevel.appbusiness.services.IUpdateServiceConfig;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MembersUpdateService implements Response.Listener<MembersResult>, Response.ErrorListener {

    private IUpdateServiceConfig mConfig;
    private Context mContext;
    /**
     * Callers waiting for the next outcome. Null entries are tolerated and skipped when notifying.
     */
    private ArrayList<IMembersUpdateCallback> mCallbacks;

    public MembersUpdateService(Context context, IUpdateServiceConfig config){
        mConfig = config;
        mContext = context;
        mCallbacks = new ArrayList<>();
    }

    public boolean refresh(IMembersUpdateCallback callback){
        mCallbacks.add(callback);
        Date lastDate = ApplicationInfosPreferences.getInstance().getLastMembersRequestTimeStamp();
        Calendar timeChanged = Calendar.getInstance();
        if (lastDate != null)
            timeChanged.setTime(lastDate);

        // Example: with a timeout of 3600000 and a stamp two hours old, 7200000 > 3600000 and a
        // request is sent. At exactly one hour it is not, because the comparison is strict. A
        // missing stamp always triggers a request.
        if (lastDate == null || Calendar.getInstance().getTimeInMillis() - timeChanged.getTimeInMillis() > mConfig.getTimeout()) {
            GetMembersRequest membersRequest = BusinessApplication.getInstance().getStandardService().getMembersRequest(this, this, lastDate);
            // 90-second socket timeout, zero retries and no backoff: one failed attempt goes
            // straight to onErrorResponse.
            membersRequest.setRetryPolicy(new DefaultRetryPolicy(90000,
                    0,
                    0.0f));
            VolleyManager.getInstance(mContext).addToRequestQueue(membersRequest);
        } else {
            // The cache is still fresh, so the caller is removed before being answered. This keeps
            // a later request's outcome from notifying it a second time.
            mCallbacks.remove(callback);
            if (callback != null)
                callback.onUpdateMembersSuccess(false);
        }
        // Both paths return false, so callers learn the result only through the callback.
        return false;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        for (IMembersUpdateCallback callback : mCallbacks)
        {
            if (callback != null) {
                callback.onUpdateMembersError();
            }
        }
        mCallbacks.clear();
    }

    @Override
    public void onResponse(MembersResult response) {
        // The server's own last update date is kept, not the device clock, so the next request
        // asks from the server's point in time.
        storeMembersInDataBase(response.getMembers(), response.getLastUpdateDate());
    }

    private void storeMembersInDataBase(final List<Member> members, final Date lastUpdateDate){
        ArrayList<RealmUser> realmUsers = new ArrayList<>();
        for (Member member : members){
            realmUsers.add(BusinessRealmUtils.MemberToRealmUser(member));
        }
        BusinessApplication.getInstance().realmUserService().insertAllAsync(realmUsers, new Realm.Transaction.Callback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                // Saved only after the insert commits. If it fails, the old stamp stays and the
                // next refresh requests from the same date again.
                ApplicationInfosPreferences.getInstance().saveLastMembersRequestTimeStamp(lastUpdateDate);
                for (int i = 0; i < mCallbacks.size(); i++) {
                    if (mCallbacks.get(i) != null)
                        mCallbacks.get(i).onUpdateMembersSuccess(members.size() > 0);
                }
                mCallbacks.clear();
            }

            @Override
            public void onError(Exception e) {
                super.onError(e);
                for (int i = 0; i < mCallbacks.size(); i++) {
                    if (mCallbacks.get(i) != null)
                        mCallbacks.get(i).onUpdateMembersError();
                }
                mCallbacks.clear();
            }
        });
    }
}
