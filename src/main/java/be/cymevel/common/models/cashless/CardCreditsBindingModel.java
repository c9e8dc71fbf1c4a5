/*
 * Carries a card id with a credit amount and passes it between Android components as a Parcelable.
 * writeToParcel writes the id and then the amount, and the Parcel constructor reads them in that
 * same order. The amount is a BigDecimal sent as a Serializable.
 */
package be.cymevel.common.models.cashless;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class CardCreditsBindingModel implements Parcelable {


    String id;
    BigDecimal credits;

    public CardCreditsBindingModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public BigDecimal getCredits() {
        return credits;
    }

    public void setCredits(BigDecimal credits) {
        this.credits = credits;
    }

    protected CardCreditsBindingModel(Parcel in) {
        id = in.readString();
        // readSerializable returns a Serializable, so the cast restores the BigDecimal that
        // writeToParcel wrote.
        credits = (BigDecimal) in.readSerializable();
    }

    public static final Creator<CardCreditsBindingModel> CREATOR = new Creator<CardCreditsBindingModel>() {
        @Override
        public CardCreditsBindingModel createFromParcel(Parcel in) {
            return new CardCreditsBindingModel(in);
        }

        @Override
        public CardCreditsBindingModel[] newArray(int size) {
            return new CardCreditsBindingModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeSerializable(credits);
    }
}
