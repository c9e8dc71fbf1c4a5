/*
 * One ranking group with its id, name and ordered list of teams, parcelled as two strings followed
 * by a typed list of Team. The list is written with writeTypedList and rebuilt with Team.CREATOR,
 * so every element is read back as a Team through that class's own Parcel layout.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Group implements Parcelable {
	String IdGroup;
	String Name;
	ArrayList<Team> Teams;

	public Group() {
	}


	protected Group(Parcel in) {
		IdGroup = in.readString();
		Name = in.readString();
		// A null team list written by writeTypedList comes back here as null rather than as an
		// empty list.
		Teams = in.createTypedArrayList(Team.CREATOR);
	}


	public static final Creator<Group> CREATOR = new Creator<Group>() {
		@Override
		public Group createFromParcel(Parcel in) {
			return new Group(in);
		}

		@Override
		public Group[] newArray(int size) {
			return new Group[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(IdGroup);
		dest.writeString(Name);
		dest.writeTypedList(Teams);
	}
	
	public String getIdGroup() {
		return IdGroup;
	}

	public void setIdGroup(String idGroup) {
		IdGroup = idGroup;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	/**
	 * Returns the stored list, typed as List, so callers can edit this group's teams through it.
	 */
	public List<Team> getTeams() {
		return Teams;
	}

	public void setTeams(ArrayList<Team> teams) {
		Teams = teams;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Group group = (Group) o;

		if (IdGroup != null ? !IdGroup.equals(group.IdGroup) : group.IdGroup != null)
			return false;
		if (Name != null ? !Name.equals(group.Name) : group.Name != null) return false;
		return Teams != null ? Teams.equals(group.Teams) : group.Teams == null;
	}

	@Override
	public int hashCode() {
		int result = IdGroup != null ? IdGroup.hashCode() : 0;
		result = 31 * result + (Name != null ? Name.hashCode() : 0);
		result = 31 * result + (Teams != null ? Teams.hashCode() : 0);
		return result;
	}
}
