/*
 * A list row for a MatchDetailActionCheers: when bound, it hands the action to a
 * CheersActionViewModel that the layout binding displays. The view model is taken from the binding
 * if one is already set there, and otherwise obtained from the callback given at construction, so
 * callers provide view models only for fresh holders.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailActionCheers;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemCheersBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.CheersActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class CheersActionItem extends ActionItem<MatchDetailActionCheers, ItemTypedBindingHolder<KickerMatchActionItemCheersBinding>> {
    
    /**
     * Supplies a new view model whenever a holder's binding has none yet.
     */
    public interface CheersActionItemCallback {
        CheersActionViewModel getCheersActionViewModel();
    }
    
    /**
     * Not written to the Parcel, so an item rebuilt by CREATOR has a null callback, and its
     * bindItem leaves the holder untouched.
     */
    CheersActionItemCallback cheersActionItemCallback;
    
    public CheersActionItem(MatchDetailActionCheers action, CheersActionItemCallback cheersActionItemCallback) {
        super(action);
        this.actionDetail = action;
        this.cheersActionItemCallback = cheersActionItemCallback;
    }
    
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemCheersBinding> holder) {
        
        if (cheersActionItemCallback != null) {
            // Reusing the binding's view model keeps one instance per holder; the callback is
            // consulted only when the holder has no view model yet.
            CheersActionViewModel cheersActionViewModel = holder.getViewDataBinding().getViewModel() != null
                    ? holder.getViewDataBinding().getViewModel() : cheersActionItemCallback.getCheersActionViewModel();
            
            cheersActionViewModel.setCheersAction(getActionDetail());
            
            holder.getViewDataBinding().setViewModel(cheersActionViewModel);
            // Forces the new values onto the views now instead of at the next frame, so the row
            // does not briefly show the previous item's action.
            holder.getViewDataBinding().executePendingBindings();
        }
        
    }
    
    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_CHEERS;
    }
    
    @Override
    Class<MatchDetailActionCheers> getTActionClass() {
        return MatchDetailActionCheers.class;
    }
    
    public static ItemTypedBindingHolder<KickerMatchActionItemCheersBinding> onCreateViewHolder(ViewGroup parent) {
        KickerMatchActionItemCheersBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_cheers, parent, false);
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
    
    protected CheersActionItem(Parcel in) {
        super(in);
    }
    
    public static final Parcelable.Creator<CheersActionItem> CREATOR = new Parcelable.Creator<CheersActionItem>() {
        @Override
        public CheersActionItem createFromParcel(Parcel source) {
            return new CheersActionItem(source);
        }
        
        @Override
        public CheersActionItem[] newArray(int size) {
            return new CheersActionItem[size];
        }
    };
}
