/*
 * Holds direct references to the views of the home_fragment layout so callers can reach them
 * without looking each one up. Every static inflate and bind path ends in the constructor, either
 * directly through bind or through DataBindingUtil.inflate. The constructor resolves the views
 * into an eight-slot array and then marks the binding dirty. The layout declares no variables, so
 * the cycle of invalidateAll, hasPendingBindings and executeBindings only records and clears a
 * single pending bit.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ViewSwitcher;

import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.pagination.NewPaginedRecyclerView;

import me.relex.circleindicator.CircleIndicator;

public class HomeFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is the root, and
     * slots 1 to 7 must stay below the count of 8 passed in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_switcher, 1);
        sViewsWithIds.put(R.id.main_progress_bar, 2);
        sViewsWithIds.put(R.id.swipe_to_refresh, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.small_match_header, 5);
        sViewsWithIds.put(R.id.small_match_header_view_pager, 6);
        sViewsWithIds.put(R.id.indicator_small_match_header, 7);
    }

    // views
    @NonNull
    public final CircleIndicator indicatorSmallMatchHeader;
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final ViewSwitcher mainSwitcher;
    @NonNull
    public final NewPaginedRecyclerView recyclerView;
    @NonNull
    public final LinearLayout smallMatchHeader;
    @NonNull
    public final ViewPager smallMatchHeaderViewPager;
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so a binding is pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HomeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once, putting the root in slot 0 and each view whose id appears in
        // sViewsWithIds in its mapped slot. The casts below assume the layout's view types match.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.indicatorSmallMatchHeader = (CircleIndicator) bindings[7];
        this.mainProgressBar = (ProgressBar) bindings[2];
        this.mainSwitcher = (ViewSwitcher) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a second bind on the same view fails the tag check in
        // bind.
        this.mboundView0.setTag(null);
        this.recyclerView = (NewPaginedRecyclerView) bindings[4];
        this.smallMatchHeader = (LinearLayout) bindings[5];
        this.smallMatchHeaderViewPager = (ViewPager) bindings[6];
        this.swipeToRefresh = (SwipeRefreshLayout) bindings[3];
        // Lets the binding be found again from the root view, for example by
        // DataBindingUtil.getBinding.
        setRootTag(root);
        // Called last so the dirty state is set and a rebind requested only after every field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the 64-bit flag share the binding's monitor, so hasPendingBindings
        // never sees a half-done update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the pending bits under the lock. No view is written because nothing is
        // bound, but hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil uses root only for layout parameters unless attachToRoot is true.
        return (HomeFragmentBinding)DataBindingUtil.<HomeFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.home_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved, then checks
        // and wraps the view through bind.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.home_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of home_fragment carries this tag. Any other view, or one that is already
        // bound, throws here instead of failing a cast later.
        if (!"layout/home_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
