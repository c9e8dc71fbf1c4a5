/*
 * Backs the profile screen of one member: it reuses the members list model with the list from
 * BusinessRealmUtils.getPinnedUser(member), without swipe, online block or section headers, and
 * adds profile fields for data binding. refresh(Member) sets the four action-button visibilities
 * from two checks, whether the member is the signed-in user and whether their id is in the user's
 * pinned ids, and loads the summary when a MemberDetail is given. The user edits the summary
 * through onSummaryChanged, and validateSummary sends it with a profile description request. The
 * pin callbacks refresh the buttons and show a dialog, so context must be a BaseBusinessActivity.
 */
package be.cymevel.appbusiness.viewmodel.members;

import android.content.Context;
import android.databinding.Bindable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.login.ProfileDescriptionModel;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.api.services.user_infos.profile.PutProfileDescriptionServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.realm.BusinessRealmUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.appbusiness.BR;

public class MemberProfilViewModel extends MembersFragmentViewModel implements MemberActionViewModel.IMemberActionCallback {

    private static final String TAG = "MemberProfile";
    /**
     * Replaced by refresh(Member); the name, function, avatar and visibility getters all read from
     * it.
     */
    private Member member;
    /**
     * May be null; it is used only to hide the keyboard and clear focus after a save.
     */
    private EditText summaryET;
    /**
     * May be null, in which case avatar clicks do nothing.
     */
    private IMemberProfilViewModelAction action;

    @Bindable
    String summary;
    @Bindable
    int progressVisibility;
    @Bindable
    int editProfileVisibility;
    @Bindable
    int contactMeVisibility;
    @Bindable
    int addToFriendVisibility;
    @Bindable
    int delFriendVisibility;
    /**
     * Holds the request id that executeRequest returned for the most recent summary save.
     */
    private String putSummaryRequestId;

    public int getProgressVisibility() {
        return progressVisibility;
    }

    public void setProgressVisibility(int progressVisibility) {
        this.progressVisibility = progressVisibility;
        notifyPropertyChanged(BR.progressVisibility);
    }

    public MemberProfilViewModel(Context context, Member member, EditText summaryET, IMemberProfilViewModelAction action) {
        // The last three false flags turn off swipe, the online-first block and the letter headers
        // in the inherited list.
        super(context, BusinessRealmUtils.getPinnedUser(member), false, false, false);
        this.member = member;
        this.summaryET = summaryET;
        this.action = action;
        // The progress bar starts hidden; refresh() then computes the button visibilities and the
        // summary.
        setProgressVisibility(View.GONE);
        refresh();
    }


    public String getMemberFullName() {
        // Last name comes first, e.g. "Dupont Anne".
        return member.getLastName() + " " + member.getFirstName();
    }

    public String getMemberContactId() {
        return member.getId();
    }

    public String getMemberFunction() {
        // Falls back to "-" when there is no job title; a company is appended only when a title
        // exists, e.g. title "Manager" and company "Foo" give "Manager <member_profle_job_at text>
        // Foo", while a company alone still gives "-".
        String jobTier = "-";
        if (this.member.getJobTitle() != null && !this.member.getJobTitle().isEmpty()) {
            jobTier = this.member.getJobTitle();
            if (this.member.getCompany() != null && !this.member.getCompany().isEmpty()) {
                jobTier += " " + context.getString(R.string.member_profle_job_at) + " " + this.member.getCompany();
            }
        }
        return jobTier;
    }

    public String getMemberAvatar() {
        return member.getPicture();
    }

