/*
 * Records one penalty kick by its Order number and whether it succeeded, on top of
 * ActionScoreChanged, and parcels these two values after the parent's data.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionPenalty
        extends ActionScoreChanged implements Parcelable {


    public static final Creator<ActionPenalty> CREATOR = new Creator<ActionPenalty>() {
        @Override
        public ActionPenalty createFromParcel(Parcel in) {
            return new ActionPenalty(in);
        }

        @Override
        public ActionPenalty[] newArray(int size) {
            return new ActionPenalty[size];
        }
    };

    /**
     * Order is stored as given; nothing here checks that it is positive or unique.
     */
    private int Order;

    private boolean Success;

    public ActionPenalty() {
    }

    public int getOrder() {
        return this.Order;
    }

    public void setOrder(int value) {
        this.Order = value;
    }

    public boolean isSuccess() {
        return this.Success;
    }

    public void setSuccess(boolean value) {
        this.Success = value;
    }

    /**
     * Order is read before Success, the same sequence that writeToParcel uses.
     */
    protected ActionPenalty(Parcel in) {
        super(in);
        this.Order = in.readInt();
        this.Success = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.Order);
        dest.writeByte((byte) (Success ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean hasToShowMinuteView() {
        return false;
    }

}
