/*
 * Specializes BusinessAction for ActionCard, giving cards the player event layout and an icon
 * chosen from the wrapped card's type. The card type lives in the wrapped ActionCard, so
 * setCardType changes that object. The Parcel form adds nothing to the parent's layout.
 */
package be.cymevel.appbusiness.api.models.match.actions;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.R;
import be.cymevel.common.api.models.match.actions.ActionCard;

public class BusinessActionCard extends BusinessAction<ActionCard> implements Parcelable {

    public BusinessActionCard(ActionCard actionCard) {
        super(actionCard);
    }

    @Override
    public int getActionLayout() {
        return R.layout.live_event_player;
    }

    @Override
    public int getIconId() {
        // Type 1 selects the red card; 0 and any other value, for example 5, fall back to the
        // yellow card.
        switch (getCardType()) {
            case 0:
                return R.drawable.yellow_card;
            case 1:
                return R.drawable.red_card;
            default:
                return R.drawable.yellow_card;
        }
    }

    public int getCardType() {
        return getAction().getCardType();
    }

    public void setCardType(int cardType) {
        getAction().setCardType(cardType);
    }
    /********************************** BEGIN PARCELABLE METHODS *********************************************/
    protected BusinessActionCard(Parcel in) {
        // Reads exactly what BusinessAction wrote, since writeToParcel here only calls the parent.
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BusinessActionCard> CREATOR = new Creator<BusinessActionCard>() {
        @Override
        public BusinessActionCard createFromParcel(Parcel in) {
            return new BusinessActionCard(in);
        }

        @Override
        public BusinessActionCard[] newArray(int size) {
            return new BusinessActionCard[size];
        }
    };
    /********************************** END PARCELABLE METHDODS *********************************************/
}
