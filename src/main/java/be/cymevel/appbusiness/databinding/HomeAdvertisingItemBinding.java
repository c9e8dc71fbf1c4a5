/*
 * Binding for an advertising item layout whose only view, at the root, is a PublisherAdView
 * exposed as publisherAdView. The view model can be set and read back, but executeBindings only
 * takes and clears the dirty bits, so no view is ever updated from it. Dirty bits use the same
 * locked pattern as other bindings: flag 0 for the view model and flag 1 for a full refresh.
 */
package be.cymevel.appbusiness.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class HomeAdvertisingItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No extra ids are mapped, so mapBindings returns only the bound root.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final PublisherAdView publisherAdView;
    // variables
    @Nullable
    private be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel mViewModel;

    private long mDirtyFlags = -1L;

    public HomeAdvertisingItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // One entry: index 0 is the root PublisherAdView, whose binding tag is cleared next.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.publisherAdView = (com.google.android.gms.ads.doubleclick.PublisherAdView) bindings[0];
        this.publisherAdView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, a full refresh, though executeBindings binds nothing for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The bits are cleared by the next executeBindings, after which this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (132 == variableId) {
            // 132 is the id labelled viewModel above. Other ids are refused with false.
            setViewModel((be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel ViewModel) {
        // Only stores the reference. It registers no observer in slot 0, sets no dirty bit and
        // requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 (all properties) sets flag 0 and asks for a rebind. Every other id returns
     * false.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.home.HomeAdvertisingViewModel ViewModel, int fieldId) {
        // all properties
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
        // The bits are taken and cleared under the lock, and then nothing reads them, since this
        // layout has no bound values.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static HomeAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<HomeAdvertisingItemBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.home_advertising_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.home_advertising_item, null, false), bindingComponent);
    }
    @NonNull
    public static HomeAdvertisingItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeAdvertisingItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view fails here before the constructor
        // casts it.
        if (!"layout/home_advertising_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeAdvertisingItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
