/*
 * Connects one row of the chat_right_layout layout to a ChatItemViewModel and mirrors the
 * left-side row with a different view order and flag order. setViewModel and the model's change
 * notices mark bits in mDirtyFlags. executeBindings then copies and clears those bits under the
 * lock and refreshes the retry button and the message text. bind checks the root view's tag before
 * building an instance, and the inflate overloads all end in bind or DataBindingUtil. The avatar
 * views and chatMessage are only exposed to callers and are never written to.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.chat.ChatItemViewModel;

import com.makeramen.roundedimageview.RoundedImageView;
import be.cymevel.appbusiness.BR;

public class ChatRightLayoutBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 hold the views found by id. Slots 0 to 2 are the root and the two bound
        // views, found by their tags.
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
     * The root here is a RelativeLayout. retryButton sits at index 1 and messageText at index 2,
     * the reverse of the left-side row.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final ImageButton retryButton;
    @NonNull
    private final TextView messageText;
    // variables
    @Nullable
    private ChatItemViewModel mViewModel;
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately narrows the value
     * to 0x10.
     */
    private long mDirtyFlags = -1;
    public ChatRightLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the view model.
        super(bindingComponent, root, 1);
        // The array size 7 covers the root, two tagged views and four views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.avatar = (RoundedImageView) bindings[5];
        this.avatarLayout = (RelativeLayout) bindings[3];
        this.chatMessage = (TextView) bindings[6];
        this.initialAvatar = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.retryButton = (ImageButton) bindings[1];
        this.retryButton.setTag(null);
        this.messageText = (TextView) bindings[2];
        // Clearing the binding tags after mapping leaves these views' tags free.
        this.messageText.setTag(null);
        // Records this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so this one bit forces a full
                // refresh on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Even 0x10 alone counts as pending work.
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
            // The cast throws for a value of the wrong type. Null clears the model.
            setViewModel((ChatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChatItemViewModel ViewModel) {
        // Moves observation in slot 0 to the new model so that its change notices reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so a new model causes every value to be read again.
            mDirtyFlags |= 0x1L;
        }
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
                // Slot 0 is the only observed object.
                return onChangeViewModel((ChatItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ChatItemViewModel ViewModel, int fieldId) {
        // Field id 0 signals a change of the whole model and is handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // errorVisibility
        else if (fieldId == 34) {
            synchronized(this) {
                    // In this class errorVisibility owns bit 0x2, so mask 0x13 updates the retry
                    // button visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // messageDescription
        else if (fieldId == 61) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // messageDescriptionColor
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the reset share one lock, so bits set during this pass carry over to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelMessageDescription = null;
        int ViewModelErrorVisibility = 0;
        be.cymevel.appbusiness.viewmodel.chat.ChatItemViewModel ViewModel = mViewModel;
        int ViewModelMessageDescriptionColor = 0;
        View.OnClickListener ViewModelOnClickRetry = null;

        // 0x1f tests all five bits together before any view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {



                // A null model leaves the defaults in place: null text, color 0 and visibility 0
                // (View.VISIBLE).
                if (ViewModel != null) {
                    // 0x15 is 0x10 plus 0x4 plus 0x1. For example, dirtyFlags 0x4 from a
                    // messageDescription change reads and writes only the text.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read ViewModel.messageDescription
                        ViewModelMessageDescription = ViewModel.getMessageDescription();
                    }
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read ViewModel.errorVisibility
                        ViewModelErrorVisibility = ViewModel.getErrorVisibility();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read ViewModel.messageDescriptionColor
                        ViewModelMessageDescriptionColor = ViewModel.getMessageDescriptionColor();
                    }
                    // onClickRetry has no flag of its own, so mask 0x11 updates the listener only
                    // on a full refresh or a new model.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read ViewModel.onClickRetry
                        ViewModelOnClickRetry = ViewModel.onClickRetry;
                    }
                }


                // Each write uses the same mask as its matching read, so no view is written with a
                // value that was not read again.
                if ((dirtyFlags & 0x13L) != 0) {

                    this.retryButton.setVisibility(ViewModelErrorVisibility);
                }
                if ((dirtyFlags & 0x11L) != 0) {

                    this.retryButton.setOnClickListener(ViewModelOnClickRetry);
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    TextViewBindingAdapter.setText(this.messageText, ViewModelMessageDescription);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    this.messageText.setTextColor(ViewModelMessageDescriptionColor);
                }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.errorVisibility
        flag 2 (0x4L): viewModel.messageDescription
        flag 3 (0x8L): viewModel.messageDescriptionColor
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ChatRightLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatRightLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The null parent means the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.chat_right_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatRightLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing the binding class for chat_right_layout.
        return (ChatRightLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.chat_right_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatRightLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChatRightLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this tag check and throws RuntimeException.
        if (!"layout/chat_right_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatRightLayoutBinding(bindingComponent, view);
    }
}
