/*
 * Holds a contact's names, picture, enterprise, function, numeric id, online flag and a nested
 * list of further contacts, and carries them between Android components through Parcel. Objects
 * come either from the constructors or from CREATOR, which rebuilds them with the protected Parcel
 * constructor in the exact field order writeToParcel uses. The nested Contacts list is written and
 * read with the same CREATOR, so a tree of contacts is flattened and rebuilt recursively. A
 * deprecated static helper returns a fixed sample list, sorted by name.
 */
package be.cymevel.appbusiness.api.models.contacts;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class Contact implements Parcelable
{
    public String           Name;
    public String           FirstName;
    public String           Picture;
    public String           Enterprise;
    public String           Function;
    public int              Id;
    public boolean          Online;
    /**
     * Child contacts: null after the no-argument constructor or when a null list was parcelled,
     * and an empty list after either name constructor.
     */
    public ArrayList<Contact>   Contacts;

    /**
     * Leaves every reference field null, Id at 0 and Online false, so callers must fill fields
     * before use, including Contacts.
     */
    public Contact() {}
    /**
     * Starts Contacts as an empty list so callers can add to it right away, and sets Enterprise to
     * a fixed string; Picture and Function stay null.
     */
    public Contact(String firstName, String name) { FirstName = firstName; Name = name; Contacts = new ArrayList<>(); Enterprise = "DJM"; }
    /**
     * Delegates to the name constructor first, so Contacts and Enterprise are set up before the id
     * and online flag are stored.
     */
    public Contact(String firstName, String name, boolean online, int id) { this(firstName,name); Id = id; Online = online; }

    /**
     * Builds 50 sample contacts with ids 0 to 49, where ids 0 to 37 are online and 38 to 49 are
     * offline, then sorts them; each call returns a new list.
     */
    @Deprecated
    public static ArrayList<Contact>  getFakeContacts()
    {
        ArrayList<Contact> contacts = new ArrayList<>();
        contacts.add(new Contact("Ronni",       "Dinardo",          true,   0));
        contacts.add(new Contact("Jordan",      "Hoffert",          true,   1));
        contacts.add(new Contact("Vennie",      "Hamill",           true,   2));
        contacts.add(new Contact("Silvia",      "Zhou",             true,   3));
        contacts.add(new Contact("Aleen",       "Nghiem",           true,   4));
        contacts.add(new Contact("Carley",      "Card",             true,   5));
        contacts.add(new Contact("Sherilyn",    "Zeringue",         true,   6));
        contacts.add(new Contact("Jacqualine",  "Bissett",          true,   7));
        contacts.add(new Contact("Ariana",      "Mable",            true,   8));
        contacts.add(new Contact("Sue",         "Amyx",             true,   9));
        contacts.add(new Contact("Mitsue",      "Meints",           true,   10));
        contacts.add(new Contact("Lynwood",     "Kinchen",          true,   11));
        contacts.add(new Contact("Melina",      "Winkelman",        true,   12));
        contacts.add(new Contact("Shanita",     "Prothro",          true,   13));
        contacts.add(new Contact("Cora",        "Whitworth",        true,   14));
        contacts.add(new Contact("Shanta",      "Buras",            true,   15));
        contacts.add(new Contact("Willis",      "Koffler",          true,   16));
        contacts.add(new Contact("Jewel",       "Bulger",           true,   17));
        contacts.add(new Contact("Jerrie",      "Varnum",           true,   18));
        contacts.add(new Contact("Donnell",     "Kniffen",          true,   19));
        contacts.add(new Contact("Mozelle",     "Strait",           true,   20));
        contacts.add(new Contact("Milan",       "Diamond",          true,   21));
        contacts.add(new Contact("Clyde",       "Gates",            true,   22));
        contacts.add(new Contact("Sha",         "Pecora",           true,   23));
        contacts.add(new Contact("Leana",       "Myron",            true,   24));
        contacts.add(new Contact("Katie",       "Leos",             true,   25));
        contacts.add(new Contact("Edmund",      "Allaire",          true,   26));
        contacts.add(new Contact("Bell",        "Bhakta",           true,   27));
        contacts.add(new Contact("Moriah",      "Sova",             true,   28));
        contacts.add(new Contact("Terese",      "Monday",           true,   29));
        contacts.add(new Contact("Britt",       "Avans",            true,   30));
        contacts.add(new Contact("Teodora",     "Bassett",          true,   31));
        contacts.add(new Contact("Rae",         "Yeaman",           true,   32));
        contacts.add(new Contact("Chin",        "Maddux",           true,   33));
        contacts.add(new Contact("Eveline",     "Iler",             true,   34));
        contacts.add(new Contact("Tequila",     "Book",             true,   35));
        contacts.add(new Contact("Branden",     "Greenleaf",        true,   36));
        contacts.add(new Contact("Chad",        "Lape",             true,   37));
        contacts.add(new Contact("Lynnette",    "Schoepp",          false,  38));
        contacts.add(new Contact("Alia",        "Janssen",          false,  39));
        contacts.add(new Contact("Sally",       "Worthington",      false,  40));
        contacts.add(new Contact("Bryon",       "Samora",           false,  41));
        contacts.add(new Contact("Joseph",      "Shinn",            false,  42));
        contacts.add(new Contact("Chassidy",    "Orman",            false,  43));
        contacts.add(new Contact("Leilani",     "Bixby",            false,  44));
        contacts.add(new Contact("Shea",        "Reichling",        false,  45));
        contacts.add(new Contact("Tricia",      "Scianna",          false,  46));
        contacts.add(new Contact("Roselyn",     "Drovin",           false,  47));
        contacts.add(new Contact("Lillie",      "Hixson",           false,  48));
        contacts.add(new Contact("Odette",      "Barnhardt",        false,  49));
        // Sorts by first name joined directly to name, using case-sensitive String order, so list
        // position no longer follows id; with no separator, first name "A" with name "BC" and
        // first name "AB" with name "C" both give "ABC" and compare as equal.
        Collections.sort(contacts, new Comparator<Contact>()
        {
            @Override
            public int compare(Contact o1, Contact o2) { return (o1.FirstName + o1.Name).compareTo(o2.FirstName + o2.Name); }
        });
        return contacts;
    }

    /**
     * Reads Name, FirstName, Picture, Online, Function, Contacts, Id, Enterprise, the same order
     * writeToParcel writes them; changing one side without the other shifts every later read.
     */
    protected Contact(Parcel in) {
        Name = in.readString();
        FirstName = in.readString();
        Picture = in.readString();
        // Online arrives as a single byte, and any non-zero value reads back as true.
        Online = in.readByte() != 0;
        Function = in.readString();
        // Rebuilds child contacts with this class's CREATOR, recursing once per nested contact; a
        // list written as null comes back as null, not as an empty list.
        Contacts = in.createTypedArrayList(CREATOR);
        Id = in.readInt();
        Enterprise = in.readString();
    }

    /**
     * Parcel readers use this to rebuild single contacts and arrays of them; Android looks it up
     * by the field name CREATOR.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) { return new Contact(in); }
        @Override
        public Contact[] newArray(int size) { return new Contact[size]; }
    };

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Name);
        dest.writeString(FirstName);
        dest.writeString(Picture);
        // Encodes the boolean as 1 or 0, which the reading constructor turns back with a non-zero
        // test.
        dest.writeByte((byte) (Online ? 1 : 0));
        dest.writeString(Function);
        // Writes each child through its own writeToParcel, so nested lists go out depth-first; a
        // null Contacts list is written as a null marker.
        dest.writeTypedList(Contacts);
        dest.writeInt(Id);
        dest.writeString(Enterprise);
    }
}
