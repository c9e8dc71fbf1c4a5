/*
 * Counts of votes for a home win, an away win and a draw for one match. Both the Parcel
 * constructor and writeToParcel handle them as three ints in that fixed order.
 */
package be.cymevel.common.api.models.prognostics.get;

import android.os.Parcel;
import android.os.Parcelable;

public class Statistics implements Parcelable {
	int Local;
	int Visitor;
	int Draw;
	public Statistics() {
	}

	public int getLocal() {
		return Local;
	}

	public void setLocal(int local) {
		Local = local;
	}

	public int getVisitor() {
		return Visitor;
	}

	public void setVisitor(int visitor) {
		Visitor = visitor;
	}

	public int getDraw() {
		return Draw;
	}

	public void setDraw(int draw) {
		Draw = draw;
	}

	/**
	 * Sum of the three counts: for example, 3 + 2 + 1 gives 6, and a fresh instance returns 0.
	 */
	public int getTotal() {
		return this.Local + this.Visitor + this.Draw;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Statistics that = (Statistics) o;

		if (Local != that.Local) return false;
		if (Visitor != that.Visitor) return false;
		return Draw == that.Draw;
	}

	@Override
	public int hashCode() {
		// Folds the counts with multiplier 31, so Local 1, Visitor 2, Draw 3 gives (1*31+2)*31+3 =
		// 1026, while the same counts in another order hash differently.
		int result = Local;
		result = 31 * result + Visitor;
		result = 31 * result + Draw;
		return result;
	}

	public static final Creator<Statistics> CREATOR = new Creator<Statistics>() {
		@Override
		public Statistics createFromParcel(Parcel in) {
			return new Statistics(in);
		}

		@Override
		public Statistics[] newArray(int size) {
			return new Statistics[size];
		}
	};

	protected Statistics(Parcel in) {
		Local = in.readInt();
		Visitor = in.readInt();
		Draw = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(Local);
		dest.writeInt(Visitor);
		dest.writeInt(Draw);
	}
}
