/*
 * Binds one member row of the members_item layout to two observable models. A MemberItemViewModel
 * supplies the name, the function, the online indicator, the look of the swipe buttons and the
 * click handlers, while a MemberActionViewModel decides whether both swipe buttons are enabled.
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind; executeBindings
 * later reads and clears those bits and touches only the views whose bits are set. Bit 0x1 is the
 * action model, 0x2 the item model, 0x4 to 0x100 single item-model properties, and 0x200 a full
 * refresh. Instances come from the static inflate and bind methods.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.members.MemberActionViewModel;
import be.cymevel.appbusiness.viewmodel.members.MemberItemViewModel;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class MembersItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views at indexes 8, 9 and 10 are located by resource id rather than by binding tag; the
     * other views fill indexes 0 to 7 of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final LinearLayout coverMainLayout;
    @NonNull
    public final ImageView initialAvatar;
    @NonNull
    public final LinearLayout mainLayout;
    @NonNull
    public final TextView memberFunction;
    @NonNull
    public final TextView memberName;
    @NonNull
    public final View onlineIndicator;
    @NonNull
    public final ImageButton swipeButtonLeft;
    @NonNull
    public final ImageButton swipeButtonRight;
    @NonNull
    public final SwipeLayout swipeLayout;
    @Nullable
    private MemberActionViewModel mMemberAction;
    @Nullable
    private MemberItemViewModel mViewModel;
    @Nullable
    private SimpleSwipeListener mOldSwipeListener;
    /**
     * Set of pending work, read and written only inside synchronized (this), so setters on one
     * thread and executeBindings on another do not lose bits.
     */
    private long mDirtyFlags;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 8);
        sViewsWithIds.put(R.id.initial_avatar, 9);
        sViewsWithIds.put(R.id.avatar, 10);
    }

    public MembersItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 2 reserves two observable slots, which setMemberAction and setViewModel fill as
        // slots 0 and 1 through updateRegistration.
        super(bindingComponent, root, 2);
        this.mDirtyFlags = -1L;
        // Returns 11 slots, one per numbered view; the casts below rely on the layout placing each
        // view type at its index, otherwise a ClassCastException follows.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, MembersItemBinding.sIncludes, MembersItemBinding.sViewsWithIds);
        this.avatar = (RoundedImageView)mapBindings[10];
        this.avatarLayout = (RelativeLayout)mapBindings[8];
        this.coverMainLayout = (LinearLayout)mapBindings[4];
        // Clearing the tag once the view is mapped leaves the tag free for other uses.
        this.coverMainLayout.setTag((Object)null);
        this.initialAvatar = (ImageView)mapBindings[9];
        this.mainLayout = (LinearLayout)mapBindings[0];
        this.mainLayout.setTag((Object)null);
        this.memberFunction = (TextView)mapBindings[7];
        this.memberFunction.setTag((Object)null);
        this.memberName = (TextView)mapBindings[6];
        this.memberName.setTag((Object)null);
        this.onlineIndicator = (View)mapBindings[5];
        this.onlineIndicator.setTag((Object)null);
        this.swipeButtonLeft = (ImageButton)mapBindings[2];
        this.swipeButtonLeft.setTag((Object)null);
        this.swipeButtonRight = (ImageButton)mapBindings[3];
        this.swipeButtonRight.setTag((Object)null);
        this.swipeLayout = (SwipeLayout)mapBindings[1];
        this.swipeLayout.setTag((Object)null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 belongs to every mask in executeBindings, so a full refresh reapplies every
            // view with whatever models are current, nulls included.
            this.mDirtyFlags = 512L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (58 == variableId) {
            this.setMemberAction((MemberActionViewModel)variable);
        }
        else {
            if (132 != variableId) {
                b = false;
                return b;
            }
            this.setViewModel((MemberItemViewModel)variable);
        }
        return b;
    }

    public void setMemberAction(@Nullable final MemberActionViewModel memberAction) {
        // Registering moves the observer from the previous model to the new one, so later change
        // notifications from it arrive in onFieldChange with localFieldId 0.
        this.updateRegistration(0, memberAction);
        this.mMemberAction = memberAction;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.memberAction);
        super.requestRebind();
    }

    @Nullable
    public MemberActionViewModel getMemberAction() {
        return this.mMemberAction;
    }

    public void setViewModel(@Nullable final MemberItemViewModel viewModel) {
        // Same pattern as setMemberAction but in slot 1; bit 0x2 appears in every item-model mask,
        // so a new model refreshes every view derived from it.
        this.updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MemberItemViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeMemberAction((MemberActionViewModel)object, fieldId);
            }
            case 1: {
                return this.onChangeViewModel((MemberItemViewModel)object, fieldId);
            }
        }
    }

    private boolean onChangeMemberAction(final MemberActionViewModel memberActionViewModel, final int fieldId) {
        // Only a whole-object change (field id 0) counts here; any single property change of the
        // action model returns false, so isRequesting is read again only after such a change or a
        // new assignment.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(final MemberItemViewModel memberItemViewModel, final int fieldId) {
        // Each property id maps to its own bit, so a single property change refreshes one view
        // setting. Example: field id 52 sets 0x20; in executeBindings 0x20 matches 0x3FE and
        // 0x222, so only leftSwipeClick is read again and only the left button's click listener is
        // reset. Field id 0 sets 0x2, the same as a new model. Ids not listed return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        if (fieldId == 97) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        if (fieldId == 29) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
                return true;
            }
        }
        if (fieldId == 7) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
                return true;
            }
        }
        if (fieldId == 52) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
                return true;
            }
        }
        if (fieldId == 30) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
                return true;
            }
        }
        if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
                return true;
            }
        }
        if (fieldId == 88) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means changes arriving while this runs set fresh
            // bits and get their own later pass instead of being lost.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MemberActionViewModel mMemberAction = this.mMemberAction;
        final MemberItemViewModel mViewModel = this.mViewModel;
        // The buttons are enabled when no action model is set or when it is not requesting.
        // Example: isRequesting true gives false, so both buttons are disabled; a null model gives
        // true. Without bit 0x1 or 0x200, b stays false but is also not applied below.
        final boolean b = (mDirtyFlags & 0x201L) != 0x0L && (mMemberAction == null || !mMemberAction.isRequesting());
        SimpleSwipeListener swipeListener = null;
        View.OnClickListener onClickContact = null;
        String function = null;
        String fullName = null;
        Drawable drawableSwipeButtonLeft = null;
        Drawable drawableSwipeButtonRight = null;
        View.OnClickListener rightSwipeClick = null;
        boolean swipeEnabled = false;
        View.OnClickListener leftSwipeClick = null;
        int visibility = 0;
        int colorSwipeButtonLeft = 0;
        int colorSwipeButtonRight = 0;
        // 0x3FE covers every bit except 0x1, so item-model getters run only when something other
        // than the action model changed.
        if ((mDirtyFlags & 0x3FEL) != 0x0L) {
            // With a null item model the locals keep their defaults and are still pushed below:
            // the texts become null, visibility 0 (View.VISIBLE), colors 0, listeners null, and
            // swiping is disabled.
            if ((mDirtyFlags & 0x202L) != 0x0L && mViewModel != null) {
                fullName = mViewModel.getFullName();
                onClickContact = mViewModel.onClickContact();
                visibility = mViewModel.getOnlineIndicatorVisibility();
                function = mViewModel.getFunction();
                swipeListener = mViewModel.swipeListener;
            }
            if ((mDirtyFlags & 0x242L) != 0x0L && mViewModel != null) {
                drawableSwipeButtonRight = mViewModel.getDrawableSwipeButtonRight();
            }
            if ((mDirtyFlags & 0x206L) != 0x0L && mViewModel != null) {
                swipeEnabled = mViewModel.isSwipeEnabled();
            }
            if ((mDirtyFlags & 0x302L) != 0x0L && mViewModel != null) {
                rightSwipeClick = mViewModel.getRightSwipeClick();
            }
            if ((mDirtyFlags & 0x20AL) != 0x0L && mViewModel != null) {
                drawableSwipeButtonLeft = mViewModel.getDrawableSwipeButtonLeft();
            }
            if ((mDirtyFlags & 0x212L) != 0x0L && mViewModel != null) {
                colorSwipeButtonLeft = mViewModel.getBackgroundColorSwipeButtonLeft();
            }
            if ((mDirtyFlags & 0x222L) != 0x0L && mViewModel != null) {
                leftSwipeClick = mViewModel.getLeftSwipeClick();
            }
            if ((mDirtyFlags & 0x282L) != 0x0L && mViewModel != null) {
                colorSwipeButtonRight = mViewModel.getBackgroundColorSwipeButtonRight();
            }
        }
        if ((mDirtyFlags & 0x202L) != 0x0L) {
            this.coverMainLayout.setOnClickListener(onClickContact);
            TextViewBindingAdapter.setText(this.memberFunction, function);
            TextViewBindingAdapter.setText(this.memberName, fullName);
            this.onlineIndicator.setVisibility(visibility);
            this.swipeLayout.removeSwipeListener(this.mOldSwipeListener);
            this.swipeLayout.addSwipeListener(swipeListener);
            this.mOldSwipeListener = swipeListener;
        }
        if ((mDirtyFlags & 0x20AL) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.swipeButtonLeft, drawableSwipeButtonLeft);
        }
        if ((mDirtyFlags & 0x212L) != 0x0L) {
            // The int from the item model is turned into a color drawable, so a value of 0 gives a
            // background of color 0.
            ViewBindingAdapter.setBackground((View)this.swipeButtonLeft, Converters.convertColorToDrawable(colorSwipeButtonLeft));
        }
        if ((mDirtyFlags & 0x222L) != 0x0L) {
            this.swipeButtonLeft.setOnClickListener(leftSwipeClick);
        }
        if ((mDirtyFlags & 0x201L) != 0x0L) {
            this.swipeButtonLeft.setEnabled(b);
            this.swipeButtonRight.setEnabled(b);
        }
        if ((mDirtyFlags & 0x242L) != 0x0L) {
            ImageViewBindingAdapter.setImageDrawable(this.swipeButtonRight, drawableSwipeButtonRight);
        }
        if ((mDirtyFlags & 0x282L) != 0x0L) {
            ViewBindingAdapter.setBackground((View)this.swipeButtonRight, Converters.convertColorToDrawable(colorSwipeButtonRight));
        }
        if ((mDirtyFlags & 0x302L) != 0x0L) {
            this.swipeButtonRight.setOnClickListener(rightSwipeClick);
        }
        if ((mDirtyFlags & 0x206L) != 0x0L) {
            // Bit 0x4 (field id 97) or a new item model decides whether the row can be swiped at
            // all.
            this.swipeLayout.setSwipeEnabled(swipeEnabled);
        }
    }

    @NonNull
    public static MembersItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        return DataBindingUtil.<MembersItemBinding>inflate(inflater, R.layout.members_item, root, attachToRoot, component);
    }

    @NonNull
    public static MembersItemBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersItemBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent, so no parent layout params apply, then goes through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.members_item, (ViewGroup)null, false), component);
    }

    @NonNull
    public static MembersItemBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MembersItemBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // The root must carry the layout tag for members_item; any other view, including one with
        // a null tag, throws a RuntimeException naming the tag found.
        if ("layout/members_item_0".equals(view.getTag())) {
            return new MembersItemBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
