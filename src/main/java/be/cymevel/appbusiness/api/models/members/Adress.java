/*
 * Stores a postal address as four strings and moves it across an Android Parcel. Its only
 * constructor takes a Parcel, so code outside this package and its subclasses gets instances
 * through CREATOR. After that, the setters may change any field.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;
import android.os.Parcelable;

public class Adress implements Parcelable {
    /**
     * Reads the four strings in the order writeToParcel writes them: street, zip code, city,
     * country. A mismatch would shift values into the wrong fields without raising any error.
     */
    protected Adress(Parcel in) {
        Street = in.readString();
        ZipCode = in.readString();
        City = in.readString();
        Country = in.readString();
    }


    private String Street;
    private String ZipCode;
    private String City;
    private String Country;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Street);
        dest.writeString(ZipCode);
        dest.writeString(City);
        dest.writeString(Country);
    }

    public static final Creator<Adress> CREATOR = new Creator<Adress>() {
        @Override
        public Adress createFromParcel(Parcel in) {
            return new Adress(in);
        }

        @Override
        public Adress[] newArray(int size) {
            return new Adress[size];
        }
    };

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

    @Override
    public int describeContents() {
        return 0;
    }
}
