/*
 * Models a match between a local and a visitor pair of players, each pair made of an attacker and
 * a defender, with two scores and creation, start and end dates. Match state comes only from which
 * dates are set: a start date means started, an end date means ended, and live means started but
 * not ended. The team views, the player list and the player lookup all read the same four Player
 * fields, and the team views share those Player objects rather than copying them. clone copies
 * dates and players so the copy can change on its own, and the Parcel constructor reads fields in
 * the order writeToParcel writes them.
 */
package be.cymevel.appbusiness.api.models.kicker;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.api.models.kicker.match.list.Player;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KickerMatch implements Parcelable, Cloneable
{
    private int         Id;
    private Date        CreationDate;
    private Date        StartDate;
    private Date        EndDate;
    private int         LocalScore;
    private int         VisitorScore;
    private Player      LocalAttacker;
    private Player      LocalDefender;
    private Player      VisitorAttacker;
    private Player      VisitorDefender;

    /**
     * Starts with four empty Player objects, so getters and team views return non-null players
     * until a setter or a parcel replaces them; the dates stay null, so a new match is neither
     * started nor ended.
     */
    public KickerMatch() { LocalAttacker = new Player(); LocalDefender = new Player(); VisitorAttacker = new Player(); VisitorDefender = new Player(); }

    public Player getLocalAttacker() { return LocalAttacker; }
    public void setLocalAttacker(Player localAttacker) { LocalAttacker = localAttacker; }
    public Player getLocalDefender() { return LocalDefender; }
    public void setLocalDefender(Player localDefender) { LocalDefender = localDefender; }
    public Player getVisitorAttacker() { return VisitorAttacker; }
    public void setVisitorAttacker(Player visitorAttacker) { VisitorAttacker = visitorAttacker; }
    public Player getVisitorDefender() { return VisitorDefender; }
    public void setVisitorDefender(Player visitorDefender) { VisitorDefender = visitorDefender; }

    public Date getCreationDate() { return CreationDate; }
    public void setCreationDate(Date creationDate) { CreationDate = creationDate; }
    public Date getStartDate() { return StartDate; }
    public void setStartDate(Date startDate) { StartDate = startDate; }
    public Date getEndDate() { return EndDate; }
    public void setEndDate(Date endDate) { EndDate = endDate; }
    public int getLocalScore() { return LocalScore; }
    public void setLocalScore(int localScore) { LocalScore = localScore; }
    public int getVisitorScore() {  return VisitorScore;  }
    public void setVisitorScore(int visitorScore) { VisitorScore = visitorScore; }
    public int getId() { return Id;    }
    public void setId(int id) { Id = id;   }

    /**
     * Only null checks on the dates decide the state; the scores play no part.
     */
    public boolean isStarted() { return getStartDate() != null; }
    public boolean isEnded() { return getEndDate() != null; }
    public boolean isLive() { return isStarted() && !isEnded(); }

    /**
     * Returns whole seconds since StartDate, measured against the date from the application's time
     * server synchronizer, and 0 when the match is not live. The cast applies to the millisecond
     * difference before the division, so 90500 ms gives 90.
     */
    public int getElapsedTime()
    {
        if (isLive())  return (int) (BusinessApplication.getInstance().timeServerSynchronizer().getDate().getTime() - StartDate.getTime()) / 1000;
        return 0;
    }
    /**
     * Builds a new KickerTeam on each call that holds the match's own local Player objects, so
     * changes to those players show in the match; the id is the fixed string "local".
     */
    public KickerTeam getLocalTeam()
    {
        KickerTeam el = new KickerTeam();
        el.setAttacker(LocalAttacker);
        el.setDefender(LocalDefender);
        el.setId("local");
        return el;
    }

    /**
     * Works like getLocalTeam for the visitor pair, with the id "visitor".
     */
    public KickerTeam getVisitorTeam()
    {
        KickerTeam ev = new KickerTeam();
        ev.setAttacker(VisitorAttacker);
        ev.setDefender(VisitorDefender);
        ev.setId("visitor");
        return ev;
    }

    /**
     * Lists visitor attacker, visitor defender, local attacker, local defender in that order,
     * skipping null slots, so the size ranges from 0 to 4.
     */
    public List<Player> getPlayers()
    {
        List<Player> output = new ArrayList<>();
        if (VisitorAttacker != null) output.add(VisitorAttacker);
        if (VisitorDefender != null) output.add(VisitorDefender);
        if (LocalAttacker   != null) output.add(LocalAttacker);
        if (LocalDefender   != null) output.add(LocalDefender);
        return output;
    }

    /**
     * Compares userId with each non-null player's id through userId.equals, so userId must not be
     * null; null slots are skipped and the first match returns true.
     */
    public boolean containsPlayer(String userId)
    {
        if (LocalAttacker  != null && userId.equals(LocalAttacker.getId()))  return true;
        if (LocalDefender  != null && userId.equals(LocalDefender.getId()))  return true;
        if (VisitorAttacker != null && userId.equals(VisitorAttacker.getId())) return true;
        if (VisitorDefender != null && userId.equals(VisitorDefender.getId())) return true;
        return false;
    }

    /**
     * Starts from a field-by-field copy, then replaces each non-null Date and Player with its own
     * clone, so changing the copy's dates or players leaves this match unchanged; Id and the
     * scores are primitives and are copied as values.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        KickerMatch clone = (KickerMatch)super.clone();
        if (CreationDate != null) clone.CreationDate = (Date) CreationDate.clone();
        if (EndDate != null) clone.EndDate = (Date) EndDate.clone();
        if (StartDate != null) clone.StartDate = (Date) StartDate.clone();
        if (LocalAttacker != null) clone.LocalAttacker = (Player)LocalAttacker.clone();
        if (VisitorAttacker != null) clone.VisitorAttacker = (Player)VisitorAttacker.clone();
        if (LocalDefender != null) clone.LocalDefender = (Player)LocalDefender.clone();
        if (VisitorDefender != null) clone.VisitorDefender =(Player)VisitorDefender.clone();
        return clone;
    }

    //region PARCELABLE
    protected KickerMatch(Parcel in) {
        // Reads Id, the two scores, the four players, then CreationDate, EndDate and StartDate,
        // mirroring writeToParcel, where the end date also comes before the start date; players
        // are loaded with Player's class loader and come back null if they were written null.
        Id = in.readInt();
        LocalScore = in.readInt();
        VisitorScore = in.readInt();
        LocalAttacker = in.readParcelable(Player.class.getClassLoader());
        LocalDefender = in.readParcelable(Player.class.getClassLoader());
        VisitorAttacker = in.readParcelable(Player.class.getClassLoader());
        VisitorDefender = in.readParcelable(Player.class.getClassLoader());
        // Dates travel as Serializable objects, and a null date comes back null, which keeps the
        // started and ended state across the parcel.
        CreationDate = (Date) in.readSerializable();
        EndDate = (Date) in.readSerializable();
        StartDate = (Date) in.readSerializable();
    }

    public static final Creator<KickerMatch> CREATOR = new Creator<KickerMatch>() {
        @Override
        public KickerMatch createFromParcel(Parcel in) {   return new KickerMatch(in); }
        @Override
        public KickerMatch[] newArray(int size) {  return new KickerMatch[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must stay identical to the Parcel constructor's read order; a new field
        // has to go at the same position in both.
        dest.writeInt(Id);
        dest.writeInt(LocalScore);
        dest.writeInt(VisitorScore);
        dest.writeParcelable(LocalAttacker,flags);
        dest.writeParcelable(LocalDefender,flags);
        dest.writeParcelable(VisitorAttacker,flags);
        dest.writeParcelable(VisitorDefender,flags);
        dest.writeSerializable(CreationDate);
        dest.writeSerializable(EndDate);
        dest.writeSerializable(StartDate);
    }
    //endregion
}
