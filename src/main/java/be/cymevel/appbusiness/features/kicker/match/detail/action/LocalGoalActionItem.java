/*
 * A list row of view type TYPE_GOAL_LOCAL for a MatchDetailActionGoal. At bind time it asks its
 * callback for an optional extra text for that goal, then passes the goal and the text together to
 * a LocalGoalActionViewModel. That view model is reused from the binding when present, or else
 * created by the callback. The item passes the goal to GoalActionItem, and no callback survives a
 * Parcel round trip.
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
import be.cymevel.appbusiness.databinding.KickerMatchActionItemGoalLocalBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.LocalGoalActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class LocalGoalActionItem extends GoalActionItem<ItemTypedBindingHolder<KickerMatchActionItemGoalLocalBinding>> {
    
    public interface LocalGoalActionItemCallback {
    
        /**
         * May return null, and that null is handed to the view model unchanged.
         */
        @Nullable
        String getExtraText(MatchDetailActionGoal matchDetailActionGoal);
        LocalGoalActionViewModel getLocalGoalActionViewModel();
    }
    
    /**
     * Not parceled: an item recreated from a Parcel has no callback and skips binding entirely.
     */
    LocalGoalActionItemCallback localGoalActionItemCallback;
    
    public LocalGoalActionItem(MatchDetailActionGoal actionGoal, LocalGoalActionItemCallback localGoalActionItemCallback) {
        super(actionGoal);
        this.localGoalActionItemCallback = localGoalActionItemCallback;
        
    }
    
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemGoalLocalBinding> holder) {
        if (localGoalActionItemCallback != null) {
            LocalGoalActionViewModel localGoalActionViewModel = holder.getViewDataBinding().getViewModel() != null
                    ? holder.getViewDataBinding().getViewModel() : localGoalActionItemCallback.getLocalGoalActionViewModel();
            // The extra text is requested on every bind rather than cached, so it can differ
            // between binds of the same item.
            localGoalActionViewModel.setMatchDetailActionGoal(getActionDetail(), localGoalActionItemCallback.getExtraText(getActionDetail()));
            
            holder.getViewDataBinding().setViewModel(localGoalActionViewModel);
            // Pushes the bound values to the views at once rather than at the next frame.
            holder.getViewDataBinding().executePendingBindings();
        }
    }
    
    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_GOAL_LOCAL;
    }
    
    public static ItemTypedBindingHolder<KickerMatchActionItemGoalLocalBinding> onCreateViewHolder(ViewGroup parent) {
        KickerMatchActionItemGoalLocalBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_goal_local, parent, false);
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
    
    protected LocalGoalActionItem(Parcel in) {
        super(in);
    }

    /**
     * Parcelable requires this static CREATOR; each item it builds carries the goal but has a null
     * callback.
     */
    public static final Parcelable.Creator<LocalGoalActionItem> CREATOR = new Parcelable.Creator<LocalGoalActionItem>() {
        @Override
        public LocalGoalActionItem createFromParcel(Parcel source) {
            return new LocalGoalActionItem(source);
        }
        
        @Override
        public LocalGoalActionItem[] newArray(int size) {
            return new LocalGoalActionItem[size];
        }
    };
}
