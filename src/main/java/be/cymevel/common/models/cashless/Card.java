/*
 * Holds one cashless card's id, alias, edition year, top-up link, type, credit balance and top-up
 * flag, and passes it between Android components as a Parcelable. A Parcel has no field names, so
 * writeToParcel and the Parcel constructor must handle the fields in the same order. CREATOR is
 * what Android calls to rebuild a Card from that constructor. equals compares every field.
 */
package be.cymevel.common.models.cashless;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

public class Card implements Parcelable {

    String Id;
    String Alias;
    Integer EditionYear;
    String TopUpUrl;
    CashlessCardTypes Types;
    /**
     * Starts at zero so a new Card always has a balance; equals calls Credits.equals directly, and
     * BigDecimal.equals also compares scale, so 5.0 and 5.00 count as different.
     */
    BigDecimal Credits = new BigDecimal(0);
    boolean TopUpAllowed;

    public Card() {

    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getAlias() {
        return Alias;
    }

    public void setAlias(String alias) {
        Alias = alias;
    }

    public CashlessCardTypes getTypes() {
        return Types;
    }

    public void setTypes(CashlessCardTypes types) {
        Types = types;
    }

    public Integer getEditionYear() {
        return EditionYear;
    }

    public void setEditionYear(Integer editionYear) {
        EditionYear = editionYear;
    }

    public String getTopUpUrl() {
        return TopUpUrl;
    }

    public void setTopUpUrl(String topUpUrl) {
        TopUpUrl = topUpUrl;
    }

    public BigDecimal getCredits() {
        return Credits;
    }

    public void setCredits(BigDecimal credits) {
        Credits = credits;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Card(Parcel) reads in exactly this order; moving one write without its read shifts every
        // later field.
        dest.writeString(Id);
        dest.writeString(Alias);
        // A Parcel int cannot hold null, so a presence byte goes first: null writes only 0, while
        // a year Y writes 1 and then Y.
        if (EditionYear == null)
            dest.writeByte((byte) 0);
            else {
            dest.writeByte((byte) 1);
            dest.writeInt(EditionYear.intValue());
        }
        dest.writeString(TopUpUrl);
        // The BigDecimal is written as a Serializable and cast back after readSerializable in the
        // constructor.
        dest.writeSerializable(Credits);
        // The enum is sent as its constant name and restored with valueOf, so Types must be set
        // before parceling or name() throws NullPointerException.
        dest.writeString(Types.name());
        // The boolean is sent as 1 or 0; the reader treats any positive int as true.
        dest.writeInt(TopUpAllowed ? 1 : 0);
    }

    protected Card(Parcel in) {
        Id = in.readString();
        Alias = in.readString();
        // The presence byte comes first; 0 means no int follows and the year stays null.
        if (in.readByte() == 0)
            EditionYear = null;
        else
            EditionYear = in.readInt();
        TopUpUrl = in.readString();
        Credits = (BigDecimal) in.readSerializable();
        Types = CashlessCardTypes.valueOf(in.readString());
        TopUpAllowed = in.readInt() > 0 ? true : false;
    }

    public static final Parcelable.Creator<Card> CREATOR = new Parcelable.Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };

    public boolean isTopUpAllowed() {
        return TopUpAllowed;
    }

    public void setTopUpAllowed(boolean topUpAllowed) {
        TopUpAllowed = topUpAllowed;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        // The String and Integer fields match when both sides are null, and the enum is compared
        // by identity.
        if (TopUpAllowed != card.TopUpAllowed) return false;
        if (Alias != null ? !Alias.equals(card.Alias) : card.Alias != null) return false;
        if (Id != null ? !Id.equals(card.Id) : card.Id != null) return false;
        if (Types != card.Types) return false;
        if (EditionYear != null ? !EditionYear.equals(card.EditionYear) : card.EditionYear != null) return false;
        if (TopUpUrl != null ? !TopUpUrl.equals(card.TopUpUrl) : card.TopUpUrl != null) return false;
        return Credits.equals(card.Credits);

    }

}
