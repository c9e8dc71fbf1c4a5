/*
 * One team's row in a ranking table, built on top of AbstractTeam: picture, position, movement,
 * points, and match and goal counts. Parcelling writes the parent's part first through
 * super.writeToParcel, then the eleven fields declared here. The Parcel constructor calls
 * super(in) before reading, so both sides stay aligned only while the parent's read and write
 * agree. Equality and hashing look only at the fields declared in this class and require exactly
 * the same class.
 */
package be.cymevel.common.api.models.ranking;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.AbstractTeam;

public class Team extends AbstractTeam {

	private String Picture;
	private int Position;
	private int Evolution;
	private int Points;
	private int Played;
	private int Win;
	private int Draw;
	private int Lost;
	/**
	 * Nothing here derives Dif from For and Against, so each value is set on its own and kept as
	 * given.
	 */
	private int For;
	private int Against;
	private int Dif;

	public Team() {
	}

	public String getPicture() {
		return Picture;
	}

	public void setPicture(String picture) {
		Picture = picture;
	}

	public int getPosition() {
		return Position;
	}

	public void setPosition(int position) {
		Position = position;
	}

	public int getEvolution() {
		return Evolution;
	}

	public void setEvolution(int evolution) {
		Evolution = evolution;
	}

	public int getPoints() {
		return Points;
	}

	public void setPoints(int points) {
		Points = points;
	}

	public int getPlayed() {
		return Played;
	}

	public void setPlayed(int played) {
		Played = played;
	}

	public int getWin() {
		return Win;
	}

	public void setWin(int win) {
		Win = win;
	}

	public int getDraw() {
		return Draw;
	}

	public void setDraw(int draw) {
		Draw = draw;
	}

	public int getLost() {
		return Lost;
	}

	public void setLost(int lost) {
		Lost = lost;
	}

	public int getFor() {
		return For;
	}

	public void setFor(int forGoals) {
		For = forGoals;
	}

	public int getAgainst() {
		return Against;
	}

	public void setAgainst(int against) {
		Against = against;
	}

	public int getDif() {
		return Dif;
	}

	public void setDif(int dif) {
		Dif = dif;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		Team team = (Team) o;

		if (Position != team.Position) return false;
		if (Evolution != team.Evolution) return false;
		if (Points != team.Points) return false;
		if (Played != team.Played) return false;
		if (Win != team.Win) return false;
		if (Draw != team.Draw) return false;
		if (Lost != team.Lost) return false;
		if (For != team.For) return false;
		if (Against != team.Against) return false;
		if (Dif != team.Dif) return false;
		// Picture is the only reference field, so it is compared with a null check, while the ints
		// use plain inequality.
		return Picture != null ? Picture.equals(team.Picture) : team.Picture == null;
	}

	@Override
	public int hashCode() {
		// Starts from the picture's hash, or 0 when it is absent, and folds in each int with
		// multiplier 31 in declaration order.
		int result = Picture != null ? Picture.hashCode() : 0;
		result = 31 * result + Position;
		result = 31 * result + Evolution;
		result = 31 * result + Points;
		result = 31 * result + Played;
		result = 31 * result + Win;
		result = 31 * result + Draw;
		result = 31 * result + Lost;
		result = 31 * result + For;
		result = 31 * result + Against;
		result = 31 * result + Dif;
		return result;
	}

	public static final Parcelable.Creator<Team> CREATOR = new Parcelable.Creator<Team>() {
		@Override
		public Team createFromParcel(Parcel in) {
			return new Team(in);
		}

		@Override
		public Team[] newArray(int size) {
			return new Team[size];
		}
	};


	protected Team(Parcel in) {
		// The parent's part of the Parcel comes first, matching the order in writeToParcel.
		super(in);
		Picture = in.readString();
		Position = in.readInt();
		Evolution = in.readInt();
		Points = in.readInt();
		Played = in.readInt();
		Win = in.readInt();
		Draw = in.readInt();
		Lost = in.readInt();
		For = in.readInt();
		Against = in.readInt();
		Dif = in.readInt();
	}


	@Override
	public int describeContents() {
		return 0;
	}


	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writing must mirror the constructor: parent fields, then Picture, then the ten ints in
		// the same sequence. Moving one write shifts every later read.
		super.writeToParcel(dest, flags);
		dest.writeString(Picture);
		dest.writeInt(Position);
		dest.writeInt(Evolution);
		dest.writeInt(Points);
		dest.writeInt(Played);
		dest.writeInt(Win);
		dest.writeInt(Draw);
		dest.writeInt(Lost);
		dest.writeInt(For);
		dest.writeInt(Against);
		dest.writeInt(Dif);
	}
}
