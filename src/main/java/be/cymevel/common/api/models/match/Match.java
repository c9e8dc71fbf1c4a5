/*
 * Describes one match in detail: both teams, their squads and statistics, the list of actions,
 * competition, round, day, minute, referee and stadium, on top of what AbstractMatch holds. A
 * Match can be built empty, copied from the Match type in the home package, or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor each let AbstractMatch handle its part first,
 * then handle the fields here in one shared order, so a new field must go in at the same position
 * in both. equals and hashCode cover only the fields declared in this class.
 */
package be.cymevel.common.api.models.match;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractMatch;
import be.cymevel.common.api.models.match.actions.Action;
import be.cymevel.common.utils.ParcelableUtils;

import java.util.ArrayList;

public class Match extends AbstractMatch {
    Team LocalTeam;
    Team VisitorTeam;
    Squad LocalSquad;
    Squad VisitorSquad;
    ArrayList<Action> Actions;
    String NameCompetition;
    String NameRound;
    int Day;
    Statistic LocalStatistics;
    Statistic VisitorStatistics;
    int Minute;
    /**
     * These defaults stay in place for the empty and copying constructors; the Parcel constructor
     * overwrites both with the values it reads.
     */
    private String RefereeName = "Referee";
    private String StadiumName = "Stadium";

    /**
     * Copies scores, status, date, id, teams, round, competition, day and minute from the summary.
     * Squads, actions and statistics stay null, and referee and stadium keep their defaults. The
     * round and competition names come from getRound and getCompetition.
     */
    public Match(be.cymevel.common.api.models.home.Match match) {
        setVisitorTeam(match.getVisitorTeam());
        setVisitorScore(match.getVisitorScore());
        setNameRound(match.getRound());
        setMinute(match.getMinute());
        setStatus(match.getStatus());
        setLocalTeam(match.getLocalTeam());
        setNameCompetition(match.getCompetition());
        setDay(match.getDay());
        setDate(match.getDate());
        setLocalScore(match.getLocalScore());
        setMatchId(match.getMatchId());
    }

    public Match() {
    }

    /**
     * Field initializers run before this body, so the values read below replace the Referee and
     * Stadium defaults, with null if null was written.
     */
    protected Match(Parcel in) {
        super(in);
        // Each nested object is read with its own class's loader so the framework can resolve the
        // class name stored in the stream and find its CREATOR.
        LocalTeam = in.readParcelable(Team.class.getClassLoader());
        VisitorTeam = in.readParcelable(Team.class.getClassLoader());
        LocalSquad = in.readParcelable(Squad.class.getClassLoader());
        VisitorSquad = in.readParcelable(Squad.class.getClassLoader());
        // Actions goes through ParcelableUtils on both sides, so this read must stay paired with
        // the matching write in writeToParcel.
        Actions = ParcelableUtils.readArrayListFromParcel(in);
        NameCompetition = in.readString();
        NameRound = in.readString();
        Day = in.readInt();
        LocalStatistics = in.readParcelable(Statistic.class.getClassLoader());
        VisitorStatistics = in.readParcelable(Statistic.class.getClassLoader());
        Minute = in.readInt();
        RefereeName = in.readString();
        StadiumName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields are written first to line up with super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // writeParcelable records the class name ahead of the content, which lets readParcelable
        // rebuild either a null or a typed Team, Squad or Statistic.
        dest.writeParcelable(LocalTeam, flags);
        dest.writeParcelable(VisitorTeam, flags);
        dest.writeParcelable(LocalSquad, flags);
        dest.writeParcelable(VisitorSquad, flags);
        ParcelableUtils.writeToParcel(dest, flags, Actions);
        dest.writeString(NameCompetition);
        dest.writeString(NameRound);
        dest.writeInt(Day);
        dest.writeParcelable(LocalStatistics, flags);
        dest.writeParcelable(VisitorStatistics, flags);
        dest.writeInt(Minute);
        dest.writeString(RefereeName);
        dest.writeString(StadiumName);
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are carried.
        return 0;
    }

    public static final Parcelable.Creator<Match> CREATOR = new Parcelable.Creator<Match>() {
        @Override
        public Match createFromParcel(Parcel in) {
            return new Match(in);
        }

        @Override
        public Match[] newArray(int size) {
            return new Match[size];
        }
    };

    public Team getLocalTeam() {
        return LocalTeam;
    }

    public void setLocalTeam(Team localTeam) {
        LocalTeam = localTeam;
    }

    public Team getVisitorTeam() {
        return VisitorTeam;
    }

    public void setVisitorTeam(Team visitorTeam) {
        VisitorTeam = visitorTeam;
    }

