/*
 * Bundles a match id with a Rating and a UserPrognostic and parcels the three values in a fixed
 * order. equals and hashCode use the same three fields, so two instances built from equal parts
 * behave as the same key in a map or set.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.api.models.prognostics.get.UserPrognostic;
import be.cymevel.common.api.models.rating.Rating;

public class HomeBannerData implements Parcelable
{
    int MatchId;
    Rating Rating;
    UserPrognostic Prognostic;

    public HomeBannerData()
    {
    }

    protected HomeBannerData(Parcel in)
    {
        // Reads back in the exact order that writeToParcel writes: the int id, then the Rating,
        // then the UserPrognostic. Each nested value is loaded with its own class's loader.
        MatchId = in.readInt();
        Rating = in.readParcelable(Rating.class.getClassLoader());
        Prognostic = in.readParcelable(UserPrognostic.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(MatchId);
        // writeParcelable also accepts null, and the matching reads in the Parcel constructor turn
        // that back into null.
        dest.writeParcelable(Rating, flags);
        dest.writeParcelable(Prognostic, flags);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Creator<HomeBannerData> CREATOR = new Creator<HomeBannerData>()
    {
        @Override
        public HomeBannerData createFromParcel(Parcel in)
        {
            return new HomeBannerData(in);
        }

        @Override
        public HomeBannerData[] newArray(int size)
        {
            return new HomeBannerData[size];
        }
    };

    public int getMatchId()
    {
        return this.MatchId;
    }

    public void setMatchId(int matchId)
    {
        this.MatchId = matchId;
    }

    public Rating getRating()
    {
        return this.Rating;
    }

    public void setRating(Rating rating)
    {
        this.Rating = rating;
    }

    public UserPrognostic getPrognostic()
    {
        return this.Prognostic;
    }

    public void setPrognostic(UserPrognostic prognostic)
    {
        this.Prognostic = prognostic;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeBannerData that = (HomeBannerData) o;

        if (MatchId != that.MatchId) return false;
        if (Rating != null ? !Rating.equals(that.Rating) : that.Rating != null) return false;
        return Prognostic != null ? Prognostic.equals(that.Prognostic) : that.Prognostic == null;
    }

    @Override
    public int hashCode()
    {
        // A 31-multiplier hash over the same fields that equals compares, with null counting as 0.
        // For MatchId 5 and both objects null, the result is 31 * (31 * 5) = 4805.
        int result = MatchId;
        result = 31 * result + (Rating != null ? Rating.hashCode() : 0);
        result = 31 * result + (Prognostic != null ? Prognostic.hashCode() : 0);
        return result;
    }
}
