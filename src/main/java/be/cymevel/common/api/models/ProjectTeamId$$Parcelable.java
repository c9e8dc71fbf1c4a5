/*
 * Wraps a ProjectTeamId so it can travel in an Android Parcel, and getParcel hands back the
 * wrapped object through Parceler's ParcelWrapper. writeToParcel first writes a presence marker,
 * -1 for null and 1 otherwise, and then the Id. Reading checks that marker before building a fresh
 * ProjectTeamId from the next int.
 */
package be.cymevel.common.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

// automatically generated, do not modify
public class ProjectTeamId$$Parcelable implements Parcelable, ParcelWrapper<be.cymevel.common.api.models.ProjectTeamId> {

	private be.cymevel.common.api.models.ProjectTeamId projectTeamId$$0;

	public ProjectTeamId$$Parcelable(Parcel parcel) {
		// A marker of -1 restores null; any other value makes it read the Id that follows.
		projectTeamId$$0 = parcel.readInt() == -1 ? null : readbe_standard_common_api_models_ProjectTeamId(parcel);
	}

	public ProjectTeamId$$Parcelable(be.cymevel.common.api.models.ProjectTeamId projectTeamId$$1) {
		projectTeamId$$0 = projectTeamId$$1;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		if (projectTeamId$$0 == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(1);
			writebe_standard_common_api_models_ProjectTeamId(projectTeamId$$0, parcel, flags);
		}
	}

	private ProjectTeamId readbe_standard_common_api_models_ProjectTeamId(Parcel parcel) {
		ProjectTeamId projectTeamId;
		projectTeamId = new ProjectTeamId();
		// The Id field is package-private, so it is set directly here instead of through setId.
		projectTeamId.Id = parcel.readInt();
		return projectTeamId;
	}

	private void writebe_standard_common_api_models_ProjectTeamId(ProjectTeamId projectTeamId, Parcel parcel, int flags) {
		parcel.writeInt(projectTeamId.Id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public be.cymevel.common.api.models.ProjectTeamId getParcel() {
		return projectTeamId$$0;
	}

	/**
	 * Android looks up this static CREATOR to rebuild the wrapper from a Parcel.
	 */
	public static final Creator$$2 CREATOR = new Creator$$2();
	public static final class Creator$$2 implements Parcelable.Creator<ProjectTeamId$$Parcelable> {


		@Override
		public ProjectTeamId$$Parcelable createFromParcel(Parcel parcel) {
			return new ProjectTeamId$$Parcelable(parcel);
		}

		@Override
		public ProjectTeamId$$Parcelable[] newArray(int size) {
			return new ProjectTeamId$$Parcelable[size];
		}
	}
}
