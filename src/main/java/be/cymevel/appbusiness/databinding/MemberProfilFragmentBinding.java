/*
 * Connects the member profile layout to two observable view models. One is a member-action model
 * that supplies click listeners and a requesting state for four image buttons. The other is a
 * profile model that supplies the name, function, summary, avatar listener and the visibility of
 * each button. Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits and writes only the views whose bits are set.
 * The constructor ends with invalidateAll, so the first pass writes every bound view, and
 * instances come from the static inflate and bind helpers.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.BR;

/**
 * Holds the views found in the inflated layout and the two bound variables, which it keeps in step
 * with each other.
 */
public class MemberProfilFragmentBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no nested layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no binding expressions to slots 10 and 11 of the bindings
     * array, so mapBindings finds them by view id instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contacts_header, 10);
        sViewsWithIds.put(R.id.contacts_recycler_view, 11);
    }
    // views
    @android.support.annotation.NonNull
    public final be.cymevel.appbusiness.views.StandardBusinessHeaderView contactsHeader;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView contactsRecyclerView;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Loading indicator whose visibility follows progressVisibility.
     */
    @android.support.annotation.NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView2;
    /**
     * mboundView3 to mboundView6 are the send-message, add-friend, delete-friend and edit-profile
     * buttons, in that order. Each takes its listener from the action model and its visibility
     * from its own profile-model property.
     */
    @android.support.annotation.NonNull
    private final android.widget.ImageButton mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.ImageButton mboundView4;
    @android.support.annotation.NonNull
    private final android.widget.ImageButton mboundView5;
    @android.support.annotation.NonNull
    private final android.widget.ImageButton mboundView6;
    /**
     * Found at slot 1. Its click listener comes from the profile model's onAvatarClick.
     */
    @android.support.annotation.NonNull
    public final com.makeramen.roundedimageview.RoundedImageView memberAvatar;
    @android.support.annotation.NonNull
    public final android.widget.TextView memberFullName;
    @android.support.annotation.NonNull
    public final android.widget.TextView memberFunction;
    /**
     * Editable only when the profile model reports the current user, because clickable, cursor and
     * focus all follow isCurrentUser.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText summary;
    // variables
    @android.support.annotation.Nullable
    private be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel mMemberAction;
    /**
     * May be null. executeBindings then writes null text and listeners, false flags and visibility
     * 0, which equals View.VISIBLE.
     */
    @android.support.annotation.Nullable
    private be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel mViewModel;
    /**
     * One bit per source, as in the mapping at the end of the file. Starting as all ones makes
     * hasPendingBindings true until the constructor's invalidateAll sets it to 0x100. Every access
     * holds the lock on this, so a bit set during a pass is either taken by that pass or kept for
     * the next one.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The summary text watcher added by the last pass, removed before the next one is added.
     */
    private android.text.TextWatcher mBoundSummaryChanged;

    /**
     * The 2 passed to super is the number of observable slots: slot 0 for the action model and
     * slot 1 for the profile model. The 12 passed to mapBindings is the number of view slots, 0 to
     * 11.
     */
    public MemberProfilFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.contactsHeader = (be.cymevel.appbusiness.views.StandardBusinessHeaderView) bindings[10];
        this.contactsRecyclerView = (android.support.v7.widget.RecyclerView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once the view has been located, its layout tag is no longer needed, so it is cleared.
        // contactsHeader and contactsRecyclerView were found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.wang.avi.AVLoadingIndicatorView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageButton) bindings[6];
        this.mboundView6.setTag(null);
        this.memberAvatar = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.memberAvatar.setTag(null);
        this.memberFullName = (android.widget.TextView) bindings[7];
        this.memberFullName.setTag(null);
        this.memberFunction = (android.widget.TextView) bindings[8];
        this.memberFunction.setTag(null);
        this.summary = (android.widget.EditText) bindings[9];
        this.summary.setTag(null);
        // Records this binding on the root view so that later lookups for that view return it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x100, because every mask in executeBindings includes 0x100. That
     * single bit makes the next pass read and write every bound value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 58 goes to setMemberAction and 132 to setViewModel. Any other
     * id returns false and changes nothing. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setMemberAction((be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel) variable);
        }
        else if (132 == variableId) {
            setViewModel((be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves observable slot 0 to the new object, so its later change
     * notifications reach onFieldChange with localFieldId 0. Null is accepted. In that case the
     * next pass installs null listeners, and since requesting stays false, it enables all four
     * buttons.
     */
    public void setMemberAction(@android.support.annotation.Nullable be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel MemberAction) {
        updateRegistration(0, MemberAction);
        this.mMemberAction = MemberAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.memberAction);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel getMemberAction() {
        return mMemberAction;
    }
    /**
     * Uses slot 1 and bit 0x2. Every profile-model mask in executeBindings contains 0x2, so
     * replacing the model refreshes every view that depends on it.
     */
    public void setViewModel(@android.support.annotation.Nullable be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change notification by observable slot. Returning true tells the base class a
     * rebind is needed. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberAction((be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the buttons dirty. Any single-property
     * notification from the action model returns false and leaves the buttons unchanged until the
     * model is set again or a whole-object change arrives.
     */
    private boolean onChangeMemberAction(be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel MemberAction, int fieldId) {
        if (fieldId == be.cymevel.appbusiness.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id to exactly one bit, so only the matching views are rewritten. For
     * example, fieldId 85 sets 0x4. That bit hits the 0x106 mask but not 0x102, so only
     * progressVisibility is read and only the loading indicator is updated. Unrecognized ids
     * return false.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel ViewModel, int fieldId) {
        if (fieldId == be.cymevel.appbusiness.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under the lock, then reads and writes without
     * holding it. Any flag set meanwhile survives for the next pass. Locals start at defaults, so
     * a missing model yields null, false or 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMemberFullName = null;
        boolean MemberActionRequesting = false;
        android.view.View.OnClickListener MemberActionSendMessageToAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberActionAddFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberActionDeleteFriendAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener MemberActionEditProfileAndroidViewViewOnClickListener = null;
        boolean MemberActionNotRequesting = false;
        be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel MemberAction = mMemberAction;
        be.cymevel.appbusiness.viewmodel.members.MemberProfilViewModel viewModel = mViewModel;
        int viewModelProgressVisibility = 0;
        int viewModelContactMeVisibility = 0;
        int viewModelAddToFriendVisibility = 0;
        int viewModelDelFriendVisibility = 0;
        int viewModelEditProfileVisibility = 0;
        java.lang.String viewModelSummaryHint = null;
        java.lang.String viewModelMemberFunction = null;
        android.view.View.OnClickListener viewModelOnAvatarClickAndroidViewViewOnClickListener = null;
        android.text.TextWatcher viewModelOnSummaryChanged = null;
        java.lang.String viewModelSummary = null;
        boolean viewModelIsCurrentUser = false;
        android.widget.TextView.OnEditorActionListener viewModelValidateSummary = null;

        // 0x101 means the action model was replaced, it sent a whole-object change, or
        // invalidateAll ran.
        if ((dirtyFlags & 0x101L) != 0) {

                if ((MemberAction != null)) {
                        // read MemberAction.addFriend
                        MemberActionAddFriendAndroidViewViewOnClickListener = MemberAction.addFriend;
                        // read MemberAction.deleteFriend
                        MemberActionDeleteFriendAndroidViewViewOnClickListener = MemberAction.deleteFriend;
                        // read MemberAction.editProfile
                        MemberActionEditProfileAndroidViewViewOnClickListener = MemberAction.editProfile;
                        // read MemberAction.isRequesting()
                        MemberActionRequesting = MemberAction.isRequesting();
                        // read MemberAction.sendMessageTo
                        MemberActionSendMessageToAndroidViewViewOnClickListener = MemberAction.sendMessageTo;
                }
                // the action buttons are only enabled while no request is running
                MemberActionNotRequesting = !(MemberActionRequesting);
        }

        // 0x1fe covers bits 1 to 8, which is every bit related to the profile model. The whole
        // block is skipped when only the action model changed.
        if ((dirtyFlags & 0x1feL) != 0) {


                // These values have no bit of their own. They are reloaded only when the model is
                // replaced, a whole-object change arrives, or invalidateAll runs.
                if ((dirtyFlags & 0x102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.memberFullName
                        viewModelMemberFullName = viewModel.getMemberFullName();
                        // read viewModel.onSummaryChanged
                        viewModelOnSummaryChanged = viewModel.onSummaryChanged;
                        // read viewModel.onAvatarClick
                        viewModelOnAvatarClickAndroidViewViewOnClickListener = viewModel.onAvatarClick;
                        // read viewModel.memberFunction
                        viewModelMemberFunction = viewModel.getMemberFunction();
                        // read viewModel.validateSummary
                        viewModelValidateSummary = viewModel.validateSummary;
                        // read viewModel.isCurrentUser()
                        viewModelIsCurrentUser = viewModel.isCurrentUser();
                        // read viewModel.summaryHint
                        viewModelSummaryHint = viewModel.getSummaryHint();
                    }
                }


                // Each property mask is its own bit plus 0x2 plus 0x100. For example, 0x106 is
                // 0x100, 0x4 and 0x2.
                if ((dirtyFlags & 0x106L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.getProgressVisibility();
                    }
                }


                if ((dirtyFlags & 0x122L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.delFriendVisibility
                        viewModelDelFriendVisibility = viewModel.getDelFriendVisibility();
                    }
                }


                // 0x182 is 0x100, 0x80 and 0x2. A summary change therefore rereads only the text
                // and not the hint or the listeners.
                if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summary
                        viewModelSummary = viewModel.getSummary();
                    }
                }


                if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addToFriendVisibility
                        viewModelAddToFriendVisibility = viewModel.getAddToFriendVisibility();
                    }
                }


                // 0x10a is 0x100, 0x8 and 0x2, which drives contactMeVisibility.
                if ((dirtyFlags & 0x10aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contactMeVisibility
                        viewModelContactMeVisibility = viewModel.getContactMeVisibility();
                    }
                }


                if ((dirtyFlags & 0x142L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editProfileVisibility
                        viewModelEditProfileVisibility = viewModel.getEditProfileVisibility();
                    }
                }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just read. Otherwise it would receive the default instead.
        if ((dirtyFlags & 0x106L) != 0) {

            this.mboundView2.setVisibility(viewModelProgressVisibility);
        }
        // All four buttons share one enabled state, taken from the action model's requesting flag.
        if ((dirtyFlags & 0x101L) != 0) {

            this.mboundView3.setOnClickListener(MemberActionSendMessageToAndroidViewViewOnClickListener);
            this.mboundView3.setEnabled(MemberActionNotRequesting);
            this.mboundView4.setOnClickListener(MemberActionAddFriendAndroidViewViewOnClickListener);
            this.mboundView4.setEnabled(MemberActionNotRequesting);
            this.mboundView5.setOnClickListener(MemberActionDeleteFriendAndroidViewViewOnClickListener);
            this.mboundView5.setEnabled(MemberActionNotRequesting);
            this.mboundView6.setOnClickListener(MemberActionEditProfileAndroidViewViewOnClickListener);
            this.mboundView6.setEnabled(MemberActionNotRequesting);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView3.setVisibility(viewModelContactMeVisibility);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            this.mboundView4.setVisibility(viewModelAddToFriendVisibility);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView5.setVisibility(viewModelDelFriendVisibility);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView6.setVisibility(viewModelEditProfileVisibility);
        }
        // Rewrites the name, function, avatar listener and summary setup together, because they
        // share the 0x102 mask.
        if ((dirtyFlags & 0x102L) != 0) {

            this.memberAvatar.setOnClickListener(viewModelOnAvatarClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberFullName, viewModelMemberFullName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.memberFunction, viewModelMemberFunction);
            this.summary.setHint(viewModelSummaryHint);
            this.summary.setClickable(viewModelIsCurrentUser);
            this.summary.setCursorVisible(viewModelIsCurrentUser);
            this.summary.setFocusable(viewModelIsCurrentUser);
            this.summary.setFocusableInTouchMode(viewModelIsCurrentUser);
            this.summary.setOnEditorActionListener(viewModelValidateSummary);
            if (mBoundSummaryChanged != null) {
                this.summary.removeTextChangedListener(mBoundSummaryChanged);
            }
            this.summary.addTextChangedListener(viewModelOnSummaryChanged);
            mBoundSummaryChanged = viewModelOnSummaryChanged;
        }
        // Kept apart from the 0x102 block so that a summary change, such as fieldId 96 setting
        // 0x80, updates only the text.
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, viewModelSummary);
        }
    }

    /**
     * Uses the default binding component. The overload below does the inflating.
     */
    @NonNull
    public static MemberProfilFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MemberProfilFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout into the given parent, attached or not, and
        // return the binding for its root.
        return android.databinding.DataBindingUtil.<MemberProfilFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.member_profil_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MemberProfilFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent and binds the resulting root directly.
     */
    @NonNull
    public static MemberProfilFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.member_profil_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MemberProfilFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root that carries this layout's tag. A view from another layout, or a view
     * that is not the root, throws a RuntimeException that shows the tag it found.
     */
    @NonNull
    public static MemberProfilFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/member_profil_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberProfilFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): memberAction
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.progressVisibility
        flag 3 (0x8L): viewModel.contactMeVisibility
        flag 4 (0x10L): viewModel.addToFriendVisibility
        flag 5 (0x20L): viewModel.delFriendVisibility
        flag 6 (0x40L): viewModel.editProfileVisibility
        flag 7 (0x80L): viewModel.summary
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
