/*
 * Gives typed access to the views of the QR code animation layout, which has no variables and no
 * expressions. The constructor maps the tree into fields, and the static inflate and bind paths
 * reach it after checking the root tag. The update cycle only clears dirty flags, so nothing in
 * the views changes after inflation.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.R;

public class QrcodeAnimationLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The five views found by id take slots 1 to 5. Slot 0 is the root, animatedLayout.
        sViewsWithIds.put(R.id.frame, 1);
        sViewsWithIds.put(R.id.qrcode_white, 2);
        sViewsWithIds.put(R.id.qrcode_gold, 3);
        sViewsWithIds.put(R.id.checked_icon, 4);
        sViewsWithIds.put(R.id.scanbar, 5);
    }
    // views
    @NonNull
    public final RelativeLayout animatedLayout;
    @NonNull
    public final ImageView checkedIcon;
    @NonNull
    public final ImageView frame;
    @NonNull
    public final ImageView qrcodeGold;
    @NonNull
    public final ImageView qrcodeWhite;
    @NonNull
    public final ImageView scanbar;

    public QrcodeAnimationLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable sources, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.animatedLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The views found by id keep theirs.
        this.animatedLayout.setTag(null);
        this.checkedIcon = (ImageView) bindings[4];
        this.frame = (ImageView) bindings[1];
        this.qrcodeGold = (ImageView) bindings[3];
        this.qrcodeWhite = (ImageView) bindings[2];
        this.scanbar = (ImageView) bindings[5];
        setRootTag(root);
        // The first rebind this requests only clears the flags, since executeBindings binds
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only dirty bit this class uses.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no change notification ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing, so any setVariable call
            // reports success.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read flags go nowhere. The only effect is that hasPendingBindings returns false
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates qrcode_animation_layout and attaches it to root only when
        // attachToRoot is true.
        return (QrcodeAnimationLayoutBinding)DataBindingUtil.<QrcodeAnimationLayoutBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.qrcode_animation_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes through bind, so the tag check still applies.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.qrcode_animation_layout, null, false), bindingComponent);
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static QrcodeAnimationLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the exact layout tag throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/qrcode_animation_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QrcodeAnimationLayoutBinding(bindingComponent, view);
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