    public final View.OnClickListener onAvatarClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only the signed-in user's own avatar can be changed, so clicks on other members'
            // avatars are ignored.
            if (isCurrentUser() && action != null)
                action.onRequestAvatarPicture();
        }
    };

    public final TextView.OnEditorActionListener validateSummary = new TextView.OnEditorActionListener() {

        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            Log.d(TAG, "onEditorAction");
            // Key events other than ACTION_DOWN are not consumed, so a hardware Enter sends the
            // summary on key-down only, not a second time on key-up.
            if (event != null && event.getAction() != KeyEvent.ACTION_DOWN)
                return false;

            // A null event, as from a soft-keyboard action, passes with any actionId; a key event
            // passes only when it is Enter or the action is GO.
            if (event != null && event.getKeyCode() != KeyEvent.KEYCODE_ENTER && actionId != EditorInfo.IME_ACTION_GO)
                return false;

            // Sends the value that onSummaryChanged last copied into summary, not text read from
            // the view.
            putSummaryRequestId = executeRequest(PutProfileDescriptionServiceFragment.newInstance(new ProfileDescriptionModel(summary), true));
            if (summaryET != null) {
                // Hiding the keyboard and clearing focus end the edit once the save has been sent.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(summaryET.getWindowToken(), 0);
                summaryET.clearFocus();
            }
            return true;
        }
    };

    public void setSummary(String summary) {
        // For another member an empty or null description is shown as "-"; the signed-in user
        // keeps it empty so the hint from getSummaryHint stays visible.
        if (!isCurrentUser() && (summary == null || summary.isEmpty()))
            this.summary = "-";
        else
            this.summary = summary;
        notifyPropertyChanged(BR.summary);
    }

    public String getSummaryHint() {
        return isCurrentUser() ? context.getString(R.string.profil_description) : "-";
    }

    public String getSummary() {
        return summary;
    }

    public final TextWatcher onSummaryChanged = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Assigns the field without notifyPropertyChanged, so typing raises no binding update
            // and the field just tracks the text for validateSummary.
            summary = s.toString();
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    public int getContactMeVisibility() {
        return contactMeVisibility;
    }

    public int getAddToFriendVisibility() {
        return addToFriendVisibility;
    }


    public int getDelFriendVisibility() {
        return delFriendVisibility;
    }


    public int getEditProfileVisibility() {
        return editProfileVisibility;
    }

    public void setContactMeVisibility(int visibility) {
        this.contactMeVisibility = visibility;
        notifyPropertyChanged(BR.contactMeVisibility);
    }

    public void setAddToFriendVisibility(int visibility) {
        this.addToFriendVisibility = visibility;
        notifyPropertyChanged(BR.addToFriendVisibility);
    }

    public void setDelFriendVisibility(int visibility) {
        this.delFriendVisibility = visibility;
        notifyPropertyChanged(BR.delFriendVisibility);
    }

    public void setEditProfileVisibility(int visibility) {
        this.editProfileVisibility = visibility;
        notifyPropertyChanged(BR.editProfileVisibility);
    }

    private void refresh() {
        refresh(member);
    }

    /**
     * Current user: edit is visible and add, delete and contact are hidden. Other member: contact
     * is visible, plus delete if the member is pinned or add if not. For example, a pinned
     * non-current member shows contact and delete.
     */
    public void refresh(Member member) {
        this.member = member;
        setAddToFriendVisibility(isCurrentUser() || isFriend() ? View.GONE : View.VISIBLE);
        setDelFriendVisibility(isCurrentUser() || !isFriend() ? View.GONE : View.VISIBLE);
        setContactMeVisibility(isCurrentUser() ? View.GONE : View.VISIBLE);
        setEditProfileVisibility(isCurrentUser() ? View.VISIBLE : View.GONE);

        // A plain Member leaves the previous summary in place.
        if (member instanceof MemberDetail) {
            setSummary(((MemberDetail) member).getDescription());
        }
    }

    @Override
    protected void onRequestSuccess(String requestId, Object response, boolean closeActivity) {
        super.onRequestSuccess(requestId, response, closeActivity);
    }

    @Override
    protected boolean enableSwipe() {
        // Overrides the swipe flag, so the adapter built by getAdapter never allows swipe on this
        // screen.
        return false;
    }

    private boolean isFriend() {
        // A null pinned-id list means no friends; otherwise the ids are scanned one by one.
        if (ApplicationInfosPreferences.getInstance().getUser().getPinUserIds() == null)
            return false;
        for (String pinnedId : ApplicationInfosPreferences.getInstance().getUser().getPinUserIds()) {
            if (pinnedId.equals(member.getId())) {
                return true;
            }
        }
        return false;
    }

    public boolean isCurrentUser() {
        // A member with a null id is never the current user.
        return member.getId() != null && member.getId().equals(ApplicationInfosPreferences.getInstance().getUser().getId());
    }

    /**
     * The pin, unpin and send-message requests are left empty here; only the success and error
     * callbacks below react.
     */
    @Override
    public void onPin() {

    }

    @Override
    public void onUnPin() {

    }

    @Override
    public void onSendMessage() {

    }

    @Override
    public void onSuccessPin() {
        // Recomputes the add and delete buttons from the pinned ids in preferences, then shows
        // "Last First <added text>".
        refresh();
        BusinessStandardDialogService.getInstance().getSuccessDialog("", member.getLastName() + " " + member.getFirstName() + " " + context.getString(R.string.members_added_success)).showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onSuccessUnPin() {
        refresh();
        BusinessStandardDialogService.getInstance().getSuccessDialog("", member.getLastName() + " " + member.getFirstName() + " " + context.getString(R.string.members_deleted_success)).showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onErrorPin() {
        // Both error callbacks show the same generic error dialog, with a null argument.
        BusinessStandardDialogService.getInstance().getErrorDialog(null).showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
    }

    @Override
    public void onErrorUnPin() {
        BusinessStandardDialogService.getInstance().getErrorDialog(null).showWithID(((BaseBusinessActivity) context).getSupportFragmentManager());
    }

    /**
     * Implemented by the screen so that a click on the user's own avatar can open picture
     * selection.
     */
    public interface IMemberProfilViewModelAction {

        void onRequestAvatarPicture();
    }
}
