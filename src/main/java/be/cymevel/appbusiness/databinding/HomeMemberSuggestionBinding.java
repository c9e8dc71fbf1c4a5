/*
 * Gives typed access to the pager and its circle indicator in the home_member_suggestion layout,
 * whose root is a LinearLayout. Every inflate and bind path ends in the constructor, which looks
 * the views up once, clears the root tag and requests an initial rebind. The layout binds no
 * variables, so executeBindings only clears the dirty bit that invalidateAll set.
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
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.utils.LazyViewPager;

import me.relex.circleindicator.CircleIndicator;

public class HomeMemberSuggestionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only two views are found by id, at slots 1 and 2. The root fills slot 0, which gives the
     * array size of 3 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.indicator, 2);
    }

    // views
    @NonNull
    public final CircleIndicator indicator;
    @NonNull
    public final LazyViewPager viewpager;

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x1. Any non-zero
     * value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public HomeMemberSuggestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 0, means this binding observes no objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.indicator = (CircleIndicator) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removing the root's layout tag means a later bind on the same view throws, because the
        // tag check no longer matches.
        this.mboundView0.setTag(null);
        this.viewpager = (LazyViewPager) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeMemberSuggestionBinding)DataBindingUtil.<HomeMemberSuggestionBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.home_member_suggestion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing null as parent with false leaves the root without parent layout parameters.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.home_member_suggestion, null, false), bindingComponent);
    }
    @NonNull
    public static HomeMemberSuggestionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeMemberSuggestionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from home_member_suggestion, so the casts in the
        // constructor never meet a foreign layout.
        if (!"layout/home_member_suggestion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeMemberSuggestionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
