/*
 * Holds the paging counters of a paginated response. It carries them in a Parcel in the fixed
 * order CurrentPage, TotalPages, TotalItems, which the Parcel constructor and writeToParcel must
 * both keep.
 */
package be.cymevel.common.api.models.pagination;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Paging state of a paginated response ("Pager" of the JSON).
 */
public class Pager implements Parcelable {

    private int CurrentPage;
    private int TotalPages;
    private int TotalItems;

    public Pager() {
    }

    public int getCurrentPage() {
        return CurrentPage;
    }

    public boolean hasNext() {
        // Page 2 of 3 gives true and page 3 of 3 gives false; a default Pager, 0 of 0, reports no
        // next page.
        return CurrentPage < TotalPages;
    }

    public int getTotalItems() {
        return TotalItems;
    }

    public void setTotalItems(int totalItems) {
        TotalItems = totalItems;
    }

    protected Pager(Parcel in) {
        CurrentPage = in.readInt();
        TotalPages = in.readInt();
        TotalItems = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(CurrentPage);
        dest.writeInt(TotalPages);
        dest.writeInt(TotalItems);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, hence 0.
        return 0;
    }

    public static final Creator<Pager> CREATOR = new Creator<Pager>() {
        @Override
        public Pager createFromParcel(Parcel in) {
            return new Pager(in);
        }

        @Override
        public Pager[] newArray(int size) {
            return new Pager[size];
        }
    };
}
