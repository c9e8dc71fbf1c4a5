/*
 * Holds three lists, of News, HotNews and Match items, and flattens them into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the lists in the same order (news, then
 * hotNews, then matches) because a Parcel is read back by position.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Home implements Parcelable
{
    ArrayList<News> news;
    ArrayList<HotNews> hotNews;
    ArrayList<Match> matches;

    public Home()
    {
    }

    public ArrayList<News> getNews()
    {
        return news;
    }

    public void setNews(ArrayList<News> news)
    {
        this.news = news;
    }

    public ArrayList<HotNews> getHotNews()
    {
        return hotNews;
    }

    public void setHotNews(ArrayList<HotNews> hotNews)
    {
        this.hotNews = hotNews;
    }

    public ArrayList<Match> getMatch()
    {
        return matches;
    }

    public void setMatch(ArrayList<Match> matches)
    {
        this.matches = matches;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // writeTypedList records a null list as a marker, so a null field comes back as null
        // rather than as an empty list.
        dest.writeTypedList(this.news);
        dest.writeTypedList(this.hotNews);
        dest.writeTypedList(this.matches);
    }

    protected Home(Parcel in)
    {
        // Each list is rebuilt with its element type's CREATOR, and these three reads mirror the
        // three writes one for one.
        this.news = in.createTypedArrayList(News.CREATOR);
        this.hotNews = in.createTypedArrayList(HotNews.CREATOR);
        this.matches = in.createTypedArrayList(Match.CREATOR);
    }

    public static final Parcelable.Creator<Home> CREATOR = new Parcelable.Creator<Home>()
    {
        @Override
        public Home createFromParcel(Parcel source)
        {
            return new Home(source);
        }

        @Override
        public Home[] newArray(int size)
        {
            return new Home[size];
        }
    };
}
