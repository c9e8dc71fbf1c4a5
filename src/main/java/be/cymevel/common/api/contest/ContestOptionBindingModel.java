/*
 * Holds one answer option of a contest question, made of an id, a label and an order value. It is
 * Parcelable so it can be carried inside a question's option list. The Parcel constructor reads
 * the fields in the order that writeToParcel writes them. equals and hashCode use all three
 * fields.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

public class ContestOptionBindingModel implements Parcelable {

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    private int Id;
    private String Label;
    private int Order;

    /**
     * Reads Id, Label and Order in the same sequence that writeToParcel writes them; changing only
     * one side shifts every later read.
     */
    protected ContestOptionBindingModel(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
        Order = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
        dest.writeInt(Order);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContestOptionBindingModel> CREATOR = new Creator<ContestOptionBindingModel>() {
        @Override
        public ContestOptionBindingModel createFromParcel(Parcel in) {
            return new ContestOptionBindingModel(in);
        }

        @Override
        public ContestOptionBindingModel[] newArray(int size) {
            return new ContestOptionBindingModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestOptionBindingModel that = (ContestOptionBindingModel) o;

        if (Id != that.Id) return false;
        if (Order != that.Order) return false;
        // Label is compared null-safely after the two ints, so two options with null labels and
        // the same numbers are equal.
        return Label != null ? Label.equals(that.Label) : that.Label == null;

    }

    @Override
    public int hashCode() {
        // Example: Id 1, a null Label and Order 3 give 1, then 31*1+0 = 31, then 31*31+3 = 964.
        int result = Id;
        result = 31 * result + (Label != null ? Label.hashCode() : 0);
        result = 31 * result + Order;
        return result;
    }

    @Override
    public String toString() {
        return "ContestOptionBindingModel{" +
                "Id=" + Id +
                ", Label='" + Label + '\'' +
                ", Order=" + Order +
                '}';
    }
}
