/*
 * Binds a tutorial screen layout (a constraint root, a button, a view pager and a circle
 * indicator) to a BaseTutorialActivityViewModel, putting the model's button text and click
 * listener on the button. Callers get an instance through inflate or bind, which check the layout
 * and run the constructor. setViewModel stores the model, observes it in slot 0 and marks it
 * dirty. Setters and onFieldChange OR bits into mDirtyFlags under the object lock, and
 * executeBindings later drains those bits and updates only the views whose masks match.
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
import be.cymevel.appbusiness.features.tutorial.BaseTutorialActivityViewModel;
import be.cymevel.appbusiness.BR;

public class BaseTutorialActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are indices into the array returned by mapBindings; the constructor reads the
        // view pager and the indicator back as bindings[2] and bindings[3].
        sViewsWithIds.put(R.id.viewpager, 2);
        sViewsWithIds.put(R.id.circleindicator, 3);
    }
    // views
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final me.relex.circleindicator.CircleIndicator circleindicator;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private BaseTutorialActivityViewModel mViewModel;

    public BaseTutorialActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observable slot, which setViewModel fills as slot 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // 4 sizes the bindings array for indices 0 through 3, which are all read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.button = (android.widget.Button) bindings[1];
        this.button.setTag(null);
        this.circleindicator = (me.relex.circleindicator.CircleIndicator) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        setRootTag(root);
        // The field initializer set every bit; invalidateAll narrows this to 0x4, which still
        // matches both masks in executeBindings, so the first pass sets both the text and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any finer flags, since 0x4 alone already
                // satisfies every mask tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 132 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (132 == variableId) {
            setViewModel((BaseTutorialActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseTutorialActivityViewModel ViewModel) {
        // The model is registered in observer slot 0, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 lies in both masks, so a new model re-reads both the text and the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public BaseTutorialActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseTutorialActivityViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole model dirty (0x1) and fieldId 15 marks only the bit the flag
     * mapping calls buttonText (0x2); any other id sets nothing and returns false.
     */
    private boolean onChangeViewModel(BaseTutorialActivityViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive while views are
            // updating set new bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String viewModelButtonText = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        BaseTutorialActivityViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.buttonText
                    viewModelButtonText = viewModel.getButtonText();
                    // The listener mask 0x5 leaves out the buttonText bit. With only 0x2 set, 0x2
                    // & 0x5 = 0, so the text is re-set but the current listener is kept.
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When viewModel is null, the local keeps its initial value and the button text is set
            // to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelButtonText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.button.setOnClickListener(viewModelOnClickListener);
        }
    }

    @NonNull
    public static BaseTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BaseTutorialActivityBinding) DataBindingUtil.inflate(inflater, R.layout.base_tutorial_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root is unattached; bind then applies its tag check to
        // the new view.
        return bind(inflater.inflate(R.layout.base_tutorial_activity, null, false), bindingComponent);
    }
    @NonNull
    public static BaseTutorialActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind fails with a RuntimeException on any view whose root tag is not this layout's
        // marker string, before any casts are made.
        if (!"layout/base_tutorial_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseTutorialActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
