/*
 * Builds the business app's navigation drawer and keeps a header switch in sync with the user's
 * chat status on the server. onCreate builds the menu list and passes it to the base class.
 * manageHeader receives the header view, wires the switch and restores the stored status.
 * refreshHeader fills in the user's name and picture. Opening the drawer fetches the status, and
 * flipping the switch posts AtStadium or Offline. The request callbacks match each response to a
 * stored request id and update the switch without posting again.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.SwitchCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.UserChatStatusModel;
import be.cymevel.appbusiness.api.services.user_chat_status.GetUserChatStatusServiceFragment;
import be.cymevel.appbusiness.api.services.user_chat_status.PostUserChatStatusServiceFragment;
import be.cymevel.appbusiness.features.cashless.CashlessActivity;
import be.cymevel.appbusiness.features.conversation.ConversationActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.features.kicker.match.list.KickerListMatchActivity;
import be.cymevel.appbusiness.features.kicker.ranking.KickerRankingActivity;
import be.cymevel.appbusiness.features.members.MembersActivity;
import be.cymevel.appbusiness.features.qrcode.KickerMatchQRCodeActivity;
import be.cymevel.appbusiness.features.stadium.StadiumMapActivity;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.utils.BusinessDrawerMenuItem;
import be.cymevel.appbusiness.utils.analytics.GTMUtils;
import be.cymevel.appbusiness.utils.dialogs.BusinessStandardDialogService;
import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.ui.abstracts.BaseDrawerActivity;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.PictureUrlUtils;
import be.cymevel.common.utils.menu.ExpandableMenuItem;
import be.cymevel.common.utils.menu.HeaderDrawerMenuItem;
import be.cymevel.common.utils.menu.IDrawerMenuItem;
import be.cymevel.common.utils.menu.SubMenuDrawerMenuItem;

import com.android.volley.VolleyError;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseBusinessDrawerActivity extends BaseDrawerActivity implements View.OnClickListener, SwitchCompat.OnCheckedChangeListener {
    /**
     * Log tag for the status request callbacks.
     */
    private static final String TAG = BaseBusinessDrawerActivity.class.getSimpleName();
    /**
     * Keys for the drawer entries; each is the first argument of an item built in setDrawer, and
     * MENU_KICKER_PARENT groups the three kicker sub-items.
     */
    public static final String MENU_ITEM_HOME = "home";
    public static final String MENU_ITEM_CASHLESS = "cashless";
    public static final String MENU_ITEM_PLAN = "plan";
    public static final String MENU_ITEM_MEMBERS = "members";
    public static final String MENU_ITEM_MESSAGES = "messages";
    public static final String MENU_KICKER_PARENT = "kicker_parent";
    public static final String MENU_KICKER_PLAY = "kicker_play";
    public static final String MENU_KICKER_MATCH = "kicker_match";
    public static final String MENU_KICKER_RANKING = "kicker_ranking";

    /**
     * Rebuilt from scratch on every setDrawer call, then handed to setupNavDrawer.
     */
    private List<IDrawerMenuItem> mListMenu;
    /**
     * Id returned by executeRequest for the latest status fetch; the request callbacks compare
     * incoming ids against it, so only the most recent fetch is recognised.
     */
    private String mGetUserChatStatusRequestId;
    /**
     * Id of the latest AtStadium post; a failure with this id puts the switch back to offline.
     */
    private String mOnlineRequestId;
    /**
     * Null until manageHeader runs; the toggle methods dereference it directly.
     */
    private SwitchCompat mOnlineSwitch;
    private TextView mOnlineTextView;
    /**
     * Id of the latest Offline post; a failure with this id puts the switch back to online.
     */
    private String mOfflineRequestId;
    /**
     * Null until manageHeader gets a non-null header, and refreshHeader returns early while it is
     * null.
     */
    private View mHeaderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the base activity's own creation steps are done before the
        // drawer is configured.
        setDrawer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored user each time the activity returns to the foreground, so the header
        // name and picture pick up changes saved meanwhile.
        refreshHeader();
    }

    /**
     * Public and non-final: calling it again rebuilds the whole list and passes it to
     * setupNavDrawer once more.
     */
    public void setDrawer() {
        BaseDrawerActivity.DrawerAttributes drawerAttributes = new BaseDrawerActivity.DrawerAttributes();
        drawerAttributes.setIconFilledColorSelected(ContextCompat.getColor(this, android.R.color.white));
        drawerAttributes.setIconFilledColorUnselected(ContextCompat.getColor(this, android.R.color.white));
        drawerAttributes.setTextColorUnselected(ContextCompat.getColor(this, android.R.color.white));
        // Selected text colour is left null, while icons and unselected text are white.
        drawerAttributes.setTextColorSelected(null);
        drawerAttributes.setBackgroundColorSelected(ContextCompat.getColor(this, R.color.club_primary_color));
        // Both parity colours are the same, so rows do not alternate.
        drawerAttributes.setBackgroundColorPairAndOdd(ContextCompat.getColor(this, R.color.black_business), ContextCompat.getColor(this, R.color.black_business));
        mListMenu = new ArrayList<>();
        // The header entry comes first and only carries the layout for the account header.
        mListMenu.add(new HeaderDrawerMenuItem(R.layout.drawer_account_header));
        // Each entry takes a key, a label, an icon resource URI and the activity opened when it is
        // tapped.
        mListMenu.add(new BusinessDrawerMenuItem(MENU_ITEM_HOME, getResources().getString(R.string.menu_home), "drawable://2131230958", HomeActivity.class));
        mListMenu.add(new BusinessDrawerMenuItem(MENU_ITEM_CASHLESS, getResources().getString(R.string.cashless_cards_title), "drawable://2131230992", CashlessActivity.class));
        mListMenu.add(new BusinessDrawerMenuItem(MENU_ITEM_MEMBERS, getResources().getString(R.string.menu_club_membership), "drawable://2131230851", MembersActivity.class));
        mListMenu.add(new BusinessDrawerMenuItem(MENU_ITEM_MESSAGES, getString(R.string.menu_messages), "drawable://2131231068", ConversationActivity.class));
        // The parent gets no activity class; its children are built in an anonymous ArrayList
        // subclass whose initializer qualifies getString with the outer activity.
        mListMenu.add(new ExpandableMenuItem(MENU_KICKER_PARENT, getString(R.string.menu_business_kicker), "drawable://2131231061", new ArrayList<IDrawerMenuItem>() {
            {
                add(new SubMenuDrawerMenuItem(MENU_KICKER_PLAY, BaseBusinessDrawerActivity.this.getString(R.string.menu_business_kicker_play), "drawable://2131231065", KickerMatchQRCodeActivity.class));
                add(new SubMenuDrawerMenuItem(MENU_KICKER_MATCH, BaseBusinessDrawerActivity.this.getString(R.string.menu_business_kicker_match), "drawable://2131231064", KickerListMatchActivity.class));
                add(new SubMenuDrawerMenuItem(MENU_KICKER_RANKING, BaseBusinessDrawerActivity.this.getString(R.string.menu_business_kicker_ranking), "drawable://2131231066", KickerRankingActivity.class));
            }
        }));
        mListMenu.add(new BusinessDrawerMenuItem(MENU_ITEM_PLAN, getResources().getString(R.string.menu_plan), "drawable://2131231109", StadiumMapActivity.class));
        super.setupNavDrawer(mListMenu, drawerAttributes);
    }

    @Override
    protected void onNavDrawerItemSelected(final IDrawerMenuItem menuItemSelected) {
        // Entries with no activity class are ignored here; the others start their activity through
        // startActivityNewTask.
        if (menuItemSelected.getActivityClass() != null) {
            ApplicationController.startActivityNewTask(BaseBusinessDrawerActivity.this, menuItemSelected.getActivityClass());
        }
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected void manageHeader(View headerView) {
        // With a null header nothing is wired and mHeaderView stays null, so refreshHeader keeps
        // returning early.
        if (headerView == null)
            return;

        mHeaderView = headerView;

        mOnlineTextView = (TextView) headerView.findViewById(R.id.account_header_online_text);
        mOnlineSwitch = (SwitchCompat) headerView.findViewById(R.id.account_header_online_switch);
        // The listener is attached before the stored status is applied, and
        // toggleOnlineSwitchWithoutRequest detaches it meanwhile, so restoring the status posts
        // nothing.
        mOnlineSwitch.setOnCheckedChangeListener(this);
        if (ApplicationInfosPreferences.getInstance().getUserChatStatus() != null) {
            // Any status other than Offline shows as checked, for example AtStadium. With no
            // stored status the switch keeps its layout default.
            toggleOnlineSwitchWithoutRequest(ApplicationInfosPreferences.getInstance().getUserChatStatus().getChatStatus() != UserChatStatus.Offline);
        }
        refreshHeader();
    }

    /**
     * When send is true, posts AtStadium and stores the id that the callbacks use to match the
     * result. If the user has just checked the switch, setChecked(true) changes nothing, so the
     * listener is not called again.
     */
    private void toggleOnline(boolean send) {
        mOnlineSwitch.setChecked(true);
        mOnlineTextView.setText(getString(R.string.menu_at_stadium));
        mOnlineTextView.setTextColor(ContextCompat.getColor(this, R.color.contact_online));
        if (send)
            mOnlineRequestId = executeRequest(PostUserChatStatusServiceFragment.newInstance(UserChatStatus.AtStadium));
    }

    /**
     * Mirror of toggleOnline for the offline state; when send is true, stores the Offline post id
     * for the error callback.
     */
    private void toggleOffline(boolean send) {
        mOnlineSwitch.setChecked(false);
        mOnlineTextView.setText(getString(R.string.menu_not_at_stadium));
        mOnlineTextView.setTextColor(ContextCompat.getColor(this, R.color.grey_offline));
        if (send)
            mOfflineRequestId = executeRequest(PostUserChatStatusServiceFragment.newInstance(UserChatStatus.Offline));
    }


    /**
     * Looks up the header views on each call, so it works for whatever header manageHeader last
     * stored.
     */
    public void refreshHeader() {
        if (mHeaderView == null) {
            return;
        }
        ImageButton settingsBtn = (ImageButton) mHeaderView.findViewById(R.id.settings_icon);
        final RoundedImageView userIcon = (RoundedImageView) mHeaderView.findViewById(R.id.icon_header_account);
        TextView userNameDrawer = (TextView) mHeaderView.findViewById(R.id.account_header_user_name);
        RelativeLayout userInfosLayout = (RelativeLayout) mHeaderView.findViewById(R.id.account_header_user_profile_icon_layout);

        UserB2B user = ApplicationInfosPreferences.getInstance().getUser();
        if (user != null) {
            userNameDrawer.setText(String.format("%s %s", user.getFirstName(), user.getLastName()));
            // Final copy so the anonymous layout listener can read the user.
            final UserB2B finalUser = user;
            // The picture URL needs the icon's measured size, so loading waits for the first
            // layout pass after this call.
            userIcon.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                @SuppressWarnings("deprecation")
                public void onGlobalLayout() {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        // Unregistering on the first callback loads the image once per refresh;
                        // the older method name is used below API 16.
                        userIcon.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        userIcon.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }

                    final String urlPicture = PictureUrlUtils.completeUrlPicture(finalUser.getPicture(), userIcon.getMeasuredWidth(), userIcon.getMeasuredHeight());

                    ImageLoader.getInstance().displayImage(urlPicture, userIcon, BusinessApplication.getInstance().getUserImageOptions(finalUser));
                }
            });
        }

        // setOnClickListener replaces any earlier listener, so repeated refreshes do not stack
        // click handlers.
        settingsBtn.setOnClickListener(this);
        userIcon.setOnClickListener(this);
        userInfosLayout.setOnClickListener(this);

    }

    @Override
    public void onClick(View clickedView) {
        // The icon and the surrounding layout both open the profile; other view ids are ignored.
        switch (clickedView.getId()) {
            case R.id.settings_icon:
                startSettingsActivity();
                break;
            case R.id.icon_header_account:
                showUserProfile();
                break;
            case R.id.account_header_user_profile_icon_layout:
                showUserProfile();
                break;
        }
    }

    private void startSettingsActivity() {
        // Closes the drawer first, then launches after 250 ms when mHandler exists, or immediately
        // when it is null.
        closeDrawer();
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationController.startSettingsActivity(BaseBusinessDrawerActivity.this, null);
                }
            }, 250L);
        } else {
            ApplicationController.startSettingsActivity(BaseBusinessDrawerActivity.this, null);
        }
    }

    private void showUserProfile() {
        closeDrawer();
        // Copies the stored user's names, job title, pin user ids and id into a Member, the type
        // startMemberProfilActivity takes. It reads the stored user without a null check.
        final Member member = new Member();
        UserB2B user = ApplicationInfosPreferences.getInstance().getUser();
        member.setLastName(user.getLastName());
        member.setFirstName(user.getFirstName());
        member.setJobTitle(user.getJobTitle());
        member.setB2BPinUserIds(user.getPinUserIds());
        member.setId(user.getId());
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ApplicationController.startMemberProfilActivity(BaseBusinessDrawerActivity.this, member);
                }
            }, 250L);
        } else {
            ApplicationController.startMemberProfilActivity(BaseBusinessDrawerActivity.this, member);
        }
    }

    @Override
    public void onDrawerOpened() {
        // Every opening fetches the status again; onRequestSuccess saves the result and applies it
        // to the switch.
        mGetUserChatStatusRequestId = executeRequest(GetUserChatStatusServiceFragment.newInstance(false, false));
    }

    @Override
    public void setTutorial(View[] views) {

    }

    @Override
    protected boolean allowDrawer() {
        // The drawer is allowed only when neither this activity nor its current fragment
        // implements IBackable.
        return !(this instanceof IBackable) && !(this.getCurrentFragment() instanceof IBackable);
    }

    @Override
    protected Drawable getExpandableUpIcon() {
        return ContextCompat.getDrawable(this, R.drawable.menu_kicker_expandable_up_arrow);
    }

    @Override
    protected Drawable getExpandableDownIcon() {
        return ContextCompat.getDrawable(this, R.drawable.menu_kicker_expandable_down_arrow);
    }

    @Override
    public Class<?> getClassForMenu() {
        return null;
    }

    @Override
    public Integer getPositionForMenu() {
        return null;
    }

    @Override
    protected void onFragmentChanged(Fragment currentFragment) {
        super.onFragmentChanged(currentFragment);


        // Re-checked on every fragment change, so showing an IBackable fragment locks the drawer
        // and leaving it unlocks it.
        if (currentFragment instanceof IBackable) {
            denyAccessToDrawer();
        } else {
            allowAccessToDrawer();
        }
    }

    @Override
    public boolean canLoadActivityWithSameName() {
        return false;
    }

    public void clearNotifications() {

    }

    @Override
    public int getDrawerIcon() {
        return R.drawable.drawer_icon;
    }

    @Override
    public int getHomeBackIcon() {
        return R.drawable.home_back_icon;
    }

    @Override
    protected void onRequestSuccess(String requestId, Object object, boolean fromCache) {
        // Null ids are ignored; the others are matched against the stored ids for fetch and online
        // post.
        if (requestId != null) {
            if (requestId.equals(mGetUserChatStatusRequestId)) {
                Log.d(TAG, "user chat status succes");
                ApplicationInfosPreferences appInfoPref = ApplicationInfosPreferences.getInstance();
                UserChatStatusModel userChatStatusModel = (UserChatStatusModel) object;
                // Saving the fetched status lets a later manageHeader restore it from preferences.
                appInfoPref.saveUserChatStatus(userChatStatusModel);
                // Applies the fetched status without posting it back, because the listener is
                // detached meanwhile.
                toggleOnlineSwitchWithoutRequest(!userChatStatusModel.getChatStatus().equals(UserChatStatus.Offline));
            } else if (requestId.equals(mOnlineRequestId)) {
                // Only a successful AtStadium post pushes an analytics event; a successful Offline
                // post does nothing here.
                GTMUtils.getInstance().pushOnStatusAtStadium();
            }
        }
    }

    @Override
    protected void onRequestError(final String requestId, VolleyError volleyError, boolean canDisplayError) {
        if (requestId != null) {
            // A failed AtStadium post returns the switch to offline without a new request. An HTTP
            // 400 shows a warning dialog with an empty title, but only when canDisplayError allows
            // it.
            if (mOnlineRequestId != null && requestId.equals(mOnlineRequestId)) {
                toggleOnlineSwitchWithoutRequest(false);
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST && canDisplayError) {
                    BusinessStandardDialogService.getInstance().getWarningDialog("", getString(R.string.hud_no_match_today)).showWithID(getSupportFragmentManager());
                }
            } else if (mOfflineRequestId != null && requestId.equals(mOfflineRequestId)) {
                // A failed Offline post returns the switch to online, with the same 400 handling.
                toggleOnlineSwitchWithoutRequest(true);
                if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST && canDisplayError) {
                    BusinessStandardDialogService.getInstance().getWarningDialog("", getString(R.string.hud_no_match_today)).showWithID(getSupportFragmentManager());
                }
            } else if (mGetUserChatStatusRequestId != null && requestId.equals(mGetUserChatStatusRequestId)) {
                // A failed status fetch is only logged and the switch keeps its current state.
                Log.d(TAG, "error chat status");
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Reached only from user taps or attached-listener changes; every call posts the new
        // status.
        if (isChecked) {
            toggleOnline(true);
        } else {
            toggleOffline(true);
        }
    }

    private void toggleOnlineSwitchWithoutRequest(boolean isChecked) {
        // Detaching the listener stops the setChecked calls in the toggles from re-entering
        // onCheckedChanged and posting again. It is reattached afterwards.
        mOnlineSwitch.setOnCheckedChangeListener(null);
        if (isChecked) {
            toggleOnline(false);
        } else {
            toggleOffline(false);
        }
        mOnlineSwitch.setOnCheckedChangeListener(this);
    }
}
