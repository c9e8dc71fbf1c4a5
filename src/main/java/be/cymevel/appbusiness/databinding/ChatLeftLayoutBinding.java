/*
 * Connects one row of the chat_left_layout layout to a ChatItemViewModel. The constructor finds
 * the views, and setViewModel stores the model and starts observing it. Each change the model
 * reports sets a bit in mDirtyFlags. A later rebind runs executeBindings, which copies and clears
 * those bits under the object lock and then writes only the affected values to messageText and
 * retryButton. The static inflate and bind methods create instances, and bind rejects any root
 * view whose tag does not name this layout. The avatar views and chatMessage are found and exposed
 * to callers, but the binding never writes to them.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import be.cymevel.appbusiness.viewmodel.chat.ChatItemViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class ChatLeftLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts each layout id in a slot of the array that mapBindings returns. Slots 0 to 2 are
        // filled from the bound views' tags instead, so the id slots start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_layout, 3);
        sViewsWithIds.put(R.id.initial_avatar, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.chat_message, 6);
    }
    // views
    @NonNull
    public final RoundedImageView avatar;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final TextView chatMessage;
    @NonNull
    public final ImageView initialAvatar;
    /**
     * rootLayout, messageText and retryButton are the views that carry bound values. They stay
     * private and are changed only by executeBindings.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final ImageButton retryButton;
    // variables
    @Nullable
    private ChatItemViewModel mViewModel;
    /**
     * Every bit starts set, but invalidateAll in the constructor replaces the value with 0x10, so
     * the first pass refreshes every view once.
     */
    private long mDirtyFlags = -1;
    public ChatLeftLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 reserves one observable slot, slot 0, which setViewModel fills with
        // the view model.
        super(bindingComponent, root, 1);
        // Builds an array of 7 views: index 0 is the root, indexes 1 and 2 are the bound views,
        // and indexes 3 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView) bindings[5];
        this.avatarLayout = (RelativeLayout) bindings[3];
        this.chatMessage = (TextView) bindings[6];
        this.initialAvatar = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been found, so it no longer carries a binding
        // marker.
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.retryButton = (ImageButton) bindings[2];
        this.retryButton.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Queues a full first pass. Until a view model is set, that pass writes default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so each view is rewritten on
                // the next pass. The value is assigned rather than OR-ed because this bit already
                // covers any pending bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including 0x10 on its own, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 132: binding id of viewModel
        if (132 == variableId) {
            // A value of any other type throws ClassCastException here. Null is accepted and
            // clears the model.
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatItemViewModel ViewModel) {
        // Replaces the object observed in slot 0, so later change notices from this model reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes bit 0x1, so setting it makes every view value
            // be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its view model variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public ChatItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is used, so any other slot id is ignored and reports no change.
                return onChangeViewModel((ChatItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChatItemViewModel ViewModel, int fieldId) {
        // Field id 0 arrives when the model reports that all of its properties changed, so it is
        // handled the same way as a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // messageDescription
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // messageDescriptionColor
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // errorVisibility
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property id leaves the flags unchanged and returns false, so no rebind is
        // scheduled for it.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessageDescription = null;
        be.cymevel.appbusiness.viewmodel.chat.ChatItemViewModel ViewModel = mViewModel;
        int ViewModelMessageDescriptionColor = 0;
        View.OnClickListener ViewModelOnClickRetry = null;
        int ViewModelErrorVisibility = 0;

        // 0x1f covers all five flags. If no bit is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {



                // With no view model the locals keep their defaults, so the text becomes null, the
                // color becomes 0 and the retry button visibility becomes 0, which is
                // View.VISIBLE.
                if (ViewModel != null) {
                    // 0x13 is 0x10 plus 0x2 plus 0x1: a full refresh, a messageDescription change
                    // or a new view model. For example, dirtyFlags 0x4 skips this read and
                    // refreshes only the color.
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read ViewModel.messageDescription
                        ViewModelMessageDescription = ViewModel.getMessageDescription();
                    }
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read ViewModel.messageDescriptionColor
                        ViewModelMessageDescriptionColor = ViewModel.getMessageDescriptionColor();
                    }
                    // onClickRetry is read as a field and has no flag of its own. Mask 0x11
                    // therefore updates the listener only on a full refresh or a new view model.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read ViewModel.onClickRetry
                        ViewModelOnClickRetry = ViewModel.onClickRetry;
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read ViewModel.errorVisibility
                        ViewModelErrorVisibility = ViewModel.getErrorVisibility();
                    }
                }


                // Each setter uses the same mask as its read above, so a view is written only when
                // its value was read again.
                if ((dirtyFlags & 0x13L) != 0) {

                    TextViewBindingAdapter.setText(this.messageText, ViewModelMessageDescription);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    this.messageText.setTextColor(ViewModelMessageDescriptionColor);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    this.retryButton.setVisibility(ViewModelErrorVisibility);
                }
                if ((dirtyFlags & 0x11L) != 0) {

                    this.retryButton.setOnClickListener(ViewModelOnClickRetry);
                }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.messageDescription
        flag 2 (0x4L): viewModel.messageDescriptionColor
        flag 3 (0x8L): viewModel.errorVisibility
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ChatLeftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatLeftLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.chat_left_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatLeftLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for the layout. The cast holds only because
        // the layout id is chat_left_layout.
        return (ChatLeftLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.chat_left_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatLeftLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatLeftLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout string, or a RuntimeException naming the
        // actual tag is thrown.
        if (!"layout/chat_left_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatLeftLayoutBinding(bindingComponent, view);
    }
}
