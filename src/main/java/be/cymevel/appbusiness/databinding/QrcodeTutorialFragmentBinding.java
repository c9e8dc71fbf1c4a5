/*
 * Binds the QR-code tutorial layout to a QRCodeTutorialViewModel so that its button forwards
 * clicks to the view model's onClickScan listener. The constructor maps the four layout views into
 * fields and marks everything dirty. setViewModel and observed property changes then set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and applies
 * the listener. mDirtyFlags is the shared state, and it is always read and written under this
 * object's lock.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import be.cymevel.appbusiness.viewmodel.activation.QRCodeTutorialViewModel;
import be.cymevel.appbusiness.BR;

public class QrcodeTutorialFragmentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // title and content are matched by resource id rather than by tag, and are placed in
        // binding slots 2 and 3 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(be.cymevel.appbusiness.R.id.title, 2);
        sViewsWithIds.put(be.cymevel.appbusiness.R.id.content, 3);
    }
    // views
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.TextView title;
    // variables
    @Nullable
    private QRCodeTutorialViewModel mViewModel;

    public QrcodeTutorialFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local field slots; slot 0 is the one used by
        // updateRegistration and onFieldChange below.
        super(bindingComponent, root, 1);
        // The array holds 4 slots, indexed 0 to 3, matching the casts below; slot 0 is the root
        // LinearLayout and slot 1 the button.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.content = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The bound views' tags are cleared once mapping has used them; setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The first rebind is scheduled even if no view model is ever set; in that case the button
        // gets a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial all-ones value is replaced by the
                // single full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any flag being set until executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for unknown variable ids so the caller can tell that nothing was set.
        boolean variableSet = true;
        // 132: id of the viewModel variable
        if (132 == variableId) {
            setViewModel((QRCodeTutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QRCodeTutorialViewModel ViewModel) {
        // Re-points observation slot 0 at the new model so that its property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The listeners of this binding are told about the variable change before the rebind is
        // scheduled.
        super.requestRebind();
    }
    @Nullable
    public QRCodeTutorialViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QRCodeTutorialViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(QRCodeTutorialViewModel ViewModel, int fieldId) {
        // 0: any property of the view model changed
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
        // The flags are copied and zeroed under the lock, so changes that arrive during binding
        // set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QRCodeTutorialViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickScanAndroidViewViewOnClickListener = null;

        // 0x3L covers both flags; for example, right after construction the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so the listener is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickScan
                    viewModelOnClickScanAndroidViewViewOnClickListener = viewModel.onClickScan;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model, this sets a null listener, which removes any earlier one.
            this.mboundView1.setOnClickListener(viewModelOnClickScanAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static QrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (QrcodeTutorialFragmentBinding)android.databinding.DataBindingUtil.<QrcodeTutorialFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.qrcode_tutorial_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check also applies
        // here.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.qrcode_tutorial_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static QrcodeTutorialFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeTutorialFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag can be bound; a view from another layout throws
        // here.
        if (!"layout/qrcode_tutorial_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeTutorialFragmentBinding(bindingComponent, view);
    }

}
