/*
 * Bundles the requested member's KickerStats, a ranking list of KickerStats and a list of recent
 * KickerMatch objects into one Parcelable. The only constructor takes a Parcel, so outside code
 * gets instances through CREATOR and then reads or replaces parts with the accessors. The getters
 * hand back the stored lists themselves, so edits by a caller change this object.
 */
package be.cymevel.appbusiness.api.models.kicker.todelete.stats;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.kicker.KickerMatch;

import java.util.ArrayList;

public class KickerStatsProfile implements Parcelable {

    private KickerStats RequestedMemberStats;
    private ArrayList<KickerStats> MembersStatsRanking;
    private ArrayList<KickerMatch> LastMatchs;


    protected KickerStatsProfile(Parcel in) {
        RequestedMemberStats = in.readParcelable(KickerStats.class.getClassLoader());
        // Typed lists hold no class names, so each element is rebuilt with its type's CREATOR, and
        // the reads must follow the write order: single stats, ranking list, match list.
        MembersStatsRanking = in.createTypedArrayList(KickerStats.CREATOR);
        LastMatchs = in.createTypedArrayList(KickerMatch.CREATOR);
    }

    public KickerStats getRequestedMemberStats() {
        return RequestedMemberStats;
    }

    public void setRequestedMemberStats(KickerStats requestedMemberStats) {
        RequestedMemberStats = requestedMemberStats;
    }

    public ArrayList<KickerStats> getMembersStatsRanking() {
        return MembersStatsRanking;
    }

    public void setMembersStatsRanking(ArrayList<KickerStats> membersStatsRanking) {
        MembersStatsRanking = membersStatsRanking;
    }

    public ArrayList<KickerMatch> getLastMatchs() {
        return LastMatchs;
    }

    public void setLastMatchs(ArrayList<KickerMatch> lastMatchs) {
        LastMatchs = lastMatchs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(RequestedMemberStats, flags);
        // A null list is written as a negative count and read back as null rather than as an empty
        // list.
        dest.writeTypedList(MembersStatsRanking);
        dest.writeTypedList(LastMatchs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<KickerStatsProfile> CREATOR = new Creator<KickerStatsProfile>() {
        @Override
        public KickerStatsProfile createFromParcel(Parcel in) {
            return new KickerStatsProfile(in);
        }

        @Override
        public KickerStatsProfile[] newArray(int size) {
            return new KickerStatsProfile[size];
        }
    };
}
