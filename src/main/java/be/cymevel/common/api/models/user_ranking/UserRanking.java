/*
 * Models a leaderboard shaped like the JSON in the comment below: a list of top users plus one
 * separate User entry, and carries it through Parcels. Reading and writing handle the list first
 * and the single user second. Equality compares both parts.
 */
package be.cymevel.common.api.models.user_ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserRanking implements Parcelable {

    /*
        {
            "Top": [
            {
                "UserName": "string",
                "LoyaltyPoints": "integer",
                "Rank": "integer",
                "MonthlyLoyaltyPoints": "integer"
            }
          ],
            "UserRank": {
                "UserName": "string",
                "LoyaltyPoints": "integer",
                "Rank": "integer",
                "MonthlyLoyaltyPoints": "integer"
            }
        }
    */

    ArrayList<User> Top;
    User UserRank;

    /**
     * Must follow writeToParcel's order. The typed list is rebuilt with User.CREATOR, then the
     * single User is read with User's class loader, so the class name written by writeParcelable
     * can be resolved.
     */
    protected UserRanking(Parcel in) {
        Top = in.createTypedArrayList(User.CREATOR);
        UserRank = in.readParcelable(User.class.getClassLoader());
    }

    public static final Creator<UserRanking> CREATOR = new Creator<UserRanking>() {
        @Override
        public UserRanking createFromParcel(Parcel in) {
            return new UserRanking(in);
        }

        @Override
        public UserRanking[] newArray(int size) {
            return new UserRanking[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(Top);
        dest.writeParcelable(UserRank, flags);
    }

    public ArrayList<User> getTop() {
        return Top;
    }

    public void setTop(ArrayList<User> top) {
        Top = top;
    }

    public User getUserRank() {
        return UserRank;
    }

    public void setUserRank(User userRank) {
        UserRank = userRank;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserRanking that = (UserRanking) o;

        // Lists are compared element by element, in order, through User.equals. The same users in
        // a different order make two rankings unequal.
        if (Top != null ? !Top.equals(that.Top) : that.Top != null) return false;
        return UserRank != null ? UserRank.equals(that.UserRank) : that.UserRank == null;

    }

    @Override
    public int hashCode() {
        // A null part counts as 0, then the multiplier 31 folds in the single user's hash.
        int result = Top != null ? Top.hashCode() : 0;
        result = 31 * result + (UserRank != null ? UserRank.hashCode() : 0);
        return result;
    }
}
