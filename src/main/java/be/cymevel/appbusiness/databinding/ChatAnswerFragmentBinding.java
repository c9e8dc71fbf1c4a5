/*
 * Connects a chat-answer screen to a ChatAnswerFragmentViewModel. The model's messageChanged
 * watcher goes to the EditText, and its send and openApp click listeners go to the image button
 * and the button. The model itself is observed in slot 0, so setViewModel or a whole-object change
 * notification sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings reapplies all three handlers whenever either bit is present, and no view reads
 * any other model state.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.chat.ChatAnswerFragmentViewModel;
import be.cymevel.appbusiness.BR;

public class ChatAnswerFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup, so mapBindings gets no id table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final Button mboundView3;
    // variables
    @Nullable
    private ChatAnswerFragmentViewModel mViewModel;
    /**
     * 0x1 means model set or changed and 0x2 means full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ChatAnswerFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observer slot, used for the model itself.
        super(bindingComponent, root, 1);
        // 4 entries: the root at index 0 and the three bound views at indices 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass, driven by bit 0x2, applies the handlers of whatever model is set by
        // then, or nulls if none is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than merges existing bits; 0x2 alone still matches the 0x3 mask.
            mDirtyFlags = 0x2L;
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
        // Only variable id 132 is accepted; anything else returns false.
        if (132 == variableId) {
            setViewModel((ChatAnswerFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChatAnswerFragmentViewModel ViewModel) {
        // Registering before storing the field moves slot 0's observer from the previous model to
        // this one; a null model just ends observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChatAnswerFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ChatAnswerFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ChatAnswerFragmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0 causes a rebind; notifications for any other field id are ignored, since
        // every bound value is reread only as a whole.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed together under the lock, so notifications raised during
            // the pass start another pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelOpenAppAndroidViewViewOnClickListener = null;
        TextWatcher viewModelMessageChangedAndroidWidgetTextViewTextChanged = null;
        View.OnClickListener viewModelSendAndroidViewViewOnClickListener = null;
        ChatAnswerFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model all three handlers stay null, so the two buttons' click listeners
            // are set to null.
            if (viewModel != null) {
                // read viewModel.openApp
                viewModelOpenAppAndroidViewViewOnClickListener = viewModel.openApp;
                // read viewModel.messageChanged
                viewModelMessageChangedAndroidWidgetTextViewTextChanged = viewModel.messageChanged;
                // read viewModel.send
                viewModelSendAndroidViewViewOnClickListener = viewModel.send;
            }
        }
        // Same mask as the read step: every pass that gets here rewires all three handlers
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.addTextChangedListener(viewModelMessageChangedAndroidWidgetTextViewTextChanged);
            this.mboundView2.setOnClickListener(viewModelSendAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOpenAppAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ChatAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChatAnswerFragmentBinding) DataBindingUtil.<ChatAnswerFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.chat_answer_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChatAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAnswerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.chat_answer_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ChatAnswerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatAnswerFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged by the chat_answer_fragment layout; otherwise it throws a
        // RuntimeException that names the tag found.
        if (!"layout/chat_answer_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatAnswerFragmentBinding(bindingComponent, view);
    }
}
