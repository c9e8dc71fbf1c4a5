/*
 * Binds a tutorial page layout (an image view, a title text, a body text and a separator under a
 * constraint root) to a BaseTutorialFragmentViewModel. inflate and bind check the layout and
 * construct the binding. setViewModel stores the model, observes it in slot 0 and marks it dirty,
 * and onFieldChange turns each property notification into its own bit in mDirtyFlags.
 * executeBindings drains those bits under the lock and refreshes only the views whose masks match.
 * It passes the image value through BaseTutorialFragmentViewModel.imageRes and the strings through
 * TextViewBindingAdapter.setText.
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
import be.cymevel.appbusiness.features.tutorial.BaseTutorialFragmentViewModel;
import be.cymevel.appbusiness.BR;

public class BaseTutorialFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the separator is listed here, at index 4 of the bindings array; the constructor
        // reads the other four views from indices 0 to 3.
        sViewsWithIds.put(R.id.separator, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView imageview;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private BaseTutorialFragmentViewModel mViewModel;

    public BaseTutorialFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // 5 sizes the bindings array for indices 0 through 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageview = (android.widget.ImageView) bindings[2];
        this.imageview.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The separator is held as a field, but executeBindings never writes to it and its tag is
        // left as is.
        this.separator = (android.view.View) bindings[4];
        this.textView2 = (android.widget.TextView) bindings[3];
        this.textView2.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which matches all three masks in
        // executeBindings, so the first pass fills the image, the text and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // 132 is the only variable id accepted here; other ids return false and change nothing.
        if (132 == variableId) {
            setViewModel((BaseTutorialFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaseTutorialFragmentViewModel ViewModel) {
        // Observer slot 0 holds the model, so its property notifications reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new model refreshes all three views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public BaseTutorialFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BaseTutorialFragmentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets its own bit. 0 sets 0x1 for the whole model; 131, 43 and 129 set
     * 0x2, 0x4 and 0x8, which the flag mapping names title, image and text. Unknown ids return
     * false and leave the flags alone.
     */
    private boolean onChangeViewModel(BaseTutorialFragmentViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 131: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 43: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 129: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // The snapshot and the reset happen together under the lock, so a notification that
            // arrives mid-pass sets bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int viewModelImage = 0;
        java.lang.String viewModelText = null;
        java.lang.String viewModelTitle = null;
        BaseTutorialFragmentViewModel viewModel = mViewModel;

        // 0x1f is the union of all five flags, so the reads are skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // Each mask is the view's own bit plus 0x1 and 0x10. For example, a title
                    // change sets 0x2: 0x2 & 0x15 and 0x2 & 0x19 are both 0, while 0x2 & 0x13 is
                    // 0x2, so only getTitle is called.
                    if ((dirtyFlags & 0x15L) != 0) {
                        // read viewModel.image
                        viewModelImage = viewModel.getImage();
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
                    if ((dirtyFlags & 0x13L) != 0) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The image value goes, together with the ImageView, to the view model's static
            // imageRes method rather than to a library adapter.
            be.cymevel.appbusiness.features.tutorial.BaseTutorialFragmentViewModel.imageRes(this.imageview, viewModelImage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelText);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }

    @NonNull
    public static BaseTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the parent and the attach flag to DataBindingUtil.inflate; the cast relies on
        // this layout id producing this binding class.
        return (BaseTutorialFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.base_tutorial_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BaseTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then calling bind means the tag check in bind runs on
        // the new root.
        return bind(inflater.inflate(R.layout.base_tutorial_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static BaseTutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BaseTutorialFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException that shows the tag actually found on the view.
        if (!"layout/base_tutorial_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseTutorialFragmentBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.all
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.image
        flag 3 (0x8L): viewModel.text
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
