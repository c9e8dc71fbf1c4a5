/*
 * Binds the cashless screen layout (a nested scroll root holding a button, a view pager with a
 * circle indicator, and two text views) to a CashlessViewModel. The only bound effect is the
 * button's click handler. Unlike the tutorial bindings, the model is never observed: only
 * setViewmodel or invalidateAll marks the binding dirty. executeBindings then installs a single
 * reused OnClickListenerImpl that holds the current model and forwards clicks to its
 * onReloadCardClick method.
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

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.cashless.CashlessViewModel;
import be.cymevel.appbusiness.BR;

public class CashlessFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cashless_viewpager, 2);
        sViewsWithIds.put(R.id.cashless_viewpager_indicator, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        // Four views are found by id at indices 2 to 5; the constructor reads the root and the
        // button from indices 0 and 1.
        sViewsWithIds.put(R.id.textView8, 5);
    }
    // views
    @NonNull
    public final android.widget.Button cashlessNewFragmentAdd;
    @NonNull
    public final android.support.v4.view.ViewPager cashlessViewpager;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator cashlessViewpagerIndicator;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView textView7;
    @NonNull
    public final android.widget.TextView textView8;
    // variables
    @Nullable
    private CashlessViewModel mViewmodel;
    // listeners
    private OnClickListenerImpl mViewmodelOnReloadCardClickAndroidViewViewOnClickListener;

    public CashlessFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots means the model's own property changes are never tracked, so edits
        // made to it after setViewmodel do not cause a rebind.
        super(bindingComponent, root, 0);
        // 6 sizes the bindings array for indices 0 through 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cashlessNewFragmentAdd = (android.widget.Button) bindings[1];
        this.cashlessNewFragmentAdd.setTag(null);
        this.cashlessViewpager = (android.support.v4.view.ViewPager) bindings[2];
        this.cashlessViewpagerIndicator = (me.relex.circleindicator.CircleIndicator) bindings[3];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[4];
        this.textView8 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Turns the all-ones initial flags into 0x2, which matches the 0x3 mask, so the listener
        // is set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // This binding answers to variable id 133, not 132 as the tutorial bindings do; any other
        // id returns false.
        if (133 == variableId) {
            setViewmodel((CashlessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable CashlessViewModel Viewmodel) {
        // There is no updateRegistration call here, which matches the zero slots passed to the
        // constructor.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    @Nullable
    public CashlessViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no case to handle, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl viewmodelOnReloadCardClickAndroidViewViewOnClickListener = null;
        CashlessViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelOnReloadCardClickAndroidViewViewOnClickListenerSetValue = null;

        // Either the model bit 0x1 or the invalidateAll bit 0x2 causes the listener to be
        // re-evaluated.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel::onReloadCardClick
                    viewmodelOnReloadCardClickAndroidViewViewOnClickListenerSetValue = (((mViewmodelOnReloadCardClickAndroidViewViewOnClickListener == null) ? (mViewmodelOnReloadCardClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnReloadCardClickAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When viewmodel is null the local stays null, so the button's click listener is
            // cleared.
            this.cashlessNewFragmentAdd.setOnClickListener(viewmodelOnReloadCardClickAndroidViewViewOnClickListenerSetValue);
        }
    }

    @NonNull
    public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CashlessFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.cashless_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.cashless_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static CashlessFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CashlessFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The same tag guard as in the other bindings; the string names this layout's root tag.
        if (!"layout/cashless_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CashlessFragmentBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; each binding pass replaces it instead of
         * creating a new listener.
         */
        private CashlessViewModel value;
        public OnClickListenerImpl setValue(CashlessViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model; the binding installs this listener only when
            // setValue returned a non-null result.
            this.value.onReloadCardClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
