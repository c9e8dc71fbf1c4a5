/*
 * Row item for the top of the ranking list. It inflates the kicker_rank_item_header layout and
 * reports the header view type, so the adapter gives it the right holder. It carries no data of
 * its own, so binding leaves the layout as inflated.
 */
package be.cymevel.appbusiness.features.kicker.ranking.item;

import android.databinding.DataBindingUtil;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.databinding.KickerRankItemHeaderBinding;
import be.cymevel.appbusiness.features.kicker.ranking.item.viewmodel.KickerRankItemViewModel;
import be.cymevel.appbusiness.utils.databinding.ItemTypedBindingHolder;

public class HeaderRankingItem extends BaseRankingItem<ItemTypedBindingHolder<KickerRankItemHeaderBinding>> implements Parcelable {

    /**
     * Lets Android rebuild header items from a Parcel through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<HeaderRankingItem> CREATOR = new Parcelable.Creator<HeaderRankingItem>() {
        public HeaderRankingItem createFromParcel(Parcel source) {
            return new HeaderRankingItem(source);
        }

        public HeaderRankingItem[] newArray(int size) {
            return new HeaderRankingItem[size];
        }
    };

    public HeaderRankingItem() {
    }


    /**
     * Nothing to set here, since the header layout is shown unchanged.
     */
    @Override
    public void bindItem(ItemTypedBindingHolder<KickerRankItemHeaderBinding> itemBindingHolder) {


    }

    public static ItemTypedBindingHolder<KickerRankItemViewModel> onCreateViewHolder(ViewGroup parent) {
        KickerRankItemHeaderBinding rankItemHeaderBinding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.kicker_rank_item_header, parent, false);
        return new ItemTypedBindingHolder<>(rankItemHeaderBinding);
    }

    @Override
    public int getItemViewType() {
        return RankingItemViewType.TYPE_RANKING_HEADER;
    }


    /****************************************
     ******************* PARCEL *************
     ***************************************/
    protected HeaderRankingItem(Parcel in) {
        super(in);
    }


    /**
     * Writes only the base item state. The Parcel constructor reads that same state back through
     * super, so the two must stay in step if fields are added.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
