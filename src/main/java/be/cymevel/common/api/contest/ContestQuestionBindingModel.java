/*
 * Holds one contest question with its id, label, order value and list of ContestOptionBindingModel
 * options, and is the element type of a contest's question list. It is Parcelable: it writes its
 * options with writeTypedList and reads them back through ContestOptionBindingModel.CREATOR, so
 * both sides must keep the same field order. equals and hashCode use all four fields and recurse
 * into the options.
 */
package be.cymevel.common.api.contest;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContestQuestionBindingModel implements Parcelable {
    private int Id;
    private String Label;
    /**
     * Stored as received; nothing in this class sorts questions or options by it.
     */
    private int Order;
    private List<ContestOptionBindingModel> Options;

    public ContestQuestionBindingModel() {
    }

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

    public List<ContestOptionBindingModel> getOptions() {
        return Options;
    }

    public void setOptions(List<ContestOptionBindingModel> options) {
        Options = options;
    }

    protected ContestQuestionBindingModel(Parcel in) {
        Id = in.readInt();
        Label = in.readString();
        Order = in.readInt();
        // Rebuilds the options after the three scalar fields, mirroring writeToParcel; an options
        // list written as null comes back as null.
        Options = in.createTypedArrayList(ContestOptionBindingModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Id);
        dest.writeString(Label);
        dest.writeInt(Order);
        dest.writeTypedList(Options);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContestQuestionBindingModel> CREATOR = new Creator<ContestQuestionBindingModel>() {
        @Override
        public ContestQuestionBindingModel createFromParcel(Parcel in) {
            return new ContestQuestionBindingModel(in);
        }

        @Override
        public ContestQuestionBindingModel[] newArray(int size) {
            return new ContestQuestionBindingModel[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContestQuestionBindingModel that = (ContestQuestionBindingModel) o;

        if (Id != that.Id) return false;
        if (Order != that.Order) return false;
        if (Label != null ? !Label.equals(that.Label) : that.Label != null) return false;
        // Compares the option lists element by element in list order, using
        // ContestOptionBindingModel.equals.
        return Options != null ? Options.equals(that.Options) : that.Options == null;

    }

    @Override
    public int hashCode() {
        // Folds Id, Label, Order and Options with factor 31. equals checks the ints first but uses
        // the same four fields, so equal questions always hash alike.
        int result = Id;
        result = 31 * result + (Label != null ? Label.hashCode() : 0);
        result = 31 * result + Order;
        result = 31 * result + (Options != null ? Options.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ContestQuestionBindingModel{" +
                "Id=" + Id +
                ", Label='" + Label + '\'' +
                ", Order=" + Order +
                ", Options=" + Options +
                '}';
    }
}
