/*
 * Fills a member suggestion row from two observed objects. A HomeMemberSuggestionItemViewModel
 * supplies the name, company, job title, pinned state and pin drawable, and a
 * MemberActionViewModel supplies the send-message and add-friend click listeners. Setters and
 * property-change callbacks only set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads those bits and touches just the views whose inputs changed. Bits 0x1 and 0x2 mark a
 * replaced object, 0x4 and 0x8 mark one watched property, and 0x10 marks a full refresh.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.home.HomeMemberSuggestionItemViewModel;
import be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class HomeMemberSuggestionItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * avatar_layout, initial_avatar and avatar are found by id at slots 6 to 8. Slots 1 to 5 hold
     * the text views and icons, which are located by their binding tags; the constructor clears
     * those tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_layout, 6);
        sViewsWithIds.put(R.id.initial_avatar, 7);
        sViewsWithIds.put(R.id.avatar, 8);
    }

    // views
    @NonNull
    public final ImageView addFriend;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final ImageView initialAvatar;
    @NonNull
    public final ImageView sendMessage;
    // variables
    @Nullable
    private MemberActionViewModel mMemberAction;
    @Nullable
    private HomeMemberSuggestionItemViewModel mViewModel;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Starts as all ones so a rebind is pending even before invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeMemberSuggestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two observable slots: slot 0 for memberAction and slot 1 for viewModel,
        // matching the indices passed to updateRegistration.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.addFriend = (ImageView) bindings[5];
        this.addFriend.setTag(null);
        this.avatar = (RoundedImageView) bindings[8];
        this.avatarLayout = (RelativeLayout) bindings[6];
        this.initialAvatar = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.sendMessage = (ImageView) bindings[4];
        this.sendMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings (0x11, 0x12, 0x17, 0x1a, 0x1f) includes 0x10, so this
            // single bit refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 58 is memberAction, 132 is viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so callers can tell the variable does not belong to this
        // layout. The casts throw ClassCastException if a value of the wrong type arrives under a
        // known id.
        boolean variableSet = true;
        if (58 == variableId) {
            setMemberAction((MemberActionViewModel) variable);
        }
        else if (132 == variableId) {
            setViewModel((HomeMemberSuggestionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberAction(@Nullable MemberActionViewModel MemberAction) {
        // Moves the property-change listener in slot 0 from the old object to this one, so later
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, MemberAction);
        this.mMemberAction = MemberAction;
        synchronized(this) {
            // Bit 0x1 refreshes the send-message and add-friend listeners but not the texts or
            // drawable. For example, 0x1 & 0x12 is 0, so the names stay as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that memberAction, id 58, changed, before
        // scheduling the rebind.
        notifyPropertyChanged(BR.memberAction);
        super.requestRebind();
    }
    @Nullable
    public MemberActionViewModel getMemberAction() {
        return mMemberAction;
    }

    public void setViewModel(@Nullable HomeMemberSuggestionItemViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies in every view-model mask (0x12, 0x17, 0x1a), so replacing the view
            // model refreshes the texts, the drawable and the add-friend listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public HomeMemberSuggestionItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMemberAction((MemberActionViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((HomeMemberSuggestionItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberAction(MemberActionViewModel MemberAction, int fieldId) {
        // fieldId 0 arrives when the whole object reports a change, and it is treated like
        // replacing the object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HomeMemberSuggestionItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are taken and cleared under the lock, so a change flagged during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so both objects used in this pass come from the
        // same moment.
        MemberActionViewModel memberAction = mMemberAction;
        HomeMemberSuggestionItemViewModel viewModel = mViewModel;
        View.OnClickListener memberActionSendMessageToGetValue = null;
        Drawable viewModelPinDrawable = null;
        String viewModelCompanyGetValue = null;
        String viewModelJobTitleGetValue = null;
        String viewModelNameGetValue = null;
        boolean viewModelPinned = false;
        boolean memberActionNotRequesting = false;
        View.OnClickListener memberActionAddFriendGetValue = null;
        View.OnClickListener addFriendListener = null;

        if (((dirtyFlags & 0x11L) != 0) && (memberAction != null)) {
            // read memberAction.sendMessageTo
            memberActionSendMessageToGetValue = memberAction.sendMessageTo;
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            if (((dirtyFlags & 0x1aL) != 0) && (viewModel != null)) {
                // read viewModel.pinDrawable
                viewModelPinDrawable = viewModel.getPinDrawable();
            }
            if (((dirtyFlags & 0x12L) != 0) && (viewModel != null)) {
                viewModelCompanyGetValue = viewModel.getCompany();
                viewModelJobTitleGetValue = viewModel.getJobTitle();
                viewModelNameGetValue = viewModel.getName();
            }
            // Pinned is read whenever the listener inputs changed. It picks between bit 0x100 and
            // bit 0x80, and only 0x80 leads on to the requesting check below.
            if ((dirtyFlags & 0x17L) != 0) {
                // read viewModel.pinned
                viewModelPinned = (viewModel != null) ? viewModel.isPinned() : false;
                if (viewModelPinned) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read !memberAction.requesting
            memberActionNotRequesting = (memberAction == null) || !memberAction.isRequesting();
            if (memberActionNotRequesting) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // Reached only when the row is neither pinned nor requesting; both conditions were folded
        // into bit 0x40 above.
        if (((dirtyFlags & 0x40L) != 0) && (memberAction != null)) {
            // read memberAction.addFriend
            memberActionAddFriendGetValue = memberAction.addFriend;
        }
        // Example: pinned false and requesting true sets 0x80 and then 0x20, leaving 0x40 clear,
        // so memberActionAddFriendGetValue stays null and the button gets no listener. Pinned true
        // gives null without reading requesting.
        if ((dirtyFlags & 0x17L) != 0) {
            // read !viewModel.pinned ? (!memberAction.requesting ? memberAction.addFriend : null) : null
            addFriendListener = viewModelPinned ? null : (memberActionNotRequesting ? memberActionAddFriendGetValue : null);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.addFriend, viewModelPinDrawable);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // Setting a null listener removes any earlier one, so a pinned or requesting row
            // cannot fire addFriend.
            this.addFriend.setOnClickListener(addFriendListener);
        }
        // Texts refresh only when the view model is replaced or everything is invalidated.
        // Property changes flagged as 0x4 or 0x8 never reach this mask.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCompanyGetValue);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelJobTitleGetValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.sendMessage.setOnClickListener(memberActionSendMessageToGetValue);
        }
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeMemberSuggestionItemBinding)DataBindingUtil.<HomeMemberSuggestionItemBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.home_member_suggestion_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.home_member_suggestion_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Checks the root tag of home_member_suggestion_item before constructing, so a view from
        // another layout throws rather than failing a cast.
        if (!"layout/home_member_suggestion_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMemberSuggestionItemBinding(bindingComponent, view);
    }
}
