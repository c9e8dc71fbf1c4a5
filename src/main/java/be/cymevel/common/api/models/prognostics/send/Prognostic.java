/*
 * Carries the pick a user submits for a match as two lists of player ids, home side then away
 * side. It has the same Parcel layout and the same list-based equality as the pick nested in the
 * get model. Lists are written with writeList and read back with readList in the same order;
 * swapping either pair would put each side's ids on the other side.
 */
package be.cymevel.common.api.models.prognostics.send;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Prognostic implements Parcelable {
	/**
	 * The setters store the caller's list itself, so later edits to that list change this object
	 * and its hashCode.
	 */
	ArrayList<Integer> LocalGoalPlayerIds;
	ArrayList<Integer> VisitorGoalPlayerIds;

	public Prognostic() {
	}

	public ArrayList<Integer> getLocalGoalPlayerIds() {
		return LocalGoalPlayerIds;
	}

	public void setLocalGoalPlayerIds(ArrayList<Integer> localGoalPlayerIds) {
		LocalGoalPlayerIds = localGoalPlayerIds;
	}

	public ArrayList<Integer> getVisitorGoalPlayerIds() {
		return VisitorGoalPlayerIds;
	}

	public void setVisitorGoalPlayerIds(ArrayList<Integer> visitorGoalPlayerIds) {
		VisitorGoalPlayerIds = visitorGoalPlayerIds;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Prognostic that = (Prognostic) o;

		if (LocalGoalPlayerIds != null ? !LocalGoalPlayerIds.equals(that.LocalGoalPlayerIds) : that.LocalGoalPlayerIds != null)
			return false;
		return VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.equals(that.VisitorGoalPlayerIds) : that.VisitorGoalPlayerIds == null;

	}

	@Override
	public int hashCode() {
		int result = LocalGoalPlayerIds != null ? LocalGoalPlayerIds.hashCode() : 0;
		result = 31 * result + (VisitorGoalPlayerIds != null ? VisitorGoalPlayerIds.hashCode() : 0);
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
		// Fresh lists exist before readList runs, so after unparcelling neither field is null and
		// the ids are added into these new lists.
		LocalGoalPlayerIds = new ArrayList<>();
		VisitorGoalPlayerIds = new ArrayList<>();
		in.readList(LocalGoalPlayerIds,  Integer.class.getClassLoader());
		in.readList(VisitorGoalPlayerIds,  Integer.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeList(LocalGoalPlayerIds);
		dest.writeList(VisitorGoalPlayerIds);
	}
}
