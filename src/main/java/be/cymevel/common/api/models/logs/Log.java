/*
 * Holds one points-bearing log entry (a type code, points, an id and a date) and moves it through
 * Android Parcels or Java serialization. The Parcel constructor and writeToParcel share one field
 * order: Type, Points, Id, Date. Subclasses extend that order by calling super first and appending
 * their own fields. equals and hashCode rest on Id alone.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Date;

public class Log implements Parcelable, Serializable {
    /**
     * Codes meant for the Type field; setType stores any int without checking it against these.
     */
    public static final int USER_LOG = 0;
    public static final int LOYALTY_USER_LOG = 1;
    public static final int PROGNOSTIC_CREATION_LOYALTY_USER_LOG = 2;
    public static final int RATING_LOYALTY_USER_LOG = 6;
    public static final int RATING_CORRECT_PLAYER_OF_THE_MATCH_LOYALTY_USER_LOG = 7;
    public static final int WIFI_STADIUM_LOYALTY_USER_LOG = 8;
    public static final int ACCOUNT_CREATION_LOYALTY_USER_LOG = 9;
    public static final int PROGNOSTIC_RESULT_LOYALTY_USER_LOG = 10;
    public static final int SURVEY_LOG = 11;

    int Type;
    int Points;
    int Id;
    Date Date;

    public Log() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reading them in another
     * order would shift every later value into the wrong field.
     */
    protected Log(Parcel in) {
        Type = in.readInt();
        Points = in.readInt();
        Id = in.readInt();
        Date = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Type);
        dest.writeInt(Points);
        dest.writeInt(Id);
        dest.writeSerializable(Date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Log> CREATOR = new Creator<Log>() {
        @Override
        public Log createFromParcel(Parcel in) {
            return new Log(in);
        }

        @Override
        public Log[] newArray(int size) {
            return new Log[size];
        }
    };

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getPoints() {
        return Points;
    }

    public void setPoints(int points) {
        Points = points;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public Date getDate() {
        return Date;
    }

    public void setDate(Date date) {
        Date = date;
    }

    @Override
    public boolean equals(Object o) {
        // Two entries with the same Id are equal whatever their Type, Points or Date, so a Log and
        // a LogRating sharing Id 5 compare equal, and hashCode returns Id to stay consistent with
        // that.
        Log userlog = (Log) o;
        return userlog.getId() == getId();
    }

    @Override
    public int hashCode() {
        return getId();
    }
}
