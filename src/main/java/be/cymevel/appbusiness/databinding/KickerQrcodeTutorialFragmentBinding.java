/*
 * Binds the kicker_qrcode_tutorial_fragment layout, which has no data variables; it only exposes
 * the root mainLayout and scanButton so callers can work with them directly. The dirty-flag
 * methods still follow the normal binding cycle: invalidateAll sets one bit and requests a rebind,
 * and executeBindings only clears that bit.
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
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.R;

public class KickerQrcodeTutorialFragmentBinding extends ViewDataBinding {

    //view variables
    @NonNull
    public final RelativeLayout mainLayout;
    @NonNull
    public final Button scanButton;
    //included layouts
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // scan_button is found by id and put in slot 1, after the root in slot 0. mapBindings
        // fills 2 slots in total.
        sViewsWithIds.put(R.id.scan_button, 1);
    }

    private long mDirtyFlags = -1;

    public KickerQrcodeTutorialFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With 0 observable slots nothing is ever registered, so onFieldChange has nothing to
        // react to and returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        // scanButton keeps its tag because it was located by id rather than by a binding tag.
        this.scanButton = (Button) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough here, since there is no variable or property to track separately.
            mDirtyFlags = 0x1L;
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
        // Reports every variable id as set. This binding holds no variables, so the value is
        // simply dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the pending flag so hasPendingBindings turns false. No view here depends on
        // data.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerQrcodeTutorialFragmentBinding)DataBindingUtil.<KickerQrcodeTutorialFragmentBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.kicker_qrcode_tutorial_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is verified.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.kicker_qrcode_tutorial_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static KickerQrcodeTutorialFragmentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout. Otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/kicker_qrcode_tutorial_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerQrcodeTutorialFragmentBinding(bindingComponent, view);
    }
}
