/*
 * Carries a card's id, edition year, top-up link, type and top-up flag, without an alias or
 * balance, and passes them between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor use the same order: id, a presence byte plus the year, link, type name, then
 * flag. CREATOR rebuilds instances through that constructor.
 */
package be.cymevel.common.models.cashless;

import android.os.Parcel;
import android.os.Parcelable;

public class CardDetailsBindingModel implements Parcelable {


    String id;
    Integer editionYear;
    String topUpUrl;
    CashlessCardTypes type;

    public CardDetailsBindingModel() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public be.cymevel.common.models.cashless.CashlessCardTypes getType() {
        return type;
    }

    public void setType(be.cymevel.common.models.cashless.CashlessCardTypes type) {
        this.type = type;
    }

    public Integer getEditionYear() {
        return editionYear;
    }

    public void setEditionYear(Integer editionYear) {
        this.editionYear = editionYear;
    }

    public String getTopUpUrl() {
        return topUpUrl;
    }

    public void setTopUpUrl(String topUpUrl) {
        this.topUpUrl = topUpUrl;
    }

    public boolean isTopUpAllowed() {
        return topUpAllowed;
    }

    public void setTopUpAllowed(boolean topUpAllowed) {
        this.topUpAllowed = topUpAllowed;
    }

    /**
     * Though it is declared after its accessors, this field is parceled last, after type.
     */
    boolean topUpAllowed;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // The year is optional: a null year writes byte 0 alone, and any other year writes byte 1
        // and then the int, which the constructor checks before reading.
        if (editionYear == null)
            dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(editionYear.intValue());
        }
        dest.writeString(topUpUrl);
        // type must be non-null here; it is restored with valueOf, which fails unless the name
        // matches a CashlessCardTypes constant.
        dest.writeString(type.name());
        dest.writeInt(topUpAllowed ? 1 : 0);
    }

    protected CardDetailsBindingModel(Parcel in) {
        id = in.readString();
        if (in.readByte() == 0)
            editionYear = null;
        else
            editionYear = in.readInt();
        topUpUrl = in.readString();
        type = CashlessCardTypes.valueOf(in.readString());
        // Any positive int reads as true, matching the 1 written for true.
        topUpAllowed = in.readInt() > 0 ? true : false;
    }

    public static final Parcelable.Creator<CardDetailsBindingModel> CREATOR = new Parcelable.Creator<CardDetailsBindingModel>() {
        @Override
        public CardDetailsBindingModel createFromParcel(Parcel in) {
            return new CardDetailsBindingModel(in);
        }

        @Override
        public CardDetailsBindingModel[] newArray(int size) {
            return new CardDetailsBindingModel[size];
        }
    };
}
