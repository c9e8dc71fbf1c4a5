/*
 * Models a news item with an id, title, hot flag, picture, video, video flag, share value and
 * creation date, and parcels all eight values in a fixed sequence. Booleans travel as single bytes
 * and the date as a Serializable, and the Parcel constructor reverses each encoding at the same
 * position. equals and hashCode cover all eight fields. PreviewNews extends this class and appends
 * its own field to both the parcel layout and the comparison.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class News implements Parcelable
{
    int Id;
    String Title;
    boolean IsHot;
    String Picture;
    String Video;
    boolean HasVideo;
    String Share;
    Date CreationDate;

    public News()
    {
    }

    public int getId()
    {
        return Id;
    }

    public void setId(int id)
    {
        Id = id;
    }

    public String getTitle()
    {
        return Title;
    }

    public void setTitle(String title)
    {
        Title = title;
    }

    public boolean isHot()
    {
        return IsHot;
    }

    public void setIsHot(boolean isHot)
    {
        IsHot = isHot;
    }

    public Date getCreationDate()
    {
        return this.CreationDate;
    }

    public void setCreationDate(Date creationDate)
    {
        this.CreationDate = creationDate;
    }

    public String getPicture()
    {
        return Picture;
    }

    public void setPicture(String picture)
    {
        Picture = picture;
    }

    public String getVideo()
    {
        return Video;
    }

    public void setVideo(String video)
    {
        Video = video;
    }

    public boolean isHasVideo()
    {
        return HasVideo;
    }

    public void setHasVideo(boolean hasVideo)
    {
        HasVideo = hasVideo;
    }

    public String getShare()
    {
        return Share;
    }

    public void setShare(String share)
    {
        Share = share;
    }

    /**
     * Using getClass rather than instanceof means a News never equals a PreviewNews, even when
     * every shared field matches, which keeps equality symmetric with the subclass override.
     */
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        News news = (News) o;

        if (Id != news.Id) return false;
        if (IsHot != news.IsHot) return false;
        if (HasVideo != news.HasVideo) return false;
        if (Title != null ? !Title.equals(news.Title) : news.Title != null) return false;
        if (CreationDate != null ? !CreationDate.equals(news.CreationDate) : news.CreationDate != null)
            return false;
        if (Picture != null ? !Picture.equals(news.Picture) : news.Picture != null) return false;
        if (Video != null ? !Video.equals(news.Video) : news.Video != null) return false;
        return Share != null ? Share.equals(news.Share) : news.Share == null;
    }

    @Override
    public int hashCode()
    {
        int result = Id;
        result = 31 * result + (Title != null ? Title.hashCode() : 0);
        // Booleans contribute 1 or 0. Five more multiplications follow, so toggling IsHot alone
        // shifts the result by 31^5 = 28629151, with int overflow wrapping.
        result = 31 * result + (IsHot ? 1 : 0);
        result = 31 * result + (CreationDate != null ? CreationDate.hashCode() : 0);
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        result = 31 * result + (Video != null ? Video.hashCode() : 0);
        result = 31 * result + (HasVideo ? 1 : 0);
        result = 31 * result + (Share != null ? Share.hashCode() : 0);
        return result;
    }

    protected News(Parcel in)
    {
        this.Id = in.readInt();
        this.Title = in.readString();
        // Any nonzero byte is read back as true, although writeToParcel only ever writes 1 or 0.
        this.IsHot = in.readByte() != 0;
        this.Picture = in.readString();
        this.Video = in.readString();
        this.HasVideo = in.readByte() != 0;
        this.Share = in.readString();
        // readSerializable returns a Serializable, so the cast restores the Date that
        // writeToParcel writes last. This read must stay the final one, because PreviewNews reads
        // its own field straight after.
        this.CreationDate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeInt(this.Id);
        dest.writeString(this.Title);
        // Each boolean is stored as one byte, 1 for true and 0 for false, which matches the != 0
        // test in the Parcel constructor.
        dest.writeByte(this.IsHot ? (byte) 1 : (byte) 0);
        dest.writeString(this.Picture);
        dest.writeString(this.Video);
        dest.writeByte(this.HasVideo ? (byte) 1 : (byte) 0);
        dest.writeString(this.Share);
        dest.writeSerializable(this.CreationDate);
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<News> CREATOR = new Parcelable.Creator<News>()
    {
        @Override
        public News createFromParcel(Parcel source)
        {
            return new News(source);
        }

        @Override
        public News[] newArray(int size)
        {
            return new News[size];
        }
    };
}
