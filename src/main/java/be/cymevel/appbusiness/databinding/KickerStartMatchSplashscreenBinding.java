/*
 * Binds the start match splash screen layout: a root RelativeLayout plus a title LinearLayout and
 * a bottom line View, both exposed as fields, and no variables. Callers get an instance from
 * inflate, which creates the view, or from bind, which first checks the view's layout tag. The
 * constructor looks the views up by id and invalidates itself. The one executeBindings pass resets
 * the dirty flags without touching any view. After that pass the binding holds only the view
 * references.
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
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.R;

public class KickerStartMatchSplashscreenBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Fixes where the id-only views land in the bindings array: the title layout goes to slot
        // 1 and the red line to slot 2, after the root at 0, giving the size of 3 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.bottom_red_line, 2);
    }

    @NonNull
    public final View bottomRedLine;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final LinearLayout titleLayout;
    /**
     * All bits start set so hasPendingBindings is true until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public KickerStartMatchSplashscreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The line is kept as a plain View, since only its id is looked up and no typed methods
        // are needed.
        this.bottomRedLine = (View) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root has its tag cleared; the two child views keep whatever tag the layout gave
        // them.
        this.mboundView0.setTag(null);
        this.titleLayout = (LinearLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 exists because nothing else can go stale; invalidateAll and the initial
            // -1 both make hasPendingBindings true.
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
        // Returns true for any variable id and stores nothing, because the layout binds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, matching the zero observable-field count passed to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clears the flags under the same lock the other methods use, so a concurrent
            // invalidateAll is either seen here or left set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and constructs the binding itself;
        // attachToRoot decides whether the view is added to that parent.
        return (KickerStartMatchSplashscreenBinding) DataBindingUtil.<KickerStartMatchSplashscreenBinding>inflate(inflater, R.layout.kicker_start_match_splashscreen, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.kicker_start_match_splashscreen, null, false), bindingComponent);
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerStartMatchSplashscreenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, including one already wrapped by a binding,
        // throws with the tag it actually has.
        if (!"layout/kicker_start_match_splashscreen_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new KickerStartMatchSplashscreenBinding(bindingComponent, view);
    }
}
