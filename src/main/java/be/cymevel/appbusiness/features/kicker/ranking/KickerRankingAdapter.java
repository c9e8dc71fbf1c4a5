/*
 * Feeds a RecyclerView with a kicker ranking. The constructor turns the list of Rank objects into
 * row items once: a header row first, then one RankItem per rank. The adapter asks each item for
 * its view type and builds the matching holder through that item class's static factory. The item
 * then binds itself. The adapter also acts as the RankItem callback, giving a row a new
 * KickerRankItemViewModel built on the adapter's context.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import be.cymevel.appbusiness.api.models.kicker.ranking.Rank;
import be.cymevel.appbusiness.features.kicker.ranking.item.BaseRankingItem;
import be.cymevel.appbusiness.features.kicker.ranking.item.HeaderRankingItem;
import be.cymevel.appbusiness.features.kicker.ranking.item.RankItem;
import be.cymevel.appbusiness.features.kicker.ranking.item.RankingItemViewType;
import be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;

import java.util.ArrayList;
import java.util.List;

public class KickerRankingAdapter extends RecyclerView.Adapter<ItemBindingHolder>  implements RankItem.RankItemCallback {

    private List<BaseRankingItem> mItems;
    private Context mContext;

    public KickerRankingAdapter(Context context, List<Rank> items) {
        this.mContext = context;
        if (items == null) {
            this.mItems = new ArrayList<>();
        } else {
            this.mItems = makeItems(items);
        }
    }

    /**
     * Builds the rows. For 3 ranks it returns 4 items: the header at position 0, and rank i at
     * position i + 1. For a null or empty list it returns an empty list, so no header appears
     * without ranks.
     */
    private List<BaseRankingItem> makeItems(List<Rank> items) {
        List<BaseRankingItem> baseItems = new ArrayList<>();
        if (items != null && !items.isEmpty()) {
            baseItems.add(new HeaderRankingItem());
            for (Rank rank : items) {
                baseItems.add(new RankItem(rank, KickerRankingAdapter.this));
            }
        }
        return baseItems;
    }


    @Override
    public ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case RankingItemViewType.TYPE_RANKING_HEADER:
                return HeaderRankingItem.onCreateViewHolder(parent);
            case RankingItemViewType.TYPE_RANKING:
                return RankItem.onCreateViewHolder(parent);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(ItemBindingHolder holder, int position) {
        BaseRankingItem rankItem = this.mItems.get(position);
        rankItem.bindItem(holder);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).getItemViewType();
    }

    @Override
    public KickerRankItemViewModel getRankItemViewModel() {
        return new KickerRankItemViewModel(mContext);
    }
}
