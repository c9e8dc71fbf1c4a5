/*
 * Binds the kicker stats fragment layout, whose root is a RecyclerView, to a
 * KickerStatsFragmentViewModel. Only the list's visibility is bound. setViewModel registers the
 * model as observed field 0, so its property-change callbacks arrive in onFieldChange and set
 * dirty bits. Those bits schedule executeBindings, which reads getListVisibility and applies it to
 * the RecyclerView. The static inflate and bind factories check the layout tag and build the
 * binding.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.stats.KickerStatsFragmentViewModel;
import be.cymevel.appbusiness.BR;

public class KickerStatsFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed because the only view, the RecyclerView, is the root and sits in slot
     * 0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Bits: 1 means the model was replaced or reported a general change, 2 means listVisibility
     * changed, and 4 is set by invalidateAll; -1 starts with all of them set.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private KickerStatsFragmentViewModel mViewModel;

    public KickerStatsFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field 0, used by updateRegistration in
        // setViewModel.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[0];
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // 132: binding id of "viewModel"
        if (132 == variableId) {
            this.setViewModel((KickerStatsFragmentViewModel) object);
        } else {
            // Unknown ids return false so the caller can tell this binding has no such variable.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is always the view model, because that is the only slot
                // setViewModel registers.
                return this.onChangeViewModel((KickerStatsFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(KickerStatsFragmentViewModel viewModel, int fieldId) {
        // 0: any property changed, 53: binding id of "listVisibility"
        if (fieldId == 0) {
            synchronized (this) {
                // A general change marks the whole model stale through the same bit used when the
                // model is replaced.
                this.mDirtyFlags |= (long) 1;
            }
            // Returning true tells the caller a rebind is needed.
            return true;
        } else if (fieldId == 53) {
            synchronized (this) {
                this.mDirtyFlags |= (long) 2;
            }
            return true;
        }
        // Other property ids do not affect this layout, so they are ignored and no rebind happens.
        return false;
    }

    public void setViewModel(@Nullable KickerStatsFragmentViewModel viewModel) {
        // Moves the observer from any previous model to this one, so change events from an old
        // model stop arriving; passing null just removes the registration.
        this.updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 1;
        }
        this.notifyPropertyChanged(BR.viewModel);
        // The rebind is requested after the flag is set, so the scheduled pass sees bit 1.
        super.requestRebind();
    }

    @Nullable
    public KickerStatsFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int listVisibility = 0;
        KickerStatsFragmentViewModel viewModel = this.mViewModel;
        // Mask 7 covers bits 1, 2 and 4, so any model swap, model change or invalidate re-reads
        // the visibility; for example, a listVisibility change sets 2, and 2 & 7 = 2, which
        // passes.
        if ((dirtyFlags & 7L) != 0L) {
            if (viewModel != null) {
                // With a null model listVisibility stays 0, which equals View.VISIBLE, so the list
                // is shown.
                listVisibility = viewModel.getListVisibility();
            }
        }
        if ((dirtyFlags & 7L) != 0L) {
            this.recyclerView.setVisibility(listVisibility);
        }
    }

    @NonNull
    public static KickerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerStatsFragmentBinding) DataBindingUtil.<KickerStatsFragmentBinding>inflate(inflater, R.layout.kicker_stats_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kicker_stats_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static KickerStatsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStatsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout and not yet bound passes; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/kicker_stats_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerStatsFragmentBinding(bindingComponent, view);
    }
}
