/*
 * Carries a list of matches and a list of hot news, parcels them in the order matches then
 * hotNews, and offers three lookups over the matches. hasLive and getMatchInLive look for the
 * first match whose isLive() is true, while getMatchLiveToday picks a match by clock time instead.
 * All three lookups treat a null list as holding no match.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Calendar;

public class HomeBanner implements Parcelable
{
    ArrayList<Match> matches;
    ArrayList<HotNews> hotNews;

    public HomeBanner()
    {
    }

    public ArrayList<Match> getMatches()
    {
        return matches;
    }

    public void setMatch(ArrayList<Match> matches)
    {
        this.matches = matches;
    }

    public ArrayList<HotNews> getHotNews()
    {
        return hotNews;
    }

    public void setHotNews(ArrayList<HotNews> hotNews)
    {
        this.hotNews = hotNews;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // The order must match the Parcel constructor below: matches first, then hotNews.
        dest.writeTypedList(this.matches);
        dest.writeTypedList(this.hotNews);
    }

    protected HomeBanner(Parcel in)
    {
        this.matches = in.createTypedArrayList(Match.CREATOR);
        this.hotNews = in.createTypedArrayList(HotNews.CREATOR);
    }

    public static final Parcelable.Creator<HomeBanner> CREATOR = new Parcelable.Creator<HomeBanner>()
    {
        @Override
        public HomeBanner createFromParcel(Parcel source)
        {
            return new HomeBanner(source);
        }

        @Override
        public HomeBanner[] newArray(int size)
        {
            return new HomeBanner[size];
        }
    };

    /**
     * Returns true as soon as one match reports isLive(). getMatchInLive uses the same test but
     * returns that match instead.
     */
    public boolean hasLive()
    {
        if(matches != null)
        {
            for (Match m : matches)
            {
                if(m.isLive())
                    return true;
            }
        }

        return false;
    }

    public Match getMatchInLive()
    {
        if(matches != null)
        {
            for(Match m : matches)
            {
                if(m.isLive())
                    return m;
            }
        }

        return null;
    }

    /**
     * Returns the first match, in list order, that is dated today in the device's default time
     * zone and whose hour is within two of the current hour. Minutes are ignored, matches with no
     * date are skipped, and the window never crosses midnight because the day must match. Example:
     * a match at 20:45 is returned while the clock reads 18:00 through 22:59, since hours 18 to 22
     * pass both bounds.
     */
    public Match getMatchLiveToday()
    {
        if (matches != null)
        {
            Calendar now = Calendar.getInstance();

            for (Match m : matches)
            {
                if (m.getDate() != null)
                {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(m.getDate());
                    if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
                            now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR) &&
                            now.get(Calendar.HOUR_OF_DAY) >= cal.get(Calendar.HOUR_OF_DAY) - 2 &&
                            now.get(Calendar.HOUR_OF_DAY) <= cal.get(Calendar.HOUR_OF_DAY) + 2)
                        return m;
                }
            }
        }

        return null;
    }
}
