package be.cymevel.common.api.models.home;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A news of the hot news carousel: same fields as {@link News}.
 */
public class HotNews extends News {

    public HotNews() {
    }

    protected HotNews(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<HotNews> CREATOR = new Parcelable.Creator<HotNews>() {
        @Override
        public HotNews createFromParcel(Parcel source) {
            return new HotNews(source);
        }

        @Override
        public HotNews[] newArray(int size) {
            return new HotNews[size];
        }
    };
}
