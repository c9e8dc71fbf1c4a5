/*
 * Models one ranked user as a name and three integer scores, and lets it travel through Android
 * Parcels and be compared by value. The Parcel constructor and writeToParcel must handle the four
 * fields in the same order. equals and hashCode both cover all four fields, so equal users hash
 * alike.
 */
package be.cymevel.common.api.models.user_ranking;

import android.os.Parcel;
import android.os.Parcelable;

public class User implements Parcelable {

    /*
        {
            "UserName": "string",
            "LoyaltyPoints": "integer",
            "Rank": "integer",
            "MonthlyLoyaltyPoints": "integer"
        }
    */

    String UserName;
    int LoyaltyPoints;
    int Rank;
    int MonthlyLoyaltyPoints;

    public User() {}

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, points, rank, then
     * monthly points. Swapping two int reads would silently mix up the scores.
     */
    protected User(Parcel in) {
        UserName = in.readString();
        LoyaltyPoints = in.readInt();
        Rank = in.readInt();
        MonthlyLoyaltyPoints = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild User instances and arrays
     * from a Parcel.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(UserName);
        dest.writeInt(LoyaltyPoints);
        dest.writeInt(Rank);
        dest.writeInt(MonthlyLoyaltyPoints);
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public int getLoyaltyPoints() {
        return LoyaltyPoints;
    }

    public void setLoyaltyPoints(int loyaltyPoints) {
        LoyaltyPoints = loyaltyPoints;
    }

    public int getRank() {
        return Rank;
    }

    public void setRank(int rank) {
        Rank = rank;
    }

    public int getMonthlyLoyaltyPoints() {
        return MonthlyLoyaltyPoints;
    }

    public void setMonthlyLoyaltyPoints(int monthlyLoyaltyPoints) {
        MonthlyLoyaltyPoints = monthlyLoyaltyPoints;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        if (LoyaltyPoints != user.LoyaltyPoints) return false;
        if (Rank != user.Rank) return false;
        if (MonthlyLoyaltyPoints != user.MonthlyLoyaltyPoints) return false;
        // The name check is null-safe: two users with null names and equal scores are equal.
        return UserName != null ? UserName.equals(user.UserName) : user.UserName == null;

    }

    @Override
    public int hashCode() {
        // Folds the fields in with the multiplier 31. For a null name, 5 points, rank 2 and 1
        // monthly point: 0, then 5, then 157, then 4868.
        int result = UserName != null ? UserName.hashCode() : 0;
        result = 31 * result + LoyaltyPoints;
        result = 31 * result + Rank;
        result = 31 * result + MonthlyLoyaltyPoints;
        return result;
    }
}
