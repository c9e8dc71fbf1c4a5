/*
 * Binds one goal row of a match's action list to a LocalGoalActionViewModel, writing the view
 * model's date string and extra text into two TextViews and exposing the layout's other views as
 * public fields. The constructor maps the inflated hierarchy into slots, then marks everything
 * dirty. setViewModel and the view model's property-change callbacks only raise bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * lock and refreshes just the text views the bits call for. The static inflate and bind methods
 * are the entry points that create the binding for this layout.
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
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.LocalGoalActionViewModel;
import be.cymevel.appbusiness.BR;

public class KickerMatchActionItemGoalLocalBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings; slots 3 to 15 are found by id,
     * while slots 0 to 2 are not listed here and are filled from the views' own tags.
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
     * Pending-work bits: 1 means the view model was replaced or reported field 0, 2 means field 24
     * changed, 4 means field 36 changed, and 8 means a full invalidation. Every read and write
     * happens under synchronized (this).
     */
    private long mDirtyFlags;
    @Nullable
    private LocalGoalActionViewModel mViewModel;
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
        sViewsWithIds.put(R.id.left_item_text, 10);
        sViewsWithIds.put(R.id.start_margin_space, 11);
        sViewsWithIds.put(R.id.guideline_start, 12);
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.right_item_text, 14);
        sViewsWithIds.put(R.id.end_margin_space, 15);
    }

    public KickerMatchActionItemGoalLocalBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-object slot, which matches the slot 0 that setViewModel
        // registers the view model in.
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll below overwrites the value with 8, so the binding
        // never reports itself as clean before its first pass.
        this.mDirtyFlags = -1;
        // There are 16 slots: the three tag-bound views 0 to 2 and the thirteen id-bound views
        // listed in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.centerLeftSpace = (Space) bindings[6];
        this.centerRightSpace = (Space) bindings[7];
        this.endMarginSpace = (Space) bindings[15];
        this.goalIcon = (ImageView) bindings[5];
        this.guidelineCenter = (Guideline) bindings[3];
        this.guidelineEnd = (Guideline) bindings[13];
        this.guidelineStart = (Guideline) bindings[12];
        this.leftItemArrow = (ImageView) bindings[8];
        this.leftItemText = (LinearLayout) bindings[10];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags on the tag-bound views are cleared once the views have been mapped; only the root
        // keeps a tag, set by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rightItemArrow = (ImageView) bindings[9];
        this.rightItemText = (LinearLayout) bindings[14];
        this.separatorLine = (View) bindings[4];
        this.startMarginSpace = (Space) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 8 because it falls inside both refresh masks: 8 & 11 =
            // 8 updates the date text, and 8 & 13 = 8 updates the extra text.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any raised bit counts as pending, including bits set by a property change that has
            // not been bound yet.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 132 is accepted, and its value is cast to LocalGoalActionViewModel, so
        // a value of another type throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (132 == variableId) {
            setViewModel((LocalGoalActionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LocalGoalActionViewModel ViewModel) {
        // The observation is moved to the new view model in slot 0, so later property changes
        // arrive in onFieldChange with localFieldId 0. Passing null only stops observing the old
        // one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 1 sits in both masks (1 & 11 and 1 & 13 are nonzero), so replacing the view
            // model refreshes both texts.
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding are told that variable 132 changed, and then a rebind is
        // scheduled so executeBindings picks up the new bit.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LocalGoalActionViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only observed slot, so every other slot is ignored.
                return onChangeViewModel((LocalGoalActionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(LocalGoalActionViewModel ViewModel, int fieldId) {
        // Returning true tells the base class that the change matters and a rebind is needed.
        // Field 0 raises the same bit as a new view model, so both texts are refreshed.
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
                // Bit 4 falls only in mask 13 (4 & 11 = 0), so field 36 rewrites only the extra
                // text.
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
            // The bits are copied and cleared in one locked step, so a change raised while this
            // pass is running sets fresh bits and is handled by the next pass, not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LocalGoalActionViewModel viewModel = this.mViewModel;
        // Mask 15 covers all four bits; a pass with no bits raised does nothing.
        if ((dirtyFlags & 15) != 0) {
            if ((13 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelExtraText = viewModel.getExtraText();
                }
            }
            // Mask 11 is bits 1, 2 and 8; mask 13 is bits 1, 4 and 8.
            if ((11 & dirtyFlags) != 0 && viewModel != null) {
                viewModelDateString = viewModel.getDateString();
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // When the view model is null the value stays null and null is written, which blanks
            // the text instead of leaving stale content.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelDateString);
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelExtraText);
        }
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding instance; root and
        // attachToRoot behave as in LayoutInflater.inflate.
        return (KickerMatchActionItemGoalLocalBinding) DataBindingUtil.inflate(inflater, R.layout.kicker_match_action_item_goal_local, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind then checks the root tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.kicker_match_action_item_goal_local, null, false), bindingComponent);
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KickerMatchActionItemGoalLocalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; a view from any other layout, or an
        // untagged view, throws RuntimeException with the tag that was found.
        if ("layout/kicker_match_action_item_goal_local_0".equals(view.getTag())) {
            return new KickerMatchActionItemGoalLocalBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
