/*
 * Binds a clickable list row that shows a kicker name from a
 * KickerListItemMatchFreeKickerViewModel and routes clicks on the whole row to the view model's
 * onClickLayout listener. Setting the view model, or a change event for all its properties, sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits and
 * rewrites both the click listener and the name whenever either bit is set.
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

/**
 * With only two bits and one mask, the listener and the name are always refreshed together; there
 * is no per-property tracking.
 */
public class KickerListItemMatchFreeKickerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the two bound slots are the root at index 0
        // and the name text at index 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView kickerNameView;

    // runtime
    @Nullable
    private be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel mViewModel;
    // state
    private long mDirtyFlags = -1L;

    public KickerListItemMatchFreeKickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, local field id 0, is reserved for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.kickerNameView = (android.widget.TextView) bindings[1];
        this.kickerNameView.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones start value with 0x2, so the first pass binds a null
        // listener and null text until a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because the single mask 0x3 in executeBindings covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means just a non-zero dirty mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 132 is accepted; other ids return false and change nothing.
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            setViewModel((be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel viewModel) {
        // Observable slot 0 is re-registered on the new view model, so its change events reach
        // onFieldChange; null unregisters it.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (all properties) marks the binding dirty. A notification for any single
     * property returns false, so the name and listener are re-read only on a full change, a new
     * view model or invalidateAll.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel ViewModel, int fieldId) {
        // 0: all properties changed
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
        // Reading and clearing the flags under the lock means that bits set during this pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickLayout = null;
        java.lang.String viewModelKickerName = null;
        be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // onClickLayout is read as a field, not through a getter, so its value is captured
                // at bind time; reassigning it later takes effect only after the next pass.
                if (viewModel != null) {
                    // read viewModel.onClickLayout
                    viewModelOnClickLayout = viewModel.onClickLayout;
                }
                if (viewModel != null) {
                    // read viewModel.kickerName
                    viewModelKickerName = viewModel.getKickerName();
                }
        }
        // Both views are written together. With a null view model both receive null, replacing any
        // earlier listener and text.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnClickLayout);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kickerNameView, viewModelKickerName);
        }
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerListItemMatchFreeKickerBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_list_item_match_free_kicker, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and passed through bind, so the root tag check
        // applies.
        return bind(inflater.inflate(R.layout.kicker_list_item_match_free_kicker, null, false), bindingComponent);
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListItemMatchFreeKickerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this exact layout string is accepted; any other tag, or
        // none, throws.
        if (!"layout/kicker_list_item_match_free_kicker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerListItemMatchFreeKickerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
