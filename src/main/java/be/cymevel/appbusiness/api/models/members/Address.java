/*
 * Holds a postal address as four strings and lets it travel inside an Android Parcel. Values are
 * set through the setters after the no-argument constructor. writeToParcel writes them, and
 * CREATOR rebuilds the object through the protected Parcel constructor, which reads the fields
 * back in the same order: street, zip code, city, country.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;
import android.os.Parcelable;

public class Address implements Parcelable {
    public Address(){}

    private String Street;
    private String ZipCode;
    private String City;
    private String Country;

    public String getStreet() {
        return Street;
    }
    public void setStreet(String _street) {
        Street = _street;
    }

    public String getZipCode() {
        return ZipCode;
    }
    public void setZipCode(String _zipCode) {
        ZipCode = _zipCode;
    }

    public String getCity() {
        return City;
    }
    public void setCity(String _city) {
        City = _city;
    }

    public String getCountry() {
        return Country;
    }
    public void setCountry(String _country) {
        Country = _country;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping two reads would silently move
     * values between fields, since all four are strings and nothing in the parcel tells them
     * apart.
     */
    protected Address(Parcel in) {
        Street = in.readString();
        ZipCode = in.readString();
        City = in.readString();
        Country = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Street);
        dest.writeString(ZipCode);
        dest.writeString(City);
        dest.writeString(Country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };
}
