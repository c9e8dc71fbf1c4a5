/*
 * Binds the quick-actions layout to a QuickActionsViewModel: four buttons and an overlay get click
 * listeners, the floating menu gets a toggle listener, and the overlay's visibility follows the
 * view model. Changes reach mDirtyFlags through setViewModel or onFieldChange, each setting a
 * distinct bit under this object's lock. executeBindings then uses those bits to choose the work.
 * Replacing the view model or a full invalidation re-reads everything, while an overlayVisibility
 * change re-reads only the visibility.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.viewmodel.quick_actions.QuickActionsViewModel;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import be.cymevel.appbusiness.BR;

public class QuickActionsFragmentLayoutBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No id map is needed; mapBindings locates all six views by their tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final FloatingActionButton fabBeer;
    @NonNull
    public final FloatingActionButton fabChat;
    @NonNull
    public final FloatingActionMenu fabMenu;
    @NonNull
    public final FloatingActionButton fabPlay;
    @NonNull
    public final android.view.View overlay;
    // variables
    @Nullable
    private QuickActionsViewModel mViewModel;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QuickActionsFragmentLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot, 0, holds the view model.
        super(bindingComponent, root, 1);
        // Slot 0 is the root RelativeLayout, 1 the overlay, 2 the menu and 3 to 5 the play, beer
        // and chat buttons, as the casts below show.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.fabBeer = (FloatingActionButton) bindings[4];
        this.fabBeer.setTag(null);
        this.fabChat = (FloatingActionButton) bindings[5];
        this.fabChat.setTag(null);
        this.fabMenu = (FloatingActionMenu) bindings[2];
        this.fabMenu.setTag(null);
        this.fabPlay = (FloatingActionButton) bindings[3];
        this.fabPlay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.overlay = (android.view.View) bindings[1];
        this.overlay.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so listeners and visibility are applied even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x4, replacing the initial all-ones value.
            mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: id of the viewModel variable
        if (132 == variableId) {
            setViewModel((QuickActionsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QuickActionsViewModel ViewModel) {
        // Moves observation slot 0 to the new model so that its change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 means the whole view model changed, so both the listeners and the visibility
            // are re-read.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public QuickActionsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((QuickActionsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(QuickActionsViewModel ViewModel, int fieldId) {
        // 0: any property changed; 71: overlayVisibility changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock keeps a change that lands mid-bind for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickActionsViewModel viewModel = mViewModel;
        // This stays 0 when the view model is null; 0 equals View.VISIBLE, so the overlay is then
        // shown.
        int viewModelOverlayVisibility = 0;
        com.github.clans.fab.FloatingActionMenu.OnMenuToggleListener viewModelToggleListener = null;
        android.view.View.OnClickListener viewModelOnClickPlay = null;
        android.view.View.OnClickListener viewModelOnClickChat = null;
        android.view.View.OnClickListener viewModelOnClickOverlay = null;
        android.view.View.OnClickListener viewModelOnClickBeer = null;

        // 0x7L is any of the three bits, so visibility is re-read on every rebind.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.overlayVisibility
                viewModelOverlayVisibility = viewModel.getOverlayVisibility();
            }


            // 0x5L excludes the overlayVisibility bit; for example, fieldId 71 alone gives flags
            // 0x2, 0x2 & 0x7 = 0x2 re-reads the visibility, but 0x2 & 0x5 = 0 leaves the listeners
            // untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.toggleListener
                    viewModelToggleListener = viewModel.toggleListener;
                    // read viewModel.onClickPlay
                    viewModelOnClickPlay = viewModel.onClickPlay;
                    // read viewModel.onClickChat
                    viewModelOnClickChat = viewModel.onClickChat;
                    // read viewModel.onClickOverlay
                    viewModelOnClickOverlay = viewModel.onClickOverlay;
                    // read viewModel.onClickBeer
                    viewModelOnClickBeer = viewModel.onClickBeer;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null view model, every listener is set to null, which detaches those of a
            // previous model.
            this.fabBeer.setOnClickListener(viewModelOnClickBeer);
            this.fabChat.setOnClickListener(viewModelOnClickChat);
            this.fabMenu.setOnMenuToggleListener(viewModelToggleListener);
            this.fabPlay.setOnClickListener(viewModelOnClickPlay);
            this.overlay.setOnClickListener(viewModelOnClickOverlay);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any dirty bit, so a visibility-only change still updates the overlay.
            this.overlay.setVisibility(viewModelOverlayVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.overlayVisibility
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static QuickActionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickActionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses the layout resource to create this binding for the inflated root.
        return android.databinding.DataBindingUtil.<QuickActionsFragmentLayoutBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.quick_actions_fragment_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QuickActionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickActionsFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then checked and bound through bind.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.quick_actions_fragment_layout, null, false), bindingComponent);
    }

    @NonNull
    public static QuickActionsFragmentLayoutBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuickActionsFragmentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout, for example a view inflated from another
        // layout.
        if (!"layout/quick_actions_fragment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickActionsFragmentLayoutBinding(bindingComponent, view);
    }

}
