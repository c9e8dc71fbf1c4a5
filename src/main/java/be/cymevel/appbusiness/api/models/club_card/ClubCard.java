/*
 * Wraps a card record with its state and an optional credit, and exposes the card's id and
 * description plus linked and requested checks on the state. The card is parcelled as a nested
 * Parcelable, the state enum as a Serializable and the credit as a boxed value. Both sides handle
 * them in that same order.
 */
package be.cymevel.appbusiness.api.models.club_card;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.models.account.ClubCardState;

public class ClubCard implements Parcelable {

    Card ClubCard;

    ClubCardState State;

    public ClubCardState getState() {
        return State;
    }

    public void setState(ClubCardState state) {
        State = state;
    }

    /**
     * Returns null instead of throwing when no card is attached.
     */
    public String getId() {
        return ClubCard != null ? ClubCard.Id : null;
    }
    public String getDescription() { return ClubCard != null ? ClubCard.Description : null; }
    /**
     * Both checks are false when the state is null or any other ClubCardState value.
     */
    public boolean isLinked() { return State == ClubCardState.Linked; }
    public boolean isRequested() { return State == ClubCardState.Requested; }

    private Double credit;

    public Double getCredit() { return this.credit; }
    public void setCredit(Double credit) {
        this.credit = credit;
    }

    protected ClubCard(Parcel in) {
        ClubCard = in.readParcelable(Card.class.getClassLoader());
        State = (ClubCardState) in.readSerializable();
        // Reading a boxed value keeps a null credit null, which a primitive double read could not
        // do.
        credit = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<ClubCard> CREATOR = new Creator<ClubCard>() {
        @Override
        public ClubCard createFromParcel(Parcel in) {
            return new ClubCard(in);
        }

        @Override
        public ClubCard[] newArray(int size) {
            return new ClubCard[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(ClubCard, flags);
        dest.writeSerializable(State);
        dest.writeValue(credit);
    }
}
