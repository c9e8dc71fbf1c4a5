package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;

public class AbstractMatch implements Parcelable {

    private static final int STATUS_NOT_STARTED = 0;
    private static final int STATUS_LOCAL_VICTORY = 1;
    private static final int STATUS_DRAW = 2;
    private static final int STATUS_VISITOR_VICTORY = 3;
    private static final int STATUS_STOPPED = 4;
    private static final int STATUS_CANCELLED = 5;
    private static final int STATUS_REPORTED = 6;
    static final int STATUS_FIRST_HALF = 7;
    static final int STATUS_SECOND_HALF = 8;
    static final int STATUS_FIRST_HALF_PROLONGATION = 9;
    static final int STATUS_SECOND_HALF_PROLONGATION = 10;
    static final int STATUS_PENALTY = 11;
    static final int STATUS_HALF_TIME = 12;
    static final int STATUS_HALF_TIME_PROLONGATION = 13;
    static final int STATUS_END_REGULATION_TIME = 14;
    static final int STATUS_END_PENALTY = 15;

    /**
     * Match states :
     * <p/>
     * Not started => 0
     * Local victory => 1
     * Draw => 2
     * Visitor victory => 3
     * Stopped => 4
     * Cancelled => 5
     * Reported => 6
     * [Live] First half => 7
     * [Live] Second half => 8
     * [Live] First half prolongation => 9
     * [Live] Second half prolongation => 10
     * [Live] Penalty => 11
     * [Live] Half time => 12
     * [Live] Half time prolongation => 13
     * [Live] End regulation time + prolongation => 14
     * [Live] End penalty => 15
     */

    int MatchId;
    int Status; // Can be [0-15]
    int LocalScore;
    int VisitorScore;
    Date Date;

    public AbstractMatch() {
    }

    public int getMatchId() {
        return MatchId;
    }

    public void setMatchId(int matchId) {
        MatchId = matchId;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getLocalScore() {
        return LocalScore;
    }

    public void setLocalScore(int localScore) {
        LocalScore = localScore;
    }

    public int getVisitorScore() {
        return VisitorScore;
    }

    public void setVisitorScore(int visitorScore) {
        VisitorScore = visitorScore;
    }

    public java.util.Date getDate() {
        return Date;
    }

    public void setDate(java.util.Date date) {
        Date = date;
    }

    public boolean isFinished() {
        return getStatus() == STATUS_LOCAL_VICTORY || getStatus() == STATUS_DRAW || getStatus() == STATUS_VISITOR_VICTORY;
    }

    public boolean isLive() {
        return getStatus() == STATUS_END_PENALTY
                || getStatus() == STATUS_END_REGULATION_TIME
                || getStatus() == STATUS_FIRST_HALF
                || getStatus() == STATUS_FIRST_HALF_PROLONGATION
                || getStatus() == STATUS_HALF_TIME
                || getStatus() == STATUS_HALF_TIME_PROLONGATION
                || getStatus() == STATUS_PENALTY
                || getStatus() == STATUS_SECOND_HALF
                || getStatus() == STATUS_SECOND_HALF_PROLONGATION;
    }

    public boolean canBeRated() {
        return (Calendar.getInstance().getTime().getTime() - getDate().getTime()) / 1000 / 60 / 60 < 24;
    }

    public boolean canBePronosticated() {
        return (getDate().getTime() - Calendar.getInstance().getTime().getTime()) / 1000 / 60 / 60 / 24 < 7;
    }

    public boolean isHalfTime() {
        if (getStatus() == STATUS_HALF_TIME)
            return true;
        else
            return false;
    }

    public boolean canShowPreMatchInfos() {
        Calendar matchDate = Calendar.getInstance();
        matchDate.setTime(Date);

        // Check that current date is at most 15min prior to the match date
        long diff = matchDate.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
        return diff > 0 && diff <= 15 * 60 * 1000L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AbstractMatch that = (AbstractMatch) o;

        if (MatchId != that.MatchId) return false;
        if (Status != that.Status) return false;
        if (LocalScore != that.LocalScore) return false;
        if (VisitorScore != that.VisitorScore) return false;
        return !(Date != null ? !Date.equals(that.Date) : that.Date != null);
    }

    @Override
    public int hashCode() {
        int result = MatchId;
        result = 31 * result + Status;
        result = 31 * result + LocalScore;
        result = 31 * result + VisitorScore;
        result = 31 * result + (Date != null ? Date.hashCode() : 0);
        return result;
    }

    protected AbstractMatch(Parcel in) {
        MatchId = in.readInt();
        Status = in.readInt();
        LocalScore = in.readInt();
        VisitorScore = in.readInt();
        Date = (java.util.Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(MatchId);
        dest.writeInt(Status);
        dest.writeInt(LocalScore);
        dest.writeInt(VisitorScore);
        dest.writeSerializable(Date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AbstractMatch> CREATOR = new Creator<AbstractMatch>() {
        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * {@link android.os.Parcelable#writeToParcel Parcelable.writeToParcel()}.
         *
         * @param in The Parcel to read the object's data from.
         * @return Returns a new instance of the Parcelable class.
         */
        @Override
        public AbstractMatch createFromParcel(Parcel in) {
            return new AbstractMatch(in);
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return Returns an array of the Parcelable class, with every entry
         * initialized to null.
         */
        @Override
        public AbstractMatch[] newArray(int size) {
            return new AbstractMatch[size];
        }
    };
}
