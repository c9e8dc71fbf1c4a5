/*
 * Binds the end row of a match's action list to an EndActionViewModel, showing only its date
 * string in a single TextView inside a LinearLayout root. The constructor maps two tag-bound views
 * and marks the binding fully dirty. setViewModel and the view model's change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and rewrites the text whenever any bit is set. The static inflate and bind methods create the
 * binding for this layout.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.EndActionViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchActionItemEndBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id here, so mapBindings fills its two slots only from tagged views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bits: 1 is a new view model or field 0, 2 is field 24, and 4 is a full invalidation; any of
     * them refreshes the date text.
     */
    private long mDirtyFlags;
    @Nullable
    private EndActionViewModel mViewModel;

    public KickerMatchActionItemEndBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // This all-bits value is replaced by 4 when invalidateAll runs at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags are cleared after mapping; only the root keeps the tag set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidation bit; 4 & 7 = 4, so the first pass writes the date.
            this.mDirtyFlags = 4;
        }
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
        // Only id 132 is handled, with a cast to EndActionViewModel that throws
        // ClassCastException for other types; other ids return false.
        if (132 == variableId) {
            setViewModel((EndActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EndActionViewModel ViewModel) {
        // The view model is observed in slot 0, which routes its property changes to
        // onFieldChange. Null only unregisters the previous one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies this binding's listeners about variable 132, then schedules executeBindings to
        // consume bit 1.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public EndActionViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((EndActionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(EndActionViewModel ViewModel, int fieldId) {
        // Field 0 and field 24 both return true, which makes the base class schedule a rebind;
        // they set bits 1 and 2, and both bits land in mask 7.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 24) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelDateString = null;
        synchronized (this) {
            // The bits are snapshotted and zeroed under the lock, so a change raised during this
            // pass is kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        EndActionViewModel viewModel = this.mViewModel;
        // The date is fetched only when some bit is raised and a view model exists; otherwise it
        // stays null.
        if (!((dirtyFlags & 7) == 0 || viewModel == null)) {
            viewModelDateString = viewModel.getDateString();
        }
        if ((dirtyFlags & 7) != 0) {
            // Example: after field 24 the bits are 2, 2 & 7 = 2, so the text is rewritten; with a
            // null view model the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateString);
        }
    }

    @NonNull
    public static KickerMatchActionItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; root and attachToRoot
        // behave as in LayoutInflater.
        return (KickerMatchActionItemEndBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_action_item_end, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, then passed through bind for the tag check.
        return bind(inflater.inflate(R.layout.kicker_match_action_item_end, null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemEndBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, ends in a
        // RuntimeException that reports the tag.
        if ("layout/kicker_match_action_item_end_0".equals(view.getTag())) {
            return new KickerMatchActionItemEndBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
