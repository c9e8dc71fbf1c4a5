/*
 * Named group holding a list of kickers that can be deep-copied with clone and sent through
 * Android Parcels. Cloning builds a new list and clones each Kicker, so changes to the copy's
 * kickers leave the original untouched.
 */
package be.cymevel.appbusiness.api.models.kicker.match.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Group implements Cloneable, Parcelable {

    private String Id;
    private String Name;
    private ArrayList<Kicker> Kickers;

    public Group() {
        // Starts with an empty list so that a new group's getKickers() returns a list rather than
        // null.
        Kickers = new ArrayList<>();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public ArrayList<Kicker> getKickers() {
        return Kickers;
    }

    /**
     * Stores the reference as given, so later changes the caller makes to that list show through
     * this group.
     */
    public void setKickers(ArrayList<Kicker> kickers) {
        Kickers = kickers;
    }

    //java.lang.Object
    @Override
    public Object clone() throws CloneNotSupportedException {
        Group group = (Group) super.clone();

        // A null list stays null in the clone instead of becoming empty.
        if (this.Kickers == null) {
            group.Kickers = null;
        } else {
            group.Kickers = new ArrayList<>();
            for (Kicker kicker : Kickers) {
                group.Kickers.add((Kicker) kicker.clone());
            }
        }
        return group;
    }
    //end

    //android.os.Parcelable
    protected Group(Parcel in) {
        Id = in.readString();
        Name = in.readString();
        // readTypedList fills an existing list, so a fresh one is created first; entries are
        // rebuilt with Kicker.CREATOR in the order writeTypedList wrote them.
        Kickers = new ArrayList<>();
        in.readTypedList(Kickers, Kicker.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Name);
        dest.writeTypedList(Kickers);
    }

    @Override
    public int describeContents() {
        return 0;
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
    //end

}
