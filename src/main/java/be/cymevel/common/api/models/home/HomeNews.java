/*
 * Wraps a single list of News items, parcels it with writeTypedList and reads it back through
 * News.CREATOR. A null list survives the round trip as null.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HomeNews implements Parcelable {
    ArrayList<News> news;

    public HomeNews() {
    }

    public ArrayList<News> getNews() {
        return news;
    }

    public void setNews(ArrayList<News> news) {
        this.news = news;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.news);
    }

    protected HomeNews(Parcel in) {
        // Must stay the mirror of writeToParcel, so any added field has to be written and read at
        // the same position.
        this.news = in.createTypedArrayList(News.CREATOR);
    }

    public static final Parcelable.Creator<HomeNews> CREATOR = new Parcelable.Creator<HomeNews>() {
        @Override
        public HomeNews createFromParcel(Parcel source) {
            return new HomeNews(source);
        }

        @Override
        public HomeNews[] newArray(int size) {
            return new HomeNews[size];
        }
    };
}
