/*
 * A ranking snapshot for one round and match day, made of groups that each hold teams. It is
 * parcelled as round name, typed list of groups, then match day, and the Parcel constructor reads
 * in exactly that order. Each Group in turn parcels its own teams, so the whole tree travels in
 * one pass.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Ranking implements Parcelable {
	String RoundName;
	/**
	 * The order of the groups matters for equality, because list equals compares element by
	 * element.
	 */
	ArrayList<Group> Groups;
	int MatchDay;

	public Ranking() {
	}

	public String getRoundName() {
		return RoundName;
	}

	public void setRoundName(String roundName) {
		RoundName = roundName;
	}

	public List<Group> getGroups() {
		return Groups;
	}

	public void setGroups(ArrayList<Group> groups) {
		Groups = groups;
	}

	public int getMatchDay() {
		return MatchDay;
	}

	public void setMatchDay(int matchDay) {
		MatchDay = matchDay;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Ranking ranking = (Ranking) o;

		if (MatchDay != ranking.MatchDay) return false;
		if (RoundName != null ? !RoundName.equals(ranking.RoundName) : ranking.RoundName != null)
			return false;
		return Groups != null ? Groups.equals(ranking.Groups) : ranking.Groups == null;
	}

	@Override
	public int hashCode() {
		// With RoundName and Groups null and MatchDay 4, the hash is 31 * (31 * 0 + 0) + 4 = 4.
		int result = RoundName != null ? RoundName.hashCode() : 0;
		result = 31 * result + (Groups != null ? Groups.hashCode() : 0);
		result = 31 * result + MatchDay;
		return result;
	}

	public static final Creator<Ranking> CREATOR = new Creator<Ranking>() {
		@Override
		public Ranking createFromParcel(Parcel in) {
			return new Ranking(in);
		}

		@Override
		public Ranking[] newArray(int size) {
			return new Ranking[size];
		}
	};


	@Override
	public int describeContents() {
		return 0;
	}
	protected Ranking(Parcel in) {
		RoundName = in.readString();
		Groups = in.createTypedArrayList(Group.CREATOR);
		MatchDay = in.readInt();
	}
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(RoundName);
		dest.writeTypedList(Groups);
		dest.writeInt(MatchDay);
	}
}
