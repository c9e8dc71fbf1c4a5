package be.cymevel.appbusiness.utils.databinding;

import android.os.Parcel;
import android.os.Parcelable;

@SuppressWarnings("unused")
public abstract class Item<T extends ItemBindingHolder> implements Parcelable, Cloneable {

    /**
     * Returns the item view type of this item view
     *
     * @return the item view type of a type <code>ITEM_VIEW_TYPES</code> or a custom layout resource for this item view type
     */
    public abstract int getItemViewType();

    /**
     * Binds the item size layout resource with this data item model
     *
     * @param viewHolder of the item size to be used
     */
    public abstract void bindItem(T viewHolder);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public Item() {
    }

    protected Item(Parcel in) {
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

}
