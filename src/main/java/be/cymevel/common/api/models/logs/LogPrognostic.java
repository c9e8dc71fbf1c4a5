/*
 * Extends the base log entry with a PrognosticId, which goes into a Parcel after the inherited
 * Type, Points, Id and Date.
 */
package be.cymevel.common.api.models.logs;

import android.os.Parcel;
import android.os.Parcelable;

public class LogPrognostic extends Log implements Parcelable {
    private int PrognosticId;

    public LogPrognostic() {
    }

    /**
     * super(in) must run first because the base fields sit ahead of PrognosticId in the parcel,
     * which matches the order used in writeToParcel.
     */
    protected LogPrognostic(Parcel in) {
        super(in);
        PrognosticId = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(PrognosticId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds LogPrognostic instances, so the extra PrognosticId is read back along with the base
     * fields.
     */
    public static final Creator<LogPrognostic> CREATOR = new Creator<LogPrognostic>() {
        @Override
        public LogPrognostic createFromParcel(Parcel in) {
            return new LogPrognostic(in);
        }

        @Override
        public LogPrognostic[] newArray(int size) {
            return new LogPrognostic[size];
        }
    };

    public int getPrognosticId() {
        return PrognosticId;
    }

    public void setPrognosticId(int prognosticId) {
        PrognosticId = prognosticId;
    }
}
