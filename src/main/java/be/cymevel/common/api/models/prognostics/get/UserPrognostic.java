/*
 * The user's own pick for a match, held as two lists of player ids, one per side, as delivered
 * inside the get Prognostic. It is parcelled as two generic lists, home side first. Equality and
 * hashing compare the lists element by element in order, so the same ids listed in another order
 * make two picks unequal.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserPrognostic implements Parcelable {
	/**
	 * Either list may be null when the object is built through the no-argument constructor. The
	 * getters return the stored list itself, so changes a caller makes show up in this object.
	 */
	ArrayList<Integer> LocalGoalPlayerIds;
	ArrayList<Integer> VisitorGoalPlayerIds;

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

		UserPrognostic that = (UserPrognostic) o;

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

	public UserPrognostic() {
	}

	public static final Creator<UserPrognostic> CREATOR = new Creator<UserPrognostic>() {
		@Override
		public UserPrognostic createFromParcel(Parcel in) {
			return new UserPrognostic(in);
		}

		@Override
		public UserPrognostic[] newArray(int size) {
			return new UserPrognostic[size];
		}
	};

	/**
	 * Both lists are created before readList fills them, so an unparcelled instance never holds a
	 * null list.
	 */
	protected UserPrognostic(Parcel in) {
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
