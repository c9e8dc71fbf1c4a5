package be.cymevel.appbusiness.features.kicker.ranking.item;

import android.os.Parcel;

import be.cymevel.appbusiness.utils.databinding.Item;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;

/**
 * Base of the rows of the kicker ranking list.
 */
public abstract class BaseRankingItem<T extends ItemBindingHolder> extends Item<T> {

    public BaseRankingItem() {
    }

    protected BaseRankingItem(Parcel in) {
        super(in);
    }
}
