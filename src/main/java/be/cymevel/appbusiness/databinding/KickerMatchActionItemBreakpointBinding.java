/*
 * Binds the break row of a match's action list: a LinearLayout root with no variables and no
 * bound values. The constructor maps the root and marks itself dirty; executeBindings only clears
 * that mark. The static inflate and bind methods create the binding for this layout.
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
import android.widget.LinearLayout;

import be.cymevel.appbusiness.R;

/**
 * With zero observable slots and a single mapped view, the constructor and the inflate and bind
 * methods are all this binding does.
 */
public class KickerMatchActionItemBreakpointBinding extends ViewDataBinding {
    /**
     * Null: the layout includes no other layouts and looks up no view by id, so mapBindings fills
     * its one slot only from the tagged root.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Only the value 1, set by invalidateAll, is ever stored here; any non-zero value means a pass
     * is pending.
     */
    private long mDirtyFlags;

    public KickerMatchActionItemBreakpointBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed objects, so onFieldChange is never
        // reached with a real slot.
        super(bindingComponent, root, 0);
        // This all-bits value is replaced by 1 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        // The count of 1 sizes the array for the root LinearLayout alone.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag used for mapping is cleared; setRootTag then links this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, whose only effect is to zero the flag.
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
        // This layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    /**
     * Nothing is observed, so every change reports false and never schedules a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Zeroing the flag under the lock makes hasPendingBindings return false once a pass
            // has run; no view is written.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerMatchActionItemBreakpointBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_action_item_breakpoint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.kicker_match_action_item_breakpoint, null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemBreakpointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, ends in a
        // RuntimeException that reports the tag.
        if ("layout/kicker_match_action_item_breakpoint_0".equals(view.getTag())) {
            return new KickerMatchActionItemBreakpointBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
