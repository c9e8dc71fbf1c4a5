/*
 * Connects the contest_fragment layout to a ContestViewModel. The constructor maps the inflated
 * views into public fields. The only bound behavior is the validate button's click listener, which
 * forwards clicks to the view model's onClickValidate. Setting the view model, or a change
 * notification from it, sets bits in mDirtyFlags and requests a rebind; executeBindings later
 * takes and clears those bits and reattaches the listener. The static inflate and bind methods are
 * the entry points, and bind refuses any root view whose tag is not this layout's tag.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.contest.ContestViewModel;
import be.cymevel.appbusiness.BR;

public class ContestFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 0 and 1, the root
     * and the validate button, are not listed here; they are the two views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener instance is created lazily and kept across rebinds; setValue points it at the
     * current view model each time.
     */
    private OnClickListenerImpl mViewmodelOnClickValidateAndroidViewViewOnClickListener;
    /**
     * Bit 1 means the view model was replaced or notified a change, and bit 2 means a full
     * invalidation. The starting value -1 sets every bit until the constructor's invalidateAll
     * replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar contestFragmentProgress;
    @NonNull
    public final TextView contestFragmentProgressText;
    @NonNull
    public final TextView contestFragmentTill;
    @NonNull
    public final Button contestFragmentValidate;
    @NonNull
    public final ViewPager contestFragmentViewpager;
    @NonNull
    public final View contestProgressionBackground;
    @NonNull
    public final Guideline guideline25;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private ContestViewModel mViewmodel;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contest_fragment_till, 2);
        sViewsWithIds.put(R.id.contest_progression_background, 3);
        sViewsWithIds.put(R.id.contest_fragment_progress_text, 4);
        sViewsWithIds.put(R.id.contest_fragment_progress, 5);
        sViewsWithIds.put(R.id.contest_fragment_viewpager, 6);
        sViewsWithIds.put(R.id.guideline25, 7);
    }

    public ContestFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 1 reserves one observed-object slot, which setViewmodel fills at local field
        // id 0.
        super(bindingComponent, root, 1);
        // 8 is one more than the highest slot index used (7), so bindings has entries 0 through 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.contestFragmentProgress = (ProgressBar)bindings[5];
        this.contestFragmentProgressText = (TextView)bindings[4];
        this.contestFragmentTill = (TextView)bindings[2];
        this.contestFragmentValidate = (Button)bindings[1];
        this.contestFragmentValidate.setTag(null);
        this.contestFragmentViewpager = (ViewPager)bindings[6];
        this.contestProgressionBackground = (View)bindings[3];
        this.guideline25 = (Guideline)bindings[7];
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Forces the first executeBindings pass to apply every binding, even before any view model
        // is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Assigns rather than ORs, but bit 2 alone still passes the mask 3 in executeBindings,
            // so everything is rebound.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 133 is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding untouched.
        if(133 == variableId){
            this.setViewmodel((ContestViewModel)variable);
        }
        else{
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewmodel(@Nullable ContestViewModel viewmodel) {
        // Registers the new view model at local field id 0, replacing the previous registration,
        // so its change notifications arrive in onFieldChange case 0.
        this.updateRegistration(0, viewmodel);
        this.mViewmodel = viewmodel;
        synchronized(this){
            this.mDirtyFlags |= 1L;
        }

        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // variable changed.
        this.notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ContestViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch(localFieldId){
        case 0:
            return this.onChangeViewmodel((ContestViewModel)object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewmodel(@Nullable ContestViewModel object, int fieldId) {
        // Only field id 0 sets a dirty bit. Any other field id returns false, and no rebind
        // follows.
        if(fieldId == 0){
            synchronized(this){
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        else{
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this){
            // Taking and zeroing the flags under the lock means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContestViewModel viewmodel = this.mViewmodel;
        ContestFragmentBinding.OnClickListenerImpl viewmodelOnClickValidateAndroidViewViewOnClickListener = null;
        // Example: after setViewmodel(vm) the flags are 1, and 1 & 3 = 1, so the cached listener
        // is pointed at vm. With a null view model the local listener stays null.
        if((dirtyFlags & 3L) != 0L && viewmodel != null){
            if(this.mViewmodelOnClickValidateAndroidViewViewOnClickListener == null){
                this.mViewmodelOnClickValidateAndroidViewViewOnClickListener = new ContestFragmentBinding.OnClickListenerImpl();
            }
            viewmodelOnClickValidateAndroidViewViewOnClickListener = this.mViewmodelOnClickValidateAndroidViewViewOnClickListener.setValue(viewmodel);
        }
        if((dirtyFlags & 3L) != 0L){
            // Runs even when the view model is null, so the button's click listener is cleared
            // rather than left calling an old view model.
            this.contestFragmentValidate.setOnClickListener(viewmodelOnClickValidateAndroidViewViewOnClickListener);
        }

    }

    @NonNull
    public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ContestFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.contest_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.contest_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static ContestFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContestFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects views that were not inflated from this layout before any slot is
        // cast, so a mismatch fails here with the offending tag in the message.
        if(!"layout/contest_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ContestFragmentBinding(bindingComponent, view);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContestViewModel value;

        public ContestFragmentBinding.OnClickListenerImpl setValue(ContestViewModel value) {
            this.value = value;
            // Returning null for a null value makes executeBindings install no listener instead of
            // one whose onClick would dereference null.
            return value == null?null:this;
        }

        public void onClick(View view) {
            // Calls whichever view model setValue stored last; the listener is only installed when
            // that value is non-null.
            this.value.onClickValidate(view);
        }
    }
}
