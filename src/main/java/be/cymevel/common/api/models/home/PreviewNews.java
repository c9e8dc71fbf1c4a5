/*
 * Adds an HTML content string to News and carries it through every News mechanism. Equality,
 * hashing and parcelling each run the superclass version first and then handle HtmlContent.
 */
package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

public class PreviewNews extends News {
    private String HtmlContent;

    public PreviewNews() {
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String htmlContent) {
        HtmlContent = htmlContent;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // The getClass check above already rules out a plain News, so super.equals only has to
        // compare the eight shared fields.
        if (!super.equals(o)) return false;

        PreviewNews that = (PreviewNews) o;

        return HtmlContent != null ? HtmlContent.equals(that.HtmlContent) : that.HtmlContent == null;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (HtmlContent != null ? HtmlContent.hashCode() : 0);
        return result;
    }

    protected PreviewNews(Parcel in) {
        // News reads its eight values first, matching writeToParcel, which calls super before
        // appending HtmlContent. The HTML string is therefore the last value in the parcel.
        super(in);
        HtmlContent = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(HtmlContent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PreviewNews> CREATOR = new Parcelable.Creator<PreviewNews>() {
        @Override
        public PreviewNews createFromParcel(Parcel in) {
            return new PreviewNews(in);
        }

        @Override
        public PreviewNews[] newArray(int size) {
            return new PreviewNews[size];
        }
    };
}