    public Squad getLocalSquad() {
        return LocalSquad;
    }

    public void setLocalSquad(Squad localSquad) {
        LocalSquad = localSquad;
    }

    public Squad getVisitorSquad() {
        return VisitorSquad;
    }

    public void setVisitorSquad(Squad visitorSquad) {
        VisitorSquad = visitorSquad;
    }

    public ArrayList<Action> getActions() {
        return Actions;
    }

    public void setActions(ArrayList<Action> actions) {
        Actions = actions;
    }

    public String getNameCompetition() {
        return NameCompetition;
    }

    public void setNameCompetition(String nameCompetition) {
        NameCompetition = nameCompetition;
    }

    public String getNameRound() {
        return NameRound;
    }

    public void setNameRound(String nameRound) {
        NameRound = nameRound;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public Statistic getVisitorStatics() {
        return VisitorStatistics;
    }

    public void setVisitorStatics(Statistic visitorStatics) {
        VisitorStatistics = visitorStatics;
    }

    public Statistic getLocalStatistics() {
        return LocalStatistics;
    }

    public void setLocalStatistics(Statistic localStatistics) {
        LocalStatistics = localStatistics;
    }

    public int getMinute() {
        return Minute;
    }

    public void setMinute(int minute) {
        Minute = minute;
    }

    public String getRefereeName() {
        return RefereeName;
    }

    public void setRefereeName(String refereeName) {
        RefereeName = refereeName;
    }

    public String getStadiumName() {
        return StadiumName;
    }

    public void setStadiumName(String stadiumName) {
        StadiumName = stadiumName;
    }

    @Override
    public boolean equals(Object o) {
        // Compares Day and Minute first, then every object field null-safely: two nulls match, and
        // a null against a non-null does not. Inherited fields, such as those set through
        // setLocalScore or setStatus, are not part of the comparison.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (Day != match.Day) return false;
        if (Minute != match.Minute) return false;
        if (LocalTeam != null ? !LocalTeam.equals(match.LocalTeam) : match.LocalTeam != null)
            return false;
        if (VisitorTeam != null ? !VisitorTeam.equals(match.VisitorTeam) : match.VisitorTeam != null)
            return false;
        if (LocalSquad != null ? !LocalSquad.equals(match.LocalSquad) : match.LocalSquad != null)
            return false;
        if (VisitorSquad != null ? !VisitorSquad.equals(match.VisitorSquad) : match.VisitorSquad != null)
            return false;
        if (Actions != null ? !Actions.equals(match.Actions) : match.Actions != null) return false;
        if (NameCompetition != null ? !NameCompetition.equals(match.NameCompetition) : match.NameCompetition != null)
            return false;
        if (NameRound != null ? !NameRound.equals(match.NameRound) : match.NameRound != null)
            return false;
        if (LocalStatistics != null ? !LocalStatistics.equals(match.LocalStatistics) : match.LocalStatistics != null)
            return false;
        if (VisitorStatistics != null ? !VisitorStatistics.equals(match.VisitorStatistics) : match.VisitorStatistics != null)
            return false;
        if (RefereeName != null ? !RefereeName.equals(match.RefereeName) : match.RefereeName != null)
            return false;
        return StadiumName != null ? StadiumName.equals(match.StadiumName) : match.StadiumName == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields equals uses, in declaration order: each step multiplies by 31 and
        // adds the next hash, using 0 for null, and int overflow simply wraps. With every earlier
        // field null and Day 3, the result is 3 after the Day step, and each of the five later
        // steps multiplies it by 31 before adding.
        int result = LocalTeam != null ? LocalTeam.hashCode() : 0;
        result = 31 * result + (VisitorTeam != null ? VisitorTeam.hashCode() : 0);
        result = 31 * result + (LocalSquad != null ? LocalSquad.hashCode() : 0);
        result = 31 * result + (VisitorSquad != null ? VisitorSquad.hashCode() : 0);
        result = 31 * result + (Actions != null ? Actions.hashCode() : 0);
        result = 31 * result + (NameCompetition != null ? NameCompetition.hashCode() : 0);
        result = 31 * result + (NameRound != null ? NameRound.hashCode() : 0);
        result = 31 * result + Day;
        result = 31 * result + (LocalStatistics != null ? LocalStatistics.hashCode() : 0);
        result = 31 * result + (VisitorStatistics != null ? VisitorStatistics.hashCode() : 0);
        result = 31 * result + Minute;
        result = 31 * result + (RefereeName != null ? RefereeName.hashCode() : 0);
        result = 31 * result + (StadiumName != null ? StadiumName.hashCode() : 0);
        return result;
    }
}
