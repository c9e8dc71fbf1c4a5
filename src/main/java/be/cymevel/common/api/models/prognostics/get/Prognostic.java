/*
 * Holds one match's prognostic as returned by the API: the user's own pick, the vote counts and
 * the match id. It moves between Android components through a Parcel. A Parcel stores values by
 * position, not by name, so the Parcel constructor and writeToParcel must handle the fields in the
 * same order: user pick, statistics, then match id. Both nested objects are parcelled through
 * their own Parcelable code, so a change to their layout carries over into this one.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

public class Prognostic implements Parcelable {
	/**
	 * Either nested object may be null; equals and hashCode each treat null as a value of its own,
	 * and writeParcelable records it so that readParcelable returns null again.
	 */
	UserPrognostic UserPrognostic;
	Statistics Statistics;
	int MatchId;

	public Prognostic() {
	}

	public UserPrognostic getUserPrognostic() {
		return UserPrognostic;
	}

	public void setUserPrognostic(UserPrognostic userPrognostic) {
		UserPrognostic = userPrognostic;
	}

	public Statistics getStatistics() {
		return Statistics;
	}

	public void setStatistics(Statistics statistics) {
		Statistics = statistics;
	}

	public int getMatchId() {
		return MatchId;
	}

	public void setMatchId(int matchId) {
		MatchId = matchId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Prognostic that = (Prognostic) o;

		if (MatchId != that.MatchId) return false;
		if (UserPrognostic != null ? !UserPrognostic.equals(that.UserPrognostic) : that.UserPrognostic != null)
			return false;
		return Statistics != null ? Statistics.equals(that.Statistics) : that.Statistics == null;
	}

	@Override
	public int hashCode() {
		// With both nested objects null and MatchId 5, the result is 31 * (31 * 0 + 0) + 5 = 5.
		int result = UserPrognostic != null ? UserPrognostic.hashCode() : 0;
		result = 31 * result + (Statistics != null ? Statistics.hashCode() : 0);
		result = 31 * result + MatchId;
		return result;
	}

	public static final Creator<Prognostic> CREATOR = new Creator<Prognostic>() {
		@Override
		public Prognostic createFromParcel(Parcel in) {
			return new Prognostic(in);
		}

		@Override
		public Prognostic[] newArray(int size) {
			return new Prognostic[size];
		}
	};

	protected Prognostic(Parcel in) {
		UserPrognostic = in.readParcelable(be.cymevel.common.api.models.prognostics.get.UserPrognostic.class.getClassLoader());
		Statistics = in.readParcelable(be.cymevel.common.api.models.prognostics.get.Statistics.class.getClassLoader());
		MatchId = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(UserPrognostic, flags);
		dest.writeParcelable(Statistics, flags);
		dest.writeInt(MatchId);
	}
}
