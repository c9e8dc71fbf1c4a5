/*
 * Wraps one page of items with its Pager. It writes both to a Parcel as a generic list followed by
 * the Pager, and the Parcel constructor reads them back in that order.
 */
package be.cymevel.common.api.models.pagination;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * A page of a paginated response: {"Items": [...], "Pager": {...}}.
 */
public class PaginedObject<T> implements Parcelable {

    private ArrayList<T> Items;
    private Pager Pager;

    public PaginedObject() {
    }

    public ArrayList<T> getItems() {
        return Items;
    }

    public void setItems(ArrayList<T> items) {
        Items = items;
    }

    public Pager getPager() {
        return Pager;
    }

    public void setPager(Pager pager) {
        Pager = pager;
    }

    @SuppressWarnings("unchecked")
    protected PaginedObject(Parcel in) {
        // Elements are restored with this class's loader and must be types writeList can write. T
        // is not checked at runtime, hence the suppressed unchecked warning.
        Items = in.readArrayList(PaginedObject.class.getClassLoader());
        Pager = in.readParcelable(Pager.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(Items);
        // A null Pager is written as null and comes back null.
        dest.writeParcelable(Pager, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The creator uses the raw type, so unparcelled objects come back without a type argument.
     */
    public static final Creator<PaginedObject> CREATOR = new Creator<PaginedObject>() {
        @Override
        public PaginedObject createFromParcel(Parcel in) {
            return new PaginedObject(in);
        }

        @Override
        public PaginedObject[] newArray(int size) {
            return new PaginedObject[size];
        }
    };
}
