/*
 * Extends the base event with a card type, 0 for yellow and 1 for red, which is appended after the
 * base fields in the parcel and folded into equality and hashing.
 */
package be.cymevel.common.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionCard
        extends Action implements Parcelable {


    public static final int YELLOW_CARD = 0;

    public static final int RED_CARD = 1;

    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel in) {
            return new ActionCard(in);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }
    };

    private int CardType;

    public ActionCard() {
    }

    public int getCardType() {
        return CardType;
    }

    public void setCardType(int cardType) {
        this.CardType = cardType;
    }

    /**
     * The base fields must be read first because writeToParcel writes them before CardType.
     */
    protected ActionCard(Parcel in) {
        super(in);
        this.CardType = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.CardType);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test guards the cast, and super.equals also demands the exact same class
        // and equal base fields.
        if (!(o instanceof ActionCard) || !super.equals(o)) {
            return false;
        }
        return CardType == ((ActionCard) o).CardType;
    }

    @Override
    public int hashCode() {
        return 31 * super.hashCode() + CardType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
