/*
 * Connects the QR code confirmation layout's button to the onClickNext listener of a
 * QRCodeConfirmationViewModel. setViewModel registers the model as observable source 0 and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the object's
 * lock and, if either bit was set, reads onClickNext and puts it on the button. textureView is
 * exposed as a typed reference with nothing bound to it.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.activation.QRCodeConfirmationViewModel;
import be.cymevel.appbusiness.BR;

public class QrcodeConfirmationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // texture_view is found by id at slot 2. Slots 0 and 1 are the root LinearLayout and the
        // bound button.
        sViewsWithIds.put(R.id.texture_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    public final TextureView textureView;
    // variables
    @Nullable
    private QRCodeConfirmationViewModel mViewModel;

    public QrcodeConfirmationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable source: the view model, at local id 0.
        super(bindingComponent, root, 1);
        // Three slots: root, button and texture view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.textureView = (TextureView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full refresh. Together with the model bit it makes the 0x3 mask used in
            // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132: viewModel variable id
        if (132 == variableId) {
            // A null model is accepted. Any other type under id 132 throws ClassCastException.
            setViewModel((QRCodeConfirmationViewModel) variable);
        }
        else {
            // false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QRCodeConfirmationViewModel ViewModel) {
        // Moves the slot 0 listener to the new model, so notifications from the old one stop
        // arriving.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public QRCodeConfirmationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QRCodeConfirmationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties id 0 counts. Any single property notification returns false and
     * leaves the flags alone, so onClickNext is reread only when the model reports a full change
     * or is replaced.
     */
    private boolean onChangeViewModel(QRCodeConfirmationViewModel ViewModel, int fieldId) {
        // 0: all properties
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives during this pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickNext = null;
        be.cymevel.appbusiness.viewmodel.activation.QRCodeConfirmationViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the listener stays null, which removes any click listener from
                // the button.
                if (viewModel != null) {
                    // read viewModel.onClickNext
                    viewModelOnClickNext = viewModel.onClickNext;
                }
        }
        // Same mask as the read above, so reading and setting the listener always happen together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewModelOnClickNext);
        }
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates qrcode_confirmation_fragment and attaches it to root only when
        // attachToRoot is true.
        return (QrcodeConfirmationFragmentBinding)DataBindingUtil.<QrcodeConfirmationFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.qrcode_confirmation_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check still applies.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.qrcode_confirmation_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeConfirmationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag throws a RuntimeException that includes the tag it
        // found.
        if (!"layout/qrcode_confirmation_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeConfirmationFragmentBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
