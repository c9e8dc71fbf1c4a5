/*
 * Binds the cheers dialog layout two-way to a KickerMatchDetailCheersDialogViewModel. The EditText
 * shows the view model's cheers text and writes edits back through setCheers, and the button takes
 * the view model's send listener. The view model sets dirty bits through onFieldChange, and
 * executeBindings reads and clears them under the lock, rebinding only what those bits cover. The
 * text watcher that carries edits back is attached on passes that follow a full invalidation.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.match.detail.KickerMatchDetailCheersDialogViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchDetailCheersDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private KickerMatchDetailCheersDialogViewModel mViewModel;
    /**
     * Bits: 1 means a new or wholly changed view model, 2 its field 19, and 4 a full invalidation.
     * The text uses mask 7, the send listener mask 5 and the text watcher mask 4.
     */
    private long mDirtyFlags;
    /**
     * This is the reverse half of the two-way binding: the watcher installed in executeBindings
     * fires it whenever the EditText's text changes.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final Button mboundView2;

    public KickerMatchDetailCheersDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg0 = TextViewBindingAdapter.getTextString(KickerMatchDetailCheersDialogBinding.this.mboundView1);
                KickerMatchDetailCheersDialogViewModel viewModel = KickerMatchDetailCheersDialogBinding.this.mViewModel;
                // Edits made while no view model is set are dropped; nothing else keeps the text.
                boolean viewModelVariableSet = viewModel != null;

                if (viewModelVariableSet) {
                    viewModel.setCheers(callbackArg0);
                }

            }
        };
        // Starts fully dirty; invalidateAll narrows this to bit 4, so the first pass sets the
        // text, the listener and the watcher.
        this.mDirtyFlags = -1L;
        // Three slots in layout order: the root LinearLayout, the EditText and the Button. There
        // are no includes or id-only views, hence the null statics.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerMatchDetailCheersDialogBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_detail_cheers_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kicker_match_detail_cheers_dialog, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchDetailCheersDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws instead of being bound.
        if ("layout/kicker_match_detail_cheers_dialog_0".equals(view.getTag())) {
            return new KickerMatchDetailCheersDialogBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed in, since bit 4 is in every mask used by executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 132 is taken, as the view model; other ids return false.
        if (132 == variableId) {
            this.setViewModel((KickerMatchDetailCheersDialogViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable KickerMatchDetailCheersDialogViewModel ViewModel) {
        // Slot 0 observation moves to the new view model, so its changes reach onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public KickerMatchDetailCheersDialogViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((KickerMatchDetailCheersDialogViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(KickerMatchDetailCheersDialogViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KickerMatchDetailCheersDialogViewModel viewModel = this.mViewModel;
        // Mask 7 covers every bit, so any pending change re-reads the cheers text; with no view
        // model the EditText is handed null.
        long dirtyFlagsAndVIEWMODEL = dirtyFlags & 7L;
        String viewModelCheers = null;
        View.OnClickListener viewModelSend = null;
        if (dirtyFlagsAndVIEWMODEL != 0L) {
            if (viewModel != null) {
                viewModelCheers = viewModel.getCheers();
            }

            if ((dirtyFlags & 5L) != 0L && viewModel != null) {
                // send is read as a field, not through a getter, and only when bit 1 or bit 4 is
                // set.
                viewModelSend = viewModel.send;
            }
        }

        if (dirtyFlagsAndVIEWMODEL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelCheers);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // Bit 4 is set only by invalidateAll, so the watcher is installed on the first pass
            // and after later full invalidations, not on every field change.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.mboundView1androidTextAttrChanged);
        }

        if ((dirtyFlags & 5L) != 0L) {
            this.mboundView2.setOnClickListener(viewModelSend);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
