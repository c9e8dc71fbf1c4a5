/*
 * Connects the members list layout to one observable view model whose only bound value is the
 * search view's query-text listener. The swipe-refresh layout and the recycler view are exposed as
 * public fields for callers to set up themselves. Setting the model, or a change notification from
 * it, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits and
 * installs the listener. Instances come from the inflate and bind helpers, which reject a view
 * whose tag does not match this layout.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.BR;

public class MembersFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These two views have no binding expressions, so they are found by id and go into slots 2
        // and 3.
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found by id, so its tag is not cleared. Its adapter and content are left to the caller.
     */
    @android.support.annotation.NonNull
    public final be.cymevel.appbusiness.utils.fastscroller.FastScrollRecyclerView recyclerView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.SearchView searchview;
    @android.support.annotation.NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeToRefresh;
    // variables
    @android.support.annotation.Nullable
    private be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel mViewModel;
    /**
     * Bit 0x1 is the model, 0x2 its query-listener property and 0x4 invalidateAll. It starts as
     * all ones until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MembersFragmentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the single observable slot for the view model. The 4 passed to mapBindings
        // covers view slots 0 to 3.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (be.cymevel.appbusiness.utils.fastscroller.FastScrollRecyclerView) bindings[3];
        // Found at slot 1 by its tag, which is then cleared, because it receives the bound
        // listener.
        this.searchview = (android.support.v7.widget.SearchView) bindings[1];
        this.searchview.setTag(null);
        this.swipeToRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the model in observable slot 0, replacing any previous one, so its notifications
     * reach onFieldChange. A null model makes the next pass install a null query listener.
     */
    public void setViewModel(@android.support.annotation.Nullable be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the only slot. Any other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1 and property id 86 sets 0x2. Any other id returns false and
     * leaves the search view unchanged.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == be.cymevel.appbusiness.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Every bit falls under the same 0x7 mask. Any pending change therefore rereads the listener
     * and reinstalls it on the search view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

                be.cymevel.appbusiness.viewmodel.members.MembersFragmentViewModel viewModel = mViewModel;
                android.support.v7.widget.SearchView.OnQueryTextListener viewModelQueryTextListener = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryTextListener
                        viewModelQueryTextListener = viewModel.getQueryTextListener();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.searchview.setOnQueryTextListener(viewModelQueryTextListener);
        }
    }

    /**
     * Uses the default binding component. The overload below does the inflating.
     */
    @NonNull
    public static MembersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MembersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MembersFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.members_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MembersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout without a parent and passes the root to bind.
     */
    @NonNull
    public static MembersFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.members_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static MembersFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's root tag, with a RuntimeException that names
     * the tag it found.
     */
    @NonNull
    public static MembersFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/members_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MembersFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.queryTextListener
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
