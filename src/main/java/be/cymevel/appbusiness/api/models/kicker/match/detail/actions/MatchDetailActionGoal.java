/*
 * Goal event in a match detail that records which team side scored. It always reports the Goal
 * type and writes its side to the Parcel after the base action fields.
 */
package be.cymevel.appbusiness.api.models.kicker.match.detail.actions;

import android.os.Parcel;

public class MatchDetailActionGoal extends MatchDetailAction {

    @SuppressWarnings("unused")
    public MatchDetailActionGoal() {
    }

    private int TeamSide;

    public int getTeamSide() {
        return TeamSide;
    }

    public void setTeamSide(int teamSide) {
        TeamSide = teamSide;
    }

    /**
     * Only the value 1 counts as the local side; any other value, such as 0 or 2, gives false.
     */
    public boolean isLocal() {
        return TeamSide == 1;
    }

    @Override
    public final String getType() {
        // Returns "Goal" whatever the stored type field holds.
        return String.valueOf(Type.Goal);
    }

    @Override
    public String toString() {
        return "MatchDetailActionGoal{" +
                super.toString() +
                ", TeamSide=" + TeamSide +
                '}';
    }

    //android.os.Parcelable
    protected MatchDetailActionGoal(Parcel in) {
        super(in);
        // Read after the base fields, in the same place writeToParcel writes it.
        TeamSide = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(TeamSide);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MatchDetailActionGoal> CREATOR = new Creator<MatchDetailActionGoal>() {
        @Override
        public MatchDetailActionGoal createFromParcel(Parcel in) {
            return new MatchDetailActionGoal(in);
        }

        @Override
        public MatchDetailActionGoal[] newArray(int size) {
            return new MatchDetailActionGoal[size];
        }
    };
    //end

}
