/*
 * Models a notification as an int type, the sending contact and a date, and carries it through
 * Android Parcels. The Parcel constructor reads type, sender and date in the order writeToParcel
 * writes them.
 */
package be.cymevel.appbusiness.api.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.contacts.Contact;

import java.util.Date;

public class Notification implements Parcelable {

    public Notification(){ }

    /**
     * Leaves Type at its default of 0, so setType must be called for any other value.
     */
    public Notification(Contact from, Date date){
        this.From = from;
        this.Date = date;
    }

    private int Type;
    private Contact From;
    private Date Date;

    public int getType() {
        return Type;
    }
    public void setType(int type) {
        Type = type;
    }

    public Contact getFrom() {
        return From;
    }
    public void setFrom(Contact from) {
        From = from;
    }

    public Date getDate() {
        return Date;
    }
    public void setDate(Date date) {
        Date = date;
    }

    protected Notification(Parcel in) {
        Type = in.readInt();
        // The Contact class loader lets the parcel resolve the stored Contact class name. A null
        // sender written by writeParcelable reads back as null.
        From = in.readParcelable(Contact.class.getClassLoader());
        Date = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Type);
        dest.writeParcelable(From, flags);
        dest.writeSerializable(Date);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Notification> CREATOR = new Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel in) {
            return new Notification(in);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
