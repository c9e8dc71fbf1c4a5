/*
 * Extends AbstractMatch with competition, day, round, both teams, the current minute and a Rating,
 * and can be built from a be.cymevel.common.api.models.match.Match. Parcelling is layered: the
 * superclass writes and reads its own state first, then this class appends its seven fields in a
 * fixed order. Home and HomeBanner rebuild their match lists through this class's CREATOR.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractMatch;
import be.cymevel.common.api.models.match.Team;
import be.cymevel.common.api.models.rating.Rating;

public class Match extends AbstractMatch
{
    String Competition;
    int Day;
    String Round;
    Team LocalTeam;
    Team VisitorTeam;
    int Minute;
    Rating UserRating;

    /**
     * Copies the other model through setters. The score, status, date and id setters are
     * inherited, while round and competition come from that model's name getters. UserRating is
     * not copied, so it stays null.
     */
    public Match(be.cymevel.common.api.models.match.Match match)
    {
        this.setVisitorTeam(match.getVisitorTeam());
        this.setVisitorScore(match.getVisitorScore());
        this.setRound(match.getNameRound());
        this.setMinute(match.getMinute());
        this.setStatus(match.getStatus());
        this.setLocalTeam(match.getLocalTeam());
        this.setCompetition(match.getNameCompetition());
        this.setDay(match.getDay());
        this.setDate(match.getDate());
        this.setLocalScore(match.getLocalScore());
        this.setMatchId(match.getMatchId());
    }

    public Match()
    {
    }

    public String getCompetition()
    {
        return Competition;
    }

    public void setCompetition(String competition)
    {
        Competition = competition;
    }

    public int getDay()
    {
        return Day;
    }

    public void setDay(int day)
    {
        Day = day;
    }

    public String getRound()
    {
        return Round;
    }

    public void setRound(String round)
    {
        Round = round;
    }

    public Team getVisitorTeam()
    {
        return VisitorTeam;
    }

    public void setVisitorTeam(Team visitorTeam)
    {
        VisitorTeam = visitorTeam;
    }

    public Team getLocalTeam()
    {
        return LocalTeam;
    }

    public void setLocalTeam(Team localTeam)
    {
        LocalTeam = localTeam;
    }

    public int getMinute()
    {
        return Minute;
    }

    public void setMinute(int minute)
    {
        Minute = minute;
    }

    public Rating getUserRating()
    {
        return UserRating;
    }

    public void setUserRating(Rating userRating)
    {
        UserRating = userRating;
    }

    /**
     * Compares only the seven fields declared here and does not call super.equals, so inherited
     * values such as those set by setDate or setLocalScore play no part in equality.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Match match = (Match) o;

        if (Day != match.Day) return false;
        if (Minute != match.Minute) return false;
        if (Competition != null ? !Competition.equals(match.Competition) : match.Competition != null)
            return false;
        if (Round != null ? !Round.equals(match.Round) : match.Round != null) return false;
        if (LocalTeam != null ? !LocalTeam.equals(match.LocalTeam) : match.LocalTeam != null)
            return false;
        if (VisitorTeam != null ? !VisitorTeam.equals(match.VisitorTeam) : match.VisitorTeam != null)
            return false;
        return UserRating != null ? UserRating.equals(match.UserRating) : match.UserRating == null;
    }

    @Override
    public int hashCode()
    {
        // Mixes the same seven fields as equals, in declaration order, with null counting as 0 and
        // the ints added directly, so equal objects get equal hashes.
        int result = Competition != null ? Competition.hashCode() : 0;
        result = 31 * result + Day;
        result = 31 * result + (Round != null ? Round.hashCode() : 0);
        result = 31 * result + (LocalTeam != null ? LocalTeam.hashCode() : 0);
        result = 31 * result + (VisitorTeam != null ? VisitorTeam.hashCode() : 0);
        result = 31 * result + Minute;
        result = 31 * result + (UserRating != null ? UserRating.hashCode() : 0);
        return result;
    }


    protected Match(Parcel in)
    {
        // The superclass must read its part of the Parcel first, because writeToParcel calls super
        // before appending. The reads below then follow the write order exactly.
        super(in);
        Competition = in.readString();
        Day = in.readInt();
        Round = in.readString();
        // The teams and the rating are nested Parcelables, each loaded with its own class loader
        // and read as null when written as null.
        LocalTeam = in.readParcelable(Team.class.getClassLoader());
        VisitorTeam = in.readParcelable(Team.class.getClassLoader());
        Minute = in.readInt();
        UserRating = in.readParcelable(Rating.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        dest.writeString(Competition);
        dest.writeInt(Day);
        dest.writeString(Round);
        dest.writeParcelable(LocalTeam, flags);
        dest.writeParcelable(VisitorTeam, flags);
        dest.writeInt(Minute);
        dest.writeParcelable(UserRating, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Home and HomeBanner pass this to createTypedArrayList to rebuild their match lists.
     */
    public static final Parcelable.Creator<Match> CREATOR = new Parcelable.Creator<Match>()
    {
        @Override
        public Match createFromParcel(Parcel in)
        {
            return new Match(in);
        }

        @Override
        public Match[] newArray(int size)
        {
            return new Match[size];
        }
    };
}
