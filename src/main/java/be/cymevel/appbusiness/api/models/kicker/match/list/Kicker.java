/*
 * Kicker model with an id, a name, its current match, its group and the local and visitor teams.
 * Its status is not stored: it is worked out from the current match on each call, and the three
 * is-methods compare against that result. Nested objects are written to the Parcel in a fixed
 * order and deep-copied by clone.
 */
package be.cymevel.appbusiness.api.models.kicker.match.list;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.kicker.KickerTeam;
import be.cymevel.appbusiness.api.models.kicker.match.detail.Match;

public class Kicker implements Parcelable, Cloneable {

    /**
     * Computed by getStatus() from the current match; it is never stored or written to the Parcel.
     */
    public enum Status {
        free, inPreparation, live
    }

    private String Id;
    private String Name;
    private Match CurrentMatch;
    private Group Group;
    private KickerTeam LocalTeam;
    private KickerTeam VisitorTeam;

    public Kicker() {
        // A new kicker starts with empty nested objects, so the getters return non-null values
        // until a setter or unparcelling puts null there.
        CurrentMatch = new Match();
        Group = new Group();
        LocalTeam = new KickerTeam();
        VisitorTeam = new KickerTeam();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Match getCurrentMatch() {
        return CurrentMatch;
    }

    public void setCurrentMatch(Match currentMatch) {
        CurrentMatch = currentMatch;
    }

    public Group getGroup() {
        return Group;
    }

    public void setGroup(Group group) {
        Group = group;
    }

    public KickerTeam getLocalTeam() {
        return LocalTeam;
    }

    public void setLocalTeam(KickerTeam localTeam) {
        LocalTeam = localTeam;
    }

    public KickerTeam getVisitorTeam() {
        return VisitorTeam;
    }

    public void setVisitorTeam(KickerTeam visitorTeam) {
        VisitorTeam = visitorTeam;
    }

    //android.os.Parcelable
    protected Kicker(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        // Each nested Parcelable is read with its own class loader, in the same order
        // writeToParcel writes it; a null written there comes back as null.
        CurrentMatch = in.readParcelable(Match.class.getClassLoader());
        Group = in.readParcelable(be.cymevel.appbusiness.api.models.kicker.match.list.Group.class.getClassLoader());
        LocalTeam = in.readParcelable(KickerTeam.class.getClassLoader());
        VisitorTeam = in.readParcelable(KickerTeam.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeParcelable(CurrentMatch, flags);
        dest.writeParcelable(Group, flags);
        dest.writeParcelable(LocalTeam, flags);
        dest.writeParcelable(VisitorTeam, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Kicker> CREATOR = new Creator<Kicker>() {
        @Override
        public Kicker createFromParcel(Parcel in) {
            return new Kicker(in);
        }

        @Override
        public Kicker[] newArray(int size) {
            return new Kicker[size];
        }
    };
    //end

    public boolean isFree() {
        return getStatus() == Status.free;
    }

    public boolean isInPreparation() {
        return getStatus() == Status.inPreparation;
    }

    public boolean isBusy() {
        return getStatus() == Status.live;
    }

    /**
     * Checks run in order. No match or an ended match gives free, and a live match gives live. A
     * match that is not yet live gives inPreparation if it has at least one player, and free if it
     * has none. For example, an unended match that is not live and has two players yields
     * inPreparation.
     */
    public Status getStatus() {
        if (CurrentMatch == null || CurrentMatch.isEnded()) {
            return Status.free;
        }

        if (CurrentMatch.isLive()) {
            return Status.live;
        }

        if (CurrentMatch.getPlayers().size() > 0) {
            return Status.inPreparation;
        }

        return Status.free;
    }

    //java.lang.Object
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies references only, so each non-null nested object is replaced by its
        // own clone, and null fields stay null.
        Kicker kicker = (Kicker) super.clone();

        if (this.CurrentMatch != null) {
            kicker.CurrentMatch = (Match) CurrentMatch.clone();
        }

        if (this.Group != null) {
            kicker.Group = (Group) Group.clone();
        }

        if (this.LocalTeam != null) {
            kicker.LocalTeam = (KickerTeam) LocalTeam.clone();
        }

        if (this.VisitorTeam != null) {
            kicker.VisitorTeam = (KickerTeam) VisitorTeam.clone();
        }

        return kicker;
    }
    //end

}
