/*
 * Describes a member profile and carries it through Android Parcels: identity, name, picture, job
 * and company text, a list of pinned user ids, a verified flag and a set of chat statuses.
 * Equality and hashing rest on Id alone, so two objects with the same Id match in sets and maps
 * whatever their other fields hold. Chat status is kept as an EnumSet, which can be filled from an
 * int code, turned back into one, or tested for single statuses by the is methods. MemberDetail
 * extends this class and appends its own fields after these in the parcel.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.common.models.account.UserChatStatus;
import be.cymevel.common.utils.enumset.EnumSetUtils;

import java.util.ArrayList;
import java.util.EnumSet;

public class Member implements Parcelable {

    /**
     * Starts the pin list empty so callers can add to it at once. chatStatus stays null until one
     * of its setters runs.
     */
    public Member(){
        B2BPinUserIds = new ArrayList<>();
    }

    private String Id;
    private String FirstName;
    private String LastName;
    private String Picture;
    private String JobTitle;
    private String Company;
    private ArrayList<String> B2BPinUserIds;
    private EnumSet<UserChatStatus> chatStatus;
    private boolean IsVerified;

    public String getFirstName() {
        return FirstName;
    }
    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }
    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getPicture() {
        return Picture;
    }
    public void setPicture(String _picture) {
        Picture = _picture;
    }

    public String getJobTitle() {
        return JobTitle;
    }
    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public String getCompany() {
        return Company;
    }
    public void setCompany(String company) {
        Company = company;
    }

    public ArrayList<String> getB2BPinUserIds(){
        return B2BPinUserIds;
    }
    public void setB2BPinUserIds(ArrayList<String> b2BPinUserIds){
        B2BPinUserIds = b2BPinUserIds;
    }

    public String getId() {
        return Id;
    }
    public void setId(String id) {
        Id = id;
    }

    public EnumSet<UserChatStatus> getUserChatStatus() {
        return chatStatus;
    }
    /**
     * Replaces the whole set with the statuses EnumSetUtils decodes from the int.
     * getChatStatusValue gives the int back from the current set through the same utility.
     */
    public void setUserChatStatus(int intStatus){ this.chatStatus = EnumSetUtils.decode(intStatus, UserChatStatus.class); }
    public int getChatStatusValue(){ return EnumSetUtils.encode(this.chatStatus); }
    public void setChatStatus(EnumSet<UserChatStatus> userChatStatus) { this.chatStatus = userChatStatus; }
    /**
     * Each status test reads chatStatus directly, so a status set must have been assigned first.
     * The set may hold several statuses at once, so isOnline and isOffline are answered
     * independently and can both be true.
     */
    public boolean isOnline() { return chatStatus.contains(UserChatStatus.OnLine); }
    public boolean isOffline() { return chatStatus.contains(UserChatStatus.Offline); }
    public boolean isAtStadium() { return chatStatus.contains(UserChatStatus.AtStadium); }
    public boolean isOnlineOrAtStadium(){
        return isOnline() || isAtStadium();
    }

    public boolean isVerified() { return IsVerified; }
    public void setVerified(boolean _verified) { IsVerified = _verified; }

    @Override
    public boolean equals(Object obj) {
        // Two members whose Id is null count as equal. A null argument fails the instanceof test
        // and yields false.
        return obj instanceof Member && (getId() == null ? ((Member) obj).getId() == null : getId().equals(((Member) obj).getId()));
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    protected Member(Parcel in) {
        Id = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Picture = in.readString();
        JobTitle = in.readString();
        Company = in.readString();
        // The flag travels as 1 or 0, and any positive int reads back as true.
        IsVerified = in.readInt() > 0;
        // A fresh list is needed because readStringList fills an existing list rather than
        // returning one.
        B2BPinUserIds = new ArrayList<>();
        in.readStringList(B2BPinUserIds);
        // The set was written as a Serializable, so the cast here is unchecked, and a null set
        // round-trips as null.
        chatStatus = (EnumSet<UserChatStatus>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeString(Picture);
        dest.writeString(JobTitle);
        dest.writeString(Company);
        dest.writeInt(IsVerified ? 1 : 0);
        dest.writeStringList(B2BPinUserIds);
        dest.writeSerializable(chatStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Member> CREATOR = new Creator<Member>() {
        @Override
        public Member createFromParcel(Parcel in) {
            return new Member(in);
        }

        @Override
        public Member[] newArray(int size) {
            return new Member[size];
        }
    };
}
