/*
 * Pairs a French and a Dutch string for one piece of text and picks between them from the device
 * locale. It also writes both strings into a Parcel in fr-then-nl order, which the Parcel
 * constructor reads back the same way.
 */
package be.cymevel.appbusiness.models;

import android.content.Context;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

public class LocalizedPropertyModel implements Parcelable {

    private String fr;
    private String nl;

    public String getFr() {
        return fr;
    }

    public void setFr(String fr) {
        this.fr = fr;
    }

    public String getNl() {
        return nl;
    }

    public void setNl(String nl) {
        this.nl = nl;
    }

    public LocalizedPropertyModel() {
        super();
    }

    /**
     * Any language whose lowercase code contains "nl" gets the Dutch string, and every other
     * locale falls back to French. For example, "nl" returns getNl(), while "en" or "fr" return
     * getFr(). The chosen string is null if that variant was never set.
     */
    public String getLocalizedProperty(Context context) {
        Resources resources = context.getResources();
        android.content.res.Configuration conf = resources.getConfiguration();
        if (conf.locale.getLanguage().toLowerCase().contains("nl"))
            return this.getNl();
        else
            return this.getFr();
    }

    protected LocalizedPropertyModel(Parcel in) {
        fr = in.readString();
        nl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fr);
        dest.writeString(nl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalizedPropertyModel> CREATOR = new Creator<LocalizedPropertyModel>() {
        @Override
        public LocalizedPropertyModel createFromParcel(Parcel in) {
            return new LocalizedPropertyModel(in);
        }

        @Override
        public LocalizedPropertyModel[] newArray(int size) {
            return new LocalizedPropertyModel[size];
        }
    };
}
