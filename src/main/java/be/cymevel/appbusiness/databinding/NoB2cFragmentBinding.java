/*
 * Binds the no_b2c_fragment layout, a LinearLayout root holding one Button, to a single observable
 * NoB2CViewModel whose button text and install click listener fill the button. setViewModel and
 * whole-object change notifications set bit 0x1 and invalidateAll sets 0x2. executeBindings clears
 * the bits and reapplies both button properties when either bit is set. Instances come from the
 * static inflate and bind methods, and bind accepts only a root tagged for this layout.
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
import android.widget.Button;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.b2c.NoB2CViewModel;
import be.cymevel.appbusiness.BR;

public class NoB2cFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @Nullable
    private NoB2CViewModel mViewModel;
    private long mDirtyFlags;

    static
    {
        sIncludes = null;
        // Both views are found by binding tag, so no id table is needed.
        sViewsWithIds = null;
    }

    public NoB2cFragmentBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // One observable slot, filled at index 0 by setViewModel.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, NoB2cFragmentBinding.sIncludes, NoB2cFragmentBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout)mapBindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (Button)mapBindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        // Sets bit 0x2 so the first pass writes the button even when no model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
        // Only variable id 132 is accepted; any other id returns false and leaves the model
        // unchanged.
        if (132 == variableId) {
            this.setViewModel((NoB2CViewModel)variable);
        }
        else {
            b = false;
        }
        return b;
    }

    public void setViewModel(@Nullable final NoB2CViewModel viewModel) {
        // Moves the change observer to the new model; with null, the next pass clears the button
        // text and listener.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public NoB2CViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeViewModel((NoB2CViewModel)object, fieldId);
            }
        }
    }

    private boolean onChangeViewModel(final NoB2CViewModel noB2CViewModel, final int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind; property-level changes of the
        // model return false and leave the button as it is.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the pass get their own
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NoB2CViewModel mViewModel = this.mViewModel;
        String buttonText = null;
        View.OnClickListener onClickInstallApp = null;
        // Both bits mean the same here: any refresh reads the text and the listener again. With a
        // null model both stay null and are still applied, which clears the button. Example:
        // dirtyFlags 0x2 with a model set reads getButtonText and onClickInstallApp and writes
        // both.
        if ((dirtyFlags & 0x3L) != 0x0L && mViewModel != null) {
            buttonText = mViewModel.getButtonText();
            onClickInstallApp = mViewModel.onClickInstallApp;
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView1, buttonText);
            this.mboundView1.setOnClickListener(onClickInstallApp);
        }
    }

    @NonNull
    public static NoB2cFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoB2cFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent component) {
        return DataBindingUtil.<NoB2cFragmentBinding>inflate(inflater, R.layout.no_b2c_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static NoB2cFragmentBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoB2cFragmentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent component) {
        // Inflates with no parent, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.no_b2c_fragment, (ViewGroup)null, false), component);
    }

    @NonNull
    public static NoB2cFragmentBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NoB2cFragmentBinding bind(@NonNull final View view, @Nullable final DataBindingComponent component) {
        // A root without the no_b2c_fragment layout tag, including one with a null tag, throws a
        // RuntimeException naming the tag found.
        if ("layout/no_b2c_fragment_0".equals(view.getTag())) {
            return new NoB2cFragmentBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
