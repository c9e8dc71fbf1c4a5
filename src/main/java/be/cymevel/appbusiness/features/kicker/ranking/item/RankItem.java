/*
 * Row item for one player's rank, holding the Rank and a callback. When the adapter binds a row,
 * the item reuses the view model already on the recycled binding, or asks the callback for a new
 * one. It then loads the rank into that view model and attaches it to the binding. It can be
 * written to and read from a Parcel, carrying the rank but not the callback.
 */
package be.cymevel.appbusiness.features.kicker.ranking.item;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.databinding.KickerRankItemBinding;
import be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class RankItem extends BaseRankingItem<ItemTypedBindingHolder<KickerRankItemBinding>> implements Parcelable {

    public static final Parcelable.Creator<RankItem> CREATOR =
            new Parcelable.Creator<RankItem>() {
                public RankItem createFromParcel(Parcel source) {
                    return new RankItem(source);
                }

                public RankItem[] newArray(int size) {
                    return new RankItem[size];
                }
            };
    Rank rank;
    RankItemCallback rankItemCallback;

    public RankItem(Rank rank, RankItemCallback rankItemCallback) {
        this.rank = rank;
        this.rankItemCallback = rankItemCallback;
    }

    public Rank getRank() {
        return this.rank;
    }

    public void setRank(Rank rank) {
        this.rank = rank;
    }

    @Override
    public void bindItem(ItemTypedBindingHolder<KickerRankItemBinding> itemBindingHolder) {
        if (rankItemCallback != null) {
            // A recycled holder already holds a view model from an earlier row, so only a fresh
            // holder needs one from the callback. setRank then replaces the values from the
            // previous rank.
            KickerRankItemViewModel viewModel = itemBindingHolder.getViewDataBinding().getViewModel() != null ? itemBindingHolder.getViewDataBinding().getViewModel() : rankItemCallback.getRankItemViewModel();
            viewModel.setRank(rank);
            itemBindingHolder.getViewDataBinding().setViewModel(viewModel);
            // Applies the new values at once rather than on the next frame, so a recycled row does
            // not briefly show the previous player's numbers.
            itemBindingHolder.getViewDataBinding().executePendingBindings();
        }
    }

    public static ItemTypedBindingHolder<KickerRankItemViewModel> onCreateViewHolder(ViewGroup parent) {
        KickerRankItemBinding kickerRankItemBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_rank_item, parent, false);
        return new ItemTypedBindingHolder<>(kickerRankItemBinding);
    }

    public interface RankItemCallback {
        KickerRankItemViewModel getRankItemViewModel();
    }

    @Override
    public int getItemViewType() {
        return RankingItemViewType.TYPE_RANKING;
    }

    /****************************************
     ******************* PARCEL *************
     ***************************************/

    protected RankItem(Parcel in) {
        super(in);
        // The rank is read after the base state, matching the write order in writeToParcel. The
        // callback is not stored, so a RankItem rebuilt from a Parcel has a null callback and
        // bindItem leaves its row untouched.
        this.rank = in.readParcelable(Rank.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.rank, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
