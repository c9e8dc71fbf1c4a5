/*
 * Binds a section header row to a KickerCurrentMatchsZoneSectionHeaderViewModel, showing its title
 * in a TextView and its icon drawable in an ImageView. Setting the view model or receiving its
 * field-0 change sets a dirty bit, and requestRebind schedules a pass. executeBindings then clears
 * the bits under the lock and reapplies both values together.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.viewmodel.kicker.matchs.current_matchs.KickerCurrentMatchsZoneSectionHeaderViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchsZoneSectionHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private KickerCurrentMatchsZoneSectionHeaderViewModel mViewModel;
    /**
     * Bits: 1 means a new or wholly changed view model and 2 a full invalidation. Either one makes
     * executeBindings rebind both title and icon, since its mask is 3.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public KickerMatchsZoneSectionHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model in setViewModel.
        super(bindingComponent, root, 1);
        // Starts fully dirty; invalidateAll narrows this to bit 2, so the first pass fills both
        // views.
        this.mDirtyFlags = -1L;
        // Three views in layout order: root, title and icon. There are no includes or id-only
        // views, so both statics are null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (KickerMatchsZoneSectionHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_matchs_zone_section_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind's tag check to reject any other layout.
        return bind(inflater.inflate(R.layout.kicker_matchs_zone_section_header, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchsZoneSectionHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else, null included,
        // throws.
        if ("layout/kicker_matchs_zone_section_header_0".equals(view.getTag())) {
            return new KickerMatchsZoneSectionHeaderBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 132 is the only variable id taken, as the view model; other ids return false and change
        // nothing.
        if (132 == variableId) {
            this.setViewModel((KickerCurrentMatchsZoneSectionHeaderViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable KickerCurrentMatchsZoneSectionHeaderViewModel ViewModel) {
        // Moves observation in slot 0 to the new view model, so its change notifications reach
        // onChangeViewModel.
        this.updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public KickerCurrentMatchsZoneSectionHeaderViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((KickerCurrentMatchsZoneSectionHeaderViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(KickerCurrentMatchsZoneSectionHeaderViewModel ViewModel, int fieldId) {
        // Only field 0, the whole object, is recognised. A change reported for a single property
        // returns false and leaves the header as it is, so title and icon refresh only on a
        // field-0 notification, a new view model or invalidateAll.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one locked step means a change arriving during the
            // pass sets fresh bits for the next pass.
            this.mDirtyFlags = 0L;
        }

        KickerCurrentMatchsZoneSectionHeaderViewModel viewModel = this.mViewModel;
        long dirtyFlagsAndVIEWMODEL = dirtyFlags & 3L;
        String viewModelTitle = null;
        Drawable viewModelIcon = null;
        // With no view model both values stay null, so the header is given null text and no image.
        if (dirtyFlagsAndVIEWMODEL != 0L && viewModel != null) {
            viewModelTitle = viewModel.getTitle();
            viewModelIcon = viewModel.getIcon();
        }

        if (dirtyFlagsAndVIEWMODEL != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, viewModelIcon);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
