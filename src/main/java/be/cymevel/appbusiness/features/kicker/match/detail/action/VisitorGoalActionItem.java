/*
 * A list row of view type TYPE_GOAL_VISITOR for a MatchDetailActionGoal, displayed through a
 * VisitorGoalActionViewModel. Each bind gives the view model the goal together with an optional
 * text that the callback returns for that goal. The view model itself comes from the binding when
 * one is set, or else from the callback. With a null callback, as after unparceling, binding does
 * nothing.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionGoal;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemGoalVisitorBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.VisitorGoalActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class VisitorGoalActionItem extends GoalActionItem<ItemTypedBindingHolder<KickerMatchActionItemGoalVisitorBinding>> {
    
    public interface VisitorGoalActionItemCallback {
    
        /**
         * Nullable: for a goal with no extra text, null reaches setMatchDetailActionGoal.
         */
        @Nullable
        String getExtraText(MatchDetailActionGoal matchDetailActionGoal);
        VisitorGoalActionViewModel getVisitorGoalActionViewModel();
    }
    
    /**
     * Set only by the public constructor; never written to or read from a Parcel.
     */
    VisitorGoalActionItemCallback visitorGoalActionItemCallback;
    
    public VisitorGoalActionItem(MatchDetailActionGoal actionGoal, VisitorGoalActionItemCallback visitorGoalActionItemCallback) {
        
        super(actionGoal);
        this.visitorGoalActionItemCallback = visitorGoalActionItemCallback;
    }
    
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemGoalVisitorBinding> holder) {
        if (visitorGoalActionItemCallback != null) {
            // Once a holder has a view model, later binds reuse it, so the callback is asked only
            // for holders that have none.
            VisitorGoalActionViewModel visitorGoalActionViewModel = holder.getViewDataBinding().getViewModel() != null
                    ? holder.getViewDataBinding().getViewModel() : visitorGoalActionItemCallback.getVisitorGoalActionViewModel();
            
            // Both arguments come from the same goal on each bind; the extra text is not stored in
            // the item.
            visitorGoalActionViewModel.setMatchDetailActionGoal(getActionDetail(), visitorGoalActionItemCallback.getExtraText(getActionDetail()));
            
            holder.getViewDataBinding().setViewModel(visitorGoalActionViewModel);
            // Evaluates the binding expressions immediately, so the row reflects this goal before
            // bind returns.
            holder.getViewDataBinding().executePendingBindings();
        }
    }
    
    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_GOAL_VISITOR;
    }
    
    public static ItemTypedBindingHolder<KickerMatchActionItemGoalVisitorBinding> onCreateViewHolder(ViewGroup parent) {
        KickerMatchActionItemGoalVisitorBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_goal_visitor, parent, false);
        return new ItemTypedBindingHolder<>(itemBinding);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
    
    protected VisitorGoalActionItem(Parcel in) {
        super(in);
    }
    
    /**
     * Creates items through the protected Parcel constructor; they keep the goal as restored by
     * the superclasses but lose the callback.
     */
    public static final Parcelable.Creator<VisitorGoalActionItem> CREATOR = new Parcelable.Creator<VisitorGoalActionItem>() {
        @Override
        public VisitorGoalActionItem createFromParcel(Parcel source) {
            return new VisitorGoalActionItem(source);
        }
        
        @Override
        public VisitorGoalActionItem[] newArray(int size) {
            return new VisitorGoalActionItem[size];
        }
    };
}
