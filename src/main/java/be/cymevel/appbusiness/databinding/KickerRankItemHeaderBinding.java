/*
 * Binds the kicker rank item header layout: a root RelativeLayout and a subtitle TextView exposed
 * as a field, with no variables to bind. The static inflate and bind factories either inflate the
 * layout or check an existing view's layout tag, and then construct the binding. The constructor
 * finds the views through the id table and marks itself dirty. The scheduled executeBindings only
 * clears that mark, so hasPendingBindings turns false after the first pass and stays false.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;

public class KickerRankItemHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the subtitle's id in slot 1 of the bindings array; slot 0 is the root, which is why
        // the count passed to mapBindings is 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stats_general_sub_title, 1);
    }

    @NonNull
    public final TextView statsGeneralSubTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public KickerRankItemHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The zero means no observable fields are tracked, so onFieldChange is never reached with
        // a real field.
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's plain tag means a later bind() on this same view fails the layout
        // tag check.
        this.mboundView0.setTag(null);
        this.statsGeneralSubTitle = (TextView) bindings[1];
        this.setRootTag(root);
        // Sets the dirty bit and schedules a pass, so a new binding is never seen as up to date
        // before it has run once.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // This layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are swapped to zero under the lock because invalidateAll writes them from
        // other calls; no view here takes a bound value.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static KickerRankItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerRankItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerRankItemHeaderBinding) DataBindingUtil.<KickerRankItemHeaderBinding>inflate(inflater, R.layout.kicker_rank_item_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerRankItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerRankItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply; the result still goes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.kicker_rank_item_header, null, false), bindingComponent);
    }

    @NonNull
    public static KickerRankItemHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerRankItemHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is the layout marker on the inflated root; a view from another layout, or one
        // whose tag was already cleared by a constructor, makes this throw.
        if (!"layout/kicker_rank_item_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerRankItemHeaderBinding(bindingComponent, view);
    }
}
