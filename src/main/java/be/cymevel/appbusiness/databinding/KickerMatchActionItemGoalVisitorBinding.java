/*
 * Binds one goal row of a match's action list to a VisitorGoalActionViewModel, showing its date
 * string and extra text in two TextViews and exposing the row's layout views as public fields.
 * Construction maps the view tree into numbered slots and schedules a full first binding.
 * Assigning a view model, or a property change reported by it, only ORs a bit into mDirtyFlags and
 * asks for a rebind. The later executeBindings pass takes and resets those bits atomically and
 * updates each text view only when one of its bits is raised. The static inflate and bind
 * overloads create instances for this layout.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.VisitorGoalActionViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchActionItemGoalVisitorBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each id-bound view its slot in the mapBindings array. In this layout right_item_text
     * sits in slot 10 and left_item_text in slot 14; slots 0 to 2 are located by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Space centerLeftSpace;
    @NonNull
    public final Space centerRightSpace;
    @NonNull
    public final Space endMarginSpace;
    @NonNull
    public final ImageView goalIcon;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView leftItemArrow;
    @NonNull
    public final LinearLayout leftItemText;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bits: 1 is a new view model or field 0, 2 is field 24, 4 is field 36, and 8 is
     * invalidateAll. The field is guarded by the instance lock everywhere.
     */
    private long mDirtyFlags;
    @Nullable
    private VisitorGoalActionViewModel mViewModel;
    @NonNull
    public final ImageView rightItemArrow;
    @NonNull
    public final LinearLayout rightItemText;
    @NonNull
    public final View separatorLine;
    @NonNull
    public final Space startMarginSpace;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_center, 3);
        sViewsWithIds.put(R.id.separator_line, 4);
        sViewsWithIds.put(R.id.goal_icon, 5);
        sViewsWithIds.put(R.id.center_left_space, 6);
        sViewsWithIds.put(R.id.center_right_space, 7);
        sViewsWithIds.put(R.id.left_item_arrow, 8);
        sViewsWithIds.put(R.id.right_item_arrow, 9);
        sViewsWithIds.put(R.id.right_item_text, 10);
        sViewsWithIds.put(R.id.start_margin_space, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.left_item_text, 14);
        sViewsWithIds.put(R.id.end_margin_space, 15);
    }

    public KickerMatchActionItemGoalVisitorBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the count of observed-object slots; one is enough for the single
        // view model.
        super(bindingComponent, root, 1);
        // This is a temporary all-bits value; invalidateAll at the end of the constructor replaces
        // it with 8.
        this.mDirtyFlags = -1;
        // 16 slots hold every view this binding keeps a reference to, with the root at slot 0.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.centerLeftSpace = (Space) bindings[6];
        this.centerRightSpace = (Space) bindings[7];
        this.endMarginSpace = (Space) bindings[15];
        this.goalIcon = (ImageView) bindings[5];
        this.guidelineCenter = (Guideline) bindings[3];
        this.guidelineEnd = (Guideline) bindings[13];
        this.guidelineStart = (Guideline) bindings[12];
        this.leftItemArrow = (ImageView) bindings[8];
        this.leftItemText = (LinearLayout) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once mapBindings has found the tag-bound views, their tags are cleared, leaving only the
        // root tag set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightItemArrow = (ImageView) bindings[9];
        this.rightItemText = (LinearLayout) bindings[10];
        this.separatorLine = (View) bindings[4];
        this.startMarginSpace = (Space) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is chosen for a full refresh because both masks include it: 8 & 11 and 8 & 13
            // are both nonzero.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any bit, including one from a property change, is still waiting for
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 132, casting the value to VisitorGoalActionViewModel; a wrong type
        // throws ClassCastException, and an unknown id yields false.
        if (132 == variableId) {
            setViewModel((VisitorGoalActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VisitorGoalActionViewModel ViewModel) {
        // Re-points the observation in slot 0 to the new view model so its property changes reach
        // onFieldChange; a null argument just drops the old registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 appears in masks 11 and 13, so a new view model, or a null one, rewrites both
            // text views.
            this.mDirtyFlags |= 1;
        }
        // Notifies this binding's own listeners about variable 132 and then queues a rebind, so
        // the raised bit is consumed in the next executeBindings pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public VisitorGoalActionViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is observed; changes from any other slot return false.
                return onChangeViewModel((VisitorGoalActionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(VisitorGoalActionViewModel ViewModel, int fieldId) {
        // A true result makes the base class schedule a rebind. Field 0 is treated like a whole
        // new view model, setting bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 24) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 36) {
            return false;
        } else {
            synchronized (this) {
                // Bit 4 is only in mask 13, so field 36 refreshes only the extra text.
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String viewModelDateString = null;
        String viewModelExtraText = null;
        synchronized (this) {
            // Reading and zeroing under one lock means a bit set by another thread mid-pass
            // survives for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VisitorGoalActionViewModel viewModel = this.mViewModel;
        // Mask 15 is the union of all bits.
        if ((dirtyFlags & 15) != 0) {
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelExtraText = viewModel.getExtraText();
                }
            }
            // The date is read only when a bit in mask 11 (1, 2 or 8) is raised and a view model
            // is present.
            if ((11 & dirtyFlags) != 0 && viewModel != null) {
                viewModelDateString = viewModel.getDateString();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // A null view model leaves viewModelDateString null, and null is what gets written to
            // the view.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateString);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelExtraText);
        }
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding for this layout;
        // attachToRoot decides whether the row is added to root.
        return (KickerMatchActionItemGoalVisitorBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_action_item_goal_visitor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The row is inflated without a parent, and bind then validates the root tag.
        return bind(inflater.inflate(R.layout.kicker_match_action_item_goal_visitor, null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalVisitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's marker, null included, is rejected with a
        // RuntimeException naming the tag found.
        if ("layout/kicker_match_action_item_goal_visitor_0".equals(view.getTag())) {
            return new KickerMatchActionItemGoalVisitorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
