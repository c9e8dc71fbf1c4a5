/*
 * Wraps one kicker as a row of the recycler list and binds it to a live match view model obtained
 * from a callback. A missing kicker, or one whose isFree returns true, gives the free view type 17
 * and any other kicker gives the occupied type 16. Even so, onCreateViewHolder inflates the same
 * live layout for both types, and bindItem asks the callback for the live view model in both
 * cases. As with group items, equality follows the kicker alone and the callback is not parcelled.
 */
package be.cymevel.appbusiness.features.kicker.match.list.item;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.kicker.match.list.Kicker;
import be.cymevel.appbusiness.databinding.KickerMatchLiveBinding;
import be.cymevel.appbusiness.utils.databinding.Item;
import be.cymevel.appbusiness.utils.databinding.ItemBindingHolder;
import be.cymevel.appbusiness.viewmodel.kicker.match.KickerMatchLiveViewModel;
import be.cymevel.appbusiness.viewmodel.kicker.match.list.item.KickerListItemMatchFreeKickerViewModel;

public class KickerItem extends Item<ItemBindingHolder> {

    public static final int ITEM_VIEW_TYPE_KICKER = 16;
    public static final int ITEM_VIEW_TYPE_FREE_KICKER = 17;

    Kicker kicker;
    BindKickerItemCallback callback;

    public KickerItem(Kicker kicker, BindKickerItemCallback callback) {
        super();
        this.kicker = kicker;
        this.callback = callback;
    }

    /**
     * A null kicker is treated as free, so getItemViewType never dereferences null.
     */
    public boolean isKickerFree() {
        return kicker == null || kicker.isFree();
    }

    @Override
    public void bindItem(ItemBindingHolder itemBindingHolder) {
        // Without a callback, as after recreation from a Parcel, binding is skipped and the holder
        // keeps its previous view model.
        if (callback == null) return;

        ((KickerMatchLiveBinding) itemBindingHolder.viewDataBinding).setViewModel(callback.getKickerItemViewModel(itemBindingHolder, kicker));
    }

    @Override
    public int getItemViewType() {
        // For example, a kicker whose isFree is false yields 16, while a null kicker yields 17.
        return isKickerFree() ? ITEM_VIEW_TYPE_FREE_KICKER : ITEM_VIEW_TYPE_KICKER;
    }

    public static ItemBindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Free and occupied kickers share the live layout
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.kicker_match_live,
                parent,
                false);
        return new ItemBindingHolder(binding);
    }

    public Kicker getKicker() {
        return kicker;
    }

    public void setKicker(Kicker kicker) {
        this.kicker = kicker;
    }

    public static final Parcelable.Creator<KickerItem> CREATOR = new Parcelable.Creator<KickerItem>() {
        @Override
        public KickerItem createFromParcel(Parcel in) {
            return new KickerItem(in);
        }

        @Override
        public KickerItem[] newArray(int size) {
            return new KickerItem[size];
        }
    };

    /**
     * Must read in the order writeToParcel writes: Item's own fields first, then the kicker.
     */
    protected KickerItem(Parcel in) {
        super(in);
        kicker = in.readParcelable(Kicker.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(kicker, i);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KickerItem)) return false;

        KickerItem kickerItem = (KickerItem) o;

        return kicker != null ? kicker.equals(kickerItem.kicker) : kickerItem.kicker == null;
    }

    @Override
    public int hashCode() {
        // Returns 0 for a null kicker, which stays consistent with equals treating two null
        // kickers as equal.
        return kicker != null ? kicker.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "KickerItem{" +
                "kicker=" + kicker +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    /**
     * Only getKickerItemViewModel is called within this class, by bindItem.
     */
    public interface BindKickerItemCallback {
        KickerListItemMatchFreeKickerViewModel getFreeKickerItemViewModel(ItemBindingHolder holder, Kicker kicker);
        KickerMatchLiveViewModel getKickerItemViewModel(ItemBindingHolder holder, Kicker kicker);
    }

}
