/*
 * A list row of view type TYPE_END that shows a plain MatchDetailAction through an
 * EndActionViewModel set on its layout binding. Binding looks up the view model already on the
 * binding, falls back to the callback given at construction, pushes the action in, then flushes
 * the binding; with no callback, binding does nothing.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemEndBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.EndActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class EndActionItem extends ActionItem<MatchDetailAction, ItemTypedBindingHolder<KickerMatchActionItemEndBinding>> {
    
    public interface EndActionItemCallback {
        EndActionViewModel getEndActionViewModel();
    }
    
    /**
     * Held only in memory: the Parcel constructor leaves it null, so parceled copies bind nothing.
     */
    EndActionItemCallback endActionItemCallback;
    
    public EndActionItem(MatchDetailAction action, EndActionItemCallback endActionItemCallback) {
        super(action);
        this.actionDetail = action;
        this.endActionItemCallback = endActionItemCallback;
    }
    
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemEndBinding> holder) {
        
        if (endActionItemCallback != null) {
            // The callback's view model is fetched only when the holder has none, so a recycled
            // holder keeps the instance from its first bind and just receives the new action.
            EndActionViewModel startActionViewModel = holder.getViewDataBinding().getViewModel() != null
                    ? holder.getViewDataBinding().getViewModel() : endActionItemCallback.getEndActionViewModel();
            
            startActionViewModel.setMatchDetailAction(getActionDetail());
            
            holder.getViewDataBinding().setViewModel(startActionViewModel);
            // Applies the pending changes synchronously, so the views reflect this item before
            // this call returns.
            holder.getViewDataBinding().executePendingBindings();
        }
        
    }
    
    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_END;
    }
    
    @Override
    Class<MatchDetailAction> getTActionClass() {
        return MatchDetailAction.class;
    }
    
    public static ItemTypedBindingHolder<KickerMatchActionItemEndBinding> onCreateViewHolder(ViewGroup parent) {
        // Inflated with parent for its layout parameters but not attached to it.
        KickerMatchActionItemEndBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_end, parent, false);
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
    
    protected EndActionItem(Parcel in) {
        super(in);
    }
    
    /**
     * Creator required by Parcelable; createFromParcel goes through the protected constructor,
     * which restores only what ActionItem wrote.
     */
    public static final Parcelable.Creator<EndActionItem> CREATOR = new Parcelable.Creator<EndActionItem>() {
        @Override
        public EndActionItem createFromParcel(Parcel source) {
            return new EndActionItem(source);
        }
        
        @Override
        public EndActionItem[] newArray(int size) {
            return new EndActionItem[size];
        }
    };
}
