/*
 * Drives a home-screen card that asks whether the user is at the stadium for a match. The Yes and
 * No listeners each store the answer for the match id in preferences, send a chat-status request
 * through the base class, and tell the adapter that position 1 was removed. Both request callbacks
 * are empty, so the request's result or error changes nothing shown here.
 */
package be.cymevel.appbusiness.viewmodel.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import be.cymevel.appbusiness.api.services.user_chat_status.PostUserChatStatusServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.viewmodel.BaseRequestViewModel;
import be.cymevel.common.api.models.home.Match;
import be.cymevel.common.models.account.UserChatStatus;

import com.android.volley.VolleyError;

public class HomeStadiumViewModel extends BaseRequestViewModel {

    private RecyclerView.Adapter adapter;
    private Match   match;
    private Context context;

    public HomeStadiumViewModel(Context context, RecyclerView.Adapter adapter, Match match) {
        super();
        this.context = context;
        this.adapter = adapter;
        this.match = match;
    }

    @Override
    protected BaseBusinessActivity getActivity() {
        // The stored Context is cast here, so it must be a BaseBusinessActivity or the cast throws
        // ClassCastException.
        return (BaseBusinessActivity) this.context;
    }

    @Override
    protected void onRequestSuccess(String TAG, Object container, boolean fromCache) {

    }

    @Override
    protected void onRequestError(String TAG, VolleyError error, boolean fromCache) {

    }

    public final View.OnClickListener onClickYes = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // If the adapter or the match is null, the click does nothing: no answer is stored, no
            // request is sent, and no row is removed.
            if (adapter != null && match != null) {
                ApplicationInfosPreferences.getInstance().setMatchStadiumAnswer(match.getMatchId(), true);
                executeRequest(PostUserChatStatusServiceFragment.newInstance(UserChatStatus.AtStadium));
                // Only position 1 is reported as removed, wherever the card actually sits; the
                // adapter's backing data is not changed by this call.
                adapter.notifyItemRemoved(1);
            }
        }
    };

    public final View.OnClickListener onClickNo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (adapter != null && match != null) {
                ApplicationInfosPreferences.getInstance().setMatchStadiumAnswer(match.getMatchId(), false);
                // A No answer is sent as the Offline chat status, where Yes sends AtStadium.
                executeRequest(PostUserChatStatusServiceFragment.newInstance(UserChatStatus.Offline));
                adapter.notifyItemRemoved(1);
            }
        }
    };
}
