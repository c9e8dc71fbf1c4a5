/*
 * A list row of view type TYPE_START that holds a plain MatchDetailAction, displayed through a
 * StartActionViewModel on the row's data binding. On bind, the action goes into the view model
 * already attached to the binding, or into one fetched from the callback when the binding has
 * none, and the binding is then flushed.
 */
package be.cymevel.appbusiness.features.kicker.match.detail.action;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.detail.actions.MatchDetailAction;
import be.cymevel.appbusiness.databinding.KickerMatchActionItemStartBinding;
import be.cymevel.appbusiness.features.kicker.match.detail.action.viewmodel.StartActionViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class StartActionItem extends ActionItem<MatchDetailAction, ItemTypedBindingHolder<KickerMatchActionItemStartBinding>> {

    /**
     * Called only when a holder's binding has no view model yet.
     */
    public interface StartActionItemCallback {
        StartActionViewModel getStartActionViewModel();
    }

    /**
     * Stays null after unparceling because the Parcel constructor does not restore it; bindItem
     * then returns without touching the holder.
     */
    StartActionItemCallback startActionItemCallback;

    public StartActionItem(MatchDetailAction action, StartActionItemCallback startActionItemCallback) {
        super(action);
        this.actionDetail = action;
        this.startActionItemCallback = startActionItemCallback;
    }

    @Override
    public void bindItem(ItemTypedBindingHolder<KickerMatchActionItemStartBinding> holder) {

        if (startActionItemCallback != null) {
            // Example: the first bind of a new holder finds no view model and calls
            // getStartActionViewModel; a later bind of that recycled holder reuses the same
            // instance and only swaps the action.
            StartActionViewModel startActionViewModel = holder.getViewDataBinding().getViewModel() != null
                    ? holder.getViewDataBinding().getViewModel() : startActionItemCallback.getStartActionViewModel();

            startActionViewModel.setMatchDetailAction(getActionDetail());

            holder.getViewDataBinding().setViewModel(startActionViewModel);
            // Without this flush, the views would update only on the next frame.
            holder.getViewDataBinding().executePendingBindings();
        }

    }

    @Override
    public int getItemViewType() {
        return ActionItemViewType.TYPE_START;
    }

    @Override
    Class<MatchDetailAction> getTActionClass() {
        return MatchDetailAction.class;
    }

    public static ItemTypedBindingHolder<KickerMatchActionItemStartBinding> onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false, so the returned view is not yet a child of parent.
        KickerMatchActionItemStartBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_match_action_item_start, parent, false);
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

    protected StartActionItem(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<StartActionItem> CREATOR = new Parcelable.Creator<StartActionItem>() {
        @Override
        public StartActionItem createFromParcel(Parcel source) {
            return new StartActionItem(source);
        }

        @Override
        public StartActionItem[] newArray(int size) {
            return new StartActionItem[size];
        }
    };
}
