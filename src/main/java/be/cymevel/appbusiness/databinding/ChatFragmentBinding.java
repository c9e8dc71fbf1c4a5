/*
 * Drives a chat screen from a ChatFragmentViewModel. The message EditText shows getMessage() and
 * reports edits through the model's watcher, and the send button takes the model's click listener
 * and is enabled from isCanAddMessage(). A ViewFlipper shows the child at getDisplayedLayout().
 * The model is observed in slot 0, and onChangeViewModel turns each property notification into its
 * own dirty bit. executeBindings then calls only the getters whose bit is set, or all of them when
 * the model bit 0x1 or the full-invalidation bit 0x10 is set.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.chat.ChatFragmentViewModel;
import be.cymevel.common.utils.pagination.PaginedRecyclerView;
import be.cymevel.appbusiness.BR;

public class ChatFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The progress bar and recycler view have no binding expressions, so they are found by id
        // and stored at indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_progress_bar, 4);
        sViewsWithIds.put(R.id.chat_recycler_view, 5);
    }
    @NonNull
    public final EditText chatMessageET;
    @NonNull
    public final PaginedRecyclerView chatRecyclerView;
    @NonNull
    public final Button chatSendButton;
    @NonNull
    public final ProgressBar mainProgressBar;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ViewFlipper mboundView1;
    // variables
    @Nullable
    private ChatFragmentViewModel mViewModel;
    /**
     * Bits: 0x1 model set or fully changed, 0x2 layout, 0x4 message, 0x8 can-add flag, 0x10 full
     * invalidation. Starting at -1 keeps a rebind pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ChatFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 6 entries: root 0, flipper 1, EditText 2, button 3, then the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds);
        this.chatMessageET = (EditText) bindings[2];
        this.chatMessageET.setTag(null);
        this.chatRecyclerView = (PaginedRecyclerView) bindings[5];
        this.chatSendButton = (Button) bindings[3];
        this.chatSendButton.setTag(null);
        this.mainProgressBar = (ProgressBar) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ViewFlipper) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x10 alone, which every mask in executeBindings includes.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((ChatFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatFragmentViewModel ViewModel) {
        // Registering first moves slot 0's observer to the new model, so its later property
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChatFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChatFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ChatFragmentViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed and sets 0x1, which every mask includes. Each
        // other recognised id sets the single bit for the getter it refreshes, and unknown ids
        // return false without a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            // Field id 27 pairs with the layout bit 0x2, which is read under mask 0x13.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            // Field id 60 pairs with the message bit 0x4, which is read under mask 0x15.
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            // Field id 17 pairs with the can-add bit 0x8, which is read under mask 0x19.
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so notifications raised while the views
            // update set new bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOnClickSendMessage = null;
        int viewModelLayout = 0;
        String viewModelMessage = null;
        boolean viewModelCanAddMessage = false;
        TextWatcher viewModelOnMessageTextChanged = null;
        ChatFragmentViewModel viewModel = mViewModel;

        // 0x1f is the union of all bits, so any set bit enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Each mask is its own bit plus 0x1 and 0x10. For example, a notification with field
            // id 60 leaves only 0x4, which matches only 0x15, so getMessage() is read and only the
            // EditText text is set again; the button and flipper are left alone.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model the defaults stay: null text and handlers, a disabled button
                // and child 0 in the flipper.
                if (viewModel != null) {
                    // read viewModel.onClickSendMessage
                    viewModelOnClickSendMessage = viewModel.onClickSendMessage;
                    // read viewModel.onMessageTextChanged
                    viewModelOnMessageTextChanged = viewModel.onMessageTextChanged;
                }

            }
            if ((dirtyFlags & 0x13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDisplayedLayout()
                    viewModelLayout = viewModel.getDisplayedLayout();
                }

            }
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMessage()
                    viewModelMessage = viewModel.getMessage();
                }

            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isCanAddMessage()
                    viewModelCanAddMessage = viewModel.isCanAddMessage();
                }

            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.chatMessageET, viewModelMessage);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Handlers are rewired only on the model bit or a full invalidation, never on a single
            // property change.
            this.chatMessageET.addTextChangedListener(viewModelOnMessageTextChanged);
            this.chatSendButton.setOnClickListener(viewModelOnClickSendMessage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.chatSendButton.setEnabled(viewModelCanAddMessage);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The index from getDisplayedLayout() selects which child of the flipper is visible.
            this.mboundView1.setDisplayedChild(viewModelLayout);
        }
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChatFragmentBinding) DataBindingUtil.<ChatFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.chat_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.chat_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that lacks the chat_fragment layout tag, with a RuntimeException.
        if (!"layout/chat_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatFragmentBinding(bindingComponent, view);
    }
}
