/*
 * Extends a member with a birthday, gender, description and three timestamps, and keeps the Member
 * parcel layout as a prefix. writeToParcel first lets Member write its fields, then appends its
 * own, and the Parcel constructor reads in the same order, so both halves must change together.
 * Its own CREATOR must be used to read one back, because Member.CREATOR would build a plain Member
 * and leave these trailing fields unread.
 */
package be.cymevel.appbusiness.api.models.members;

import android.os.Parcel;

import be.cymevel.common.models.account.Gender;

import java.util.Date;

public class MemberDetail extends Member {
    private Date Birthday;
    private Gender gender;
    private String Description;
    private Date CreationDate;
    private Date LastProfileUpdate;
    private Date LastUpdate;

    public MemberDetail(){}

    public Date getBirthday() {
        return Birthday;
    }
    public void setBirthday(Date birthday) {
        Birthday = birthday;
    }

    public Gender getGender() {
        return gender;
    }
    public void setGender(Gender gdr) {
        gender = gdr;
    }

    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        Description = description;
    }

    public Date getCreationDate() {
        return CreationDate;
    }
    public void setCreationDate(Date creationdate) {
        CreationDate = creationdate;
    }

    public Date getLastProfileUpdate() {
        return LastProfileUpdate;
    }
    public void setLastProfileUpdate(Date lastProfileUpdate) {LastProfileUpdate = lastProfileUpdate;}

    public Date getLastUpdate() {
        return LastUpdate;
    }
    public void setLastUpdate(Date lastUpdate) {LastUpdate = lastUpdate;}

    /**
     * Returns false for every instance, whatever its Id.
     */
    public boolean isMe() { return false; }

    protected MemberDetail(Parcel in) {
        super(in);
        // Gender is written as its enum name, with null kept as null. A name that matches no
        // constant makes valueOf throw IllegalArgumentException.
        String genderName = in.readString();
        gender = genderName == null ? null : Gender.valueOf(genderName);
        Description = in.readString();
        // Each Date is read as a Serializable in the order written: birthday, creation, last
        // profile update, last update.
        Birthday = (Date) in.readSerializable();
        CreationDate = (Date) in.readSerializable();
        LastProfileUpdate = (Date) in.readSerializable();
        LastUpdate = (Date) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(gender == null ? null : gender.name());
        dest.writeString(Description);
        dest.writeSerializable(Birthday);
        dest.writeSerializable(CreationDate);
        dest.writeSerializable(LastProfileUpdate);
        dest.writeSerializable(LastUpdate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MemberDetail> CREATOR = new Creator<MemberDetail>() {
        @Override
        public MemberDetail createFromParcel(Parcel in) {
            return new MemberDetail(in);
        }

        @Override
        public MemberDetail[] newArray(int size) {
            return new MemberDetail[size];
        }
    };
}
