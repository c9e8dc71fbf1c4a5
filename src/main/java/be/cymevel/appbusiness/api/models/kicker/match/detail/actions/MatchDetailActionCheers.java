/*
 * Cheer event in a match detail that adds a message and the sending player to the base action. It
 * always reports the MessageCheer type. It writes the base fields to the Parcel first and then its
 * own, and its CREATOR rebuilds this subclass from that layout.
 */
package be.cymevel.appbusiness.api.models.kicker.match.detail.actions;

import android.os.Parcel;

import be.cymevel.appbusiness.api.models.kicker.match.list.Player;

public class MatchDetailActionCheers extends MatchDetailAction {

    @SuppressWarnings("unused")
    public MatchDetailActionCheers() {
    }

    private String Message;
    private Player FromUser;

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Player getFromUser() {
        return FromUser;
    }

    public void setFromUser(Player fromUser) {
        FromUser= fromUser;
    }

    @Override
    public final String getType() {
        // Ignores the stored type field and returns "MessageCheer"; it is final, so further
        // subclasses cannot change it.
        return String.valueOf(Type.MessageCheer);
    }

    @Override
    public String toString() {
        return "MatchDetailActionCheers{" +
                super.toString() +
                ", Message='" + Message + '\'' +
                ", FromUser=" + FromUser +
                '}';
    }

    //android.os.Parcelable
    protected MatchDetailActionCheers(Parcel in) {
        super(in);
        // Must come after super(in) and follow writeToParcel's order: Message, then FromUser,
        // which is read with Player's class loader.
        Message = in.readString();
        FromUser = in.readParcelable(Player.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(Message);
        dest.writeParcelable(FromUser, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declaring its own CREATOR hides the parent's, so unparcelling through this class yields a
     * MatchDetailActionCheers with its extra fields filled.
     */
    public static final Creator<MatchDetailActionCheers> CREATOR = new Creator<MatchDetailActionCheers>() {
        @Override
        public MatchDetailActionCheers createFromParcel(Parcel in) {
            return new MatchDetailActionCheers(in);
        }

        @Override
        public MatchDetailActionCheers[] newArray(int size) {
            return new MatchDetailActionCheers[size];
        }
    };
    //end

}
