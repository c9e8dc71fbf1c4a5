/*
 * A player whose identity is its id alone: equals and hashCode look only at Id, so two players
 * with the same id but different names are equal. clone is a field-by-field copy. Parceling writes
 * the five strings in declaration order and reads them back in the same order.
 */
package be.cymevel.appbusiness.api.models.kicker.match.list;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A kicker (table football) player.
 */
public class Player implements Parcelable, Cloneable {

    private String Id;
    private String FirstName;
    private String LastName;
    private String Company;
    private String Picture;

    public Player() {
    }

    public String getId() { return Id; }
    public void setId(String id) { Id = id; }
    public String getFirstName() { return FirstName; }
    public void setFirstName(String firstName) { FirstName = firstName; }
    public String getLastName() { return LastName; }
    public void setLastName(String lastName) { LastName = lastName; }
    public String getCompany() { return Company; }
    public void setCompany(String company) { Company = company; }
    public String getPicture() { return Picture; }
    public void setPicture(String picture) { Picture = picture; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Player)) return false;
        Player player = (Player) o;
        // Two players with null ids count as equal; instanceof also accepts subclasses.
        return Id != null ? Id.equals(player.Id) : player.Id == null;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0, matching equals, which treats all null ids as equal.
        return Id != null ? Id.hashCode() : 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Implementing Cloneable keeps super.clone from throwing; since every field is an
        // immutable String, the shallow copy is fully independent.
        return super.clone();
    }

    //region PARCELABLE
    protected Player(Parcel in) {
        Id = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Company = in.readString();
        Picture = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Company);
        dest.writeString(Picture);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) { return new Player(in); }
        @Override
        public Player[] newArray(int size) { return new Player[size]; }
    };
    //endregion
}
