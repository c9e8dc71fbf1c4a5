/*
 * Connects the two image buttons of a home stadium row to the onClickYes and onClickNo listeners
 * of an observed HomeStadiumViewModel. setViewModel and whole-object change notices set bit 0x1,
 * and invalidateAll sets 0x2. Either bit makes executeBindings read both listeners and apply them
 * together. The constructor finds all three views by their binding tags, clears those tags and
 * requests the first rebind.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.home.HomeStadiumViewModel;
import be.cymevel.appbusiness.BR;

public class HomeStadiumItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; mapBindings finds the root and both buttons by
     * their tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // variables
    @Nullable
    private HomeStadiumViewModel mViewModel;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    @NonNull
    private final ImageButton mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public HomeStadiumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, holds the view model registered in setViewModel.
        super(bindingComponent, root, 1);
        // There are three slots: 0 for the root layout, 1 for the yes button and 2 for the no
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask of executeBindings, so the listeners are re-read even
            // when the view model has not changed.
            mDirtyFlags = 0x2L;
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

    // variable id 132 is viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding untouched.
        if (132 == variableId) {
            setViewModel((HomeStadiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable HomeStadiumViewModel ViewModel) {
        // Unregisters from the previous view model and listens to this one, so its change notices
        // reach onChangeViewModel. Passing null just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding that viewModel, id 132, changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public HomeStadiumViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((HomeStadiumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(HomeStadiumViewModel ViewModel, int fieldId) {
        // Only a whole-object change counts. A notice for any single property returns false and
        // triggers no rebind, because the listeners are plain fields read only on a refresh.
        if (fieldId == 0) {
            synchronized(this) {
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
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickYes = null;
        HomeStadiumViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickNo = null;

        // With a null view model both locals stay null, and the next block then clears both click
        // listeners.
        if (((dirtyFlags & 0x3L) != 0) && (viewModel != null)) {
            // read viewModel.onClickYes
            viewModelOnClickYes = viewModel.onClickYes;
            // read viewModel.onClickNo
            viewModelOnClickNo = viewModel.onClickNo;
        }
        // The buttons are always updated as a pair, so the yes and no actions come from the same
        // view model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnClickYes);
            this.mboundView2.setOnClickListener(viewModelOnClickNo);
        }
    }
    @NonNull
    public static HomeStadiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeStadiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeStadiumItemBinding)DataBindingUtil.<HomeStadiumItemBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.home_stadium_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeStadiumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeStadiumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.home_stadium_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeStadiumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeStadiumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout. Because the constructor clears the
        // root tag, a second bind on the same view also throws here.
        if (!"layout/home_stadium_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeStadiumItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
