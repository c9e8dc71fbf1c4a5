/*
 * Parcelable pair of id and description strings, written and read in that order; the only declared
 * constructor reads from a Parcel, and the package-private fields have no accessors.
 */
package be.cymevel.appbusiness.api.models.club_card;

import android.os.Parcel;
import android.os.Parcelable;

public class Card implements Parcelable {

    String Id;

    String Description;

    protected Card(Parcel in) {
        Id = in.readString();
        Description = in.readString();
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Description);
    }
}
