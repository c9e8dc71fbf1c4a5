/*
 * Binds the parallax header of the kicker match list to a KickerListMatchParallaxFragmentViewModel:
 * the view model's play listener goes to the play button, and the background image and logo
 * layout are exposed as public fields found by id. setViewModel or a whole-object change sets bit
 * 1 and invalidateAll sets bit 2; executeBindings reapplies the listener when either is set. The
 * static inflate and bind methods create the binding for this layout.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.match.list.KickerListMatchParallaxFragmentViewModel;
import be.cymevel.appbusiness.BR;

public class KickerListMatchParallaxContentBinding extends ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 come from the views' own tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Found by id and exposed for code; no expression is bound to it.
     */
    @NonNull
    public final LinearLayout logoLayout;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    /**
     * Bits: 1 is a new view model or field 0, 2 is a full invalidation.
     */
    private long mDirtyFlags;
    @Nullable
    private KickerListMatchParallaxFragmentViewModel mViewModel;
    @NonNull
    public final ImageView shutterstock;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shutterstock, 2);
        sViewsWithIds.put(R.id.logo_layout, 3);
    }

    public KickerListMatchParallaxContentBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observable locals: only the view model, which updateRegistration
        // tracks under local id 0.
        super(bindingComponent, root, 1);
        // -1 sets every bit until invalidateAll at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        // 4 is the number of slots, 0 to 3, that the views are mapped into.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoLayout = (LinearLayout) bindings[3];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this view; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.shutterstock = (ImageView) bindings[2];
        setRootTag(root);
        // Schedules the first binding pass, so the button gets its listener state before any view
        // model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which is enough because bit 2 alone makes executeBindings
            // redo everything.
            this.mDirtyFlags = 2;
        }
        // Schedules a binding pass rather than running it now.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other returns false and changes nothing.
        if (132 == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException.
            setViewModel((KickerListMatchParallaxFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable KickerListMatchParallaxFragmentViewModel ViewModel) {
        // Moves the observer from the old view model to the new one under local id 0, so the old
        // model's changes stop marking this binding dirty; with null it only drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs so that a pending bit 2 is kept.
            this.mDirtyFlags |= 1;
        }
        // Lets observers of this binding's viewModel property react.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public KickerListMatchParallaxFragmentViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Local id 0 is the view model registered in setViewModel; returning true makes the base class
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((KickerListMatchParallaxFragmentViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(KickerListMatchParallaxFragmentViewModel ViewModel, int fieldId) {
        // play is a plain final field, so only a whole-object change (field 0) matters.
        if (fieldId != 0) {
            // False: no rebind is scheduled.
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener viewModelPlay = null;
        synchronized (this) {
            // Copies and clears under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        KickerListMatchParallaxFragmentViewModel viewModel = this.mViewModel;
        // Example: flags 2 from invalidateAll with no view model leave viewModelPlay null.
        if (!((dirtyFlags & 3) == 0 || viewModel == null)) {
            viewModelPlay = viewModel.play;
        }
        // Mask 3 covers both bits: flags 1 or 2 reapply the listener, and 0 skips the call.
        if ((dirtyFlags & 3) != 0) {
            // With a null view model the listener is removed.
            this.mboundView1.setOnClickListener(viewModelPlay);
        }
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the binding through the app's layout mapper for this layout id.
        return (KickerListMatchParallaxContentBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_list_match_parallax_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes from XML are not applied.
        return bind(inflater.inflate(R.layout.kicker_list_match_parallax_content, null, false), bindingComponent);
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerListMatchParallaxContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view of any other layout is rejected with
        // RuntimeException, and so is this root once bound, because the constructor cleared that
        // tag.
        if ("layout/kicker_list_match_parallax_content_0".equals(view.getTag())) {
            return new KickerListMatchParallaxContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
