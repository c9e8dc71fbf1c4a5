/*
 * Binds a fragment layout whose ViewSwitcher shows the child chosen by
 * KickerListMatchFragmentViewModel.getDisplayedChild. A progress bar and a RecyclerView are
 * exposed by id for the caller to drive directly. Setting the view model or a displayedChild
 * change event sets a dirty bit, and executeBindings reads the index and applies it to the
 * switcher. The progress bar and list carry no binding expressions, so this class never writes to
 * them.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.BR;

public class KickerListMatchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are still mapped, to slots 2 and 3, so they can
        // be exposed as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.cymevel.appbusiness.R.id.main_progress_bar, 2);
        sViewsWithIds.put(be.cymevel.appbusiness.R.id.recycler_view, 3);
    }
    /**
     * This field is public and never written by this binding; any change to the view is up to the
     * caller.
     */
    @NonNull
    public final android.widget.ProgressBar mainProgressBar;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * The switcher is the only view driven by the view model.
     */
    @NonNull
    private final android.widget.ViewSwitcher viewSwitcher;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    // runtime
    @Nullable
    private be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel mViewModel;
    // state
    private long mDirtyFlags = -1L;

    public KickerListMatchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // There are four slots: the root at 0, the switcher at 1, and the two id-only views at 2
        // and 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Its tag is left untouched, unlike the bound views, because mapBindings found it by id
        // rather than by a binding tag.
        this.mainProgressBar = (android.widget.ProgressBar) bindings[2];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[1];
        this.viewSwitcher.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        setRootTag(root);
        // This replaces the all-ones start value with 0x4, so the first pass sets the switcher to
        // child 0 while no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the mask 0x7 covers it along with the view model
                // bit 0x1 and the displayedChild bit 0x2.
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
        // Only variable id 132 is accepted; other ids return false.
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            setViewModel((be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel viewModel) {
        // The change listener of slot 0 moves to the new view model; passing null unregisters it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A displayedChild event (26) sets 0x2 and an all-properties event (0) sets 0x1. Any other
     * property id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // displayedChild
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshot and cleared under the lock, so bits raised during the pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The index defaults to 0, so a null view model shows the switcher's first child.
        int viewModelDisplayedChild = 0;
        be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchFragmentViewModel viewModel = mViewModel;

        // Every bit falls within 0x7, so any dirty state re-reads the index. For example, a
        // displayedChild event gives 0x2, 0x2 & 0x7 is 0x2, and the switcher is updated.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getDisplayedChild()
                    viewModelDisplayedChild = viewModel.getDisplayedChild();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.viewSwitcher.setDisplayedChild(viewModelDisplayedChild);
        }
    }

    @NonNull
    public static KickerListMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerListMatchBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_list_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerListMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and passed through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.kicker_list_match, null, false), bindingComponent);
    }

    @NonNull
    public static KickerListMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose root tag is not exactly this layout's string is rejected, including an
        // untagged view.
        if (!"layout/kicker_list_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerListMatchBinding(bindingComponent, view);
    }
}
