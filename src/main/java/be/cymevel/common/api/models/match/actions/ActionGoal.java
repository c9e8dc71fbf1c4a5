/*
 * Describes a goal with penalty and own-goal flags and local and visitor score values, built on
 * ActionScoreChanged. It parcels its parent's data first and its own four values after, and
 * declares no equals or hashCode of its own.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionGoal
        extends ActionScoreChanged implements Parcelable {


    public static final Creator<ActionGoal> CREATOR = new Creator<ActionGoal>() {
        @Override
        public ActionGoal createFromParcel(Parcel in) {
            return new ActionGoal(in);
        }

        @Override
        public ActionGoal[] newArray(int size) {
            return new ActionGoal[size];
        }
    };

    private boolean IsPenalty;

    private boolean IsOwnGoal;

    /**
     * LocalScoreUpdate and VisitorScoreUpdate are stored as given; nothing here checks their range
     * or ties them to the flags.
     */
    private int LocalScoreUpdate;

    private int VisitorScoreUpdate;

    public ActionGoal() {
    }

    public boolean isPenalty() {
        return this.IsPenalty;
    }

    public void setIsPenalty(boolean value) {
        this.IsPenalty = value;
    }

    public boolean isOwnGoal() {
        return this.IsOwnGoal;
    }

    public void setIsOwnGoal(boolean value) {
        this.IsOwnGoal = value;
    }

    public int getLocalScoreUpdate() {
        return this.LocalScoreUpdate;
    }

    public void setLocalScoreUpdate(int value) {
        this.LocalScoreUpdate = value;
    }

    public int getVisitorScoreUpdate() {
        return this.VisitorScoreUpdate;
    }

    public void setVisitorScoreUpdate(int value) {
        this.VisitorScoreUpdate = value;
    }

    /**
     * Reads the parent's data first, then the two flags as bytes (nonzero is true) and the two
     * score ints, matching the write order in writeToParcel. Reordering either side alone corrupts
     * every following value.
     */
    protected ActionGoal(Parcel in) {
        super(in);
        this.IsPenalty = in.readByte() != 0;
        this.IsOwnGoal = in.readByte() != 0;
        this.LocalScoreUpdate = in.readInt();
        this.VisitorScoreUpdate = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (IsPenalty ? 1 : 0));
        dest.writeByte((byte) (IsOwnGoal ? 1 : 0));
        dest.writeInt(this.LocalScoreUpdate);
        dest.writeInt(this.VisitorScoreUpdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
