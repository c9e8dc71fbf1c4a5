/*
 * Keeps one business user's account data and converts it to and from the API binding models. from
 * builds a UserB2B out of a UserB2BInfoBindingModel, to goes the other way, and two further
 * helpers produce register and profile bindings. The object also writes itself into an Android
 * Parcel, reads itself back through CREATOR, and supplies value-based equals and hashCode. Parcel
 * writing and reading rely on one fixed field order, so the two methods must change together.
 */
package be.cymevel.appbusiness.models;

import android.os.Parcel;
import android.os.Parcelable;

import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.ArrayList;
import java.util.Date;

public class UserB2B implements Parcelable {
    private String Id;
    private String Email;
    private String FirstName;
    private String LastName;
    private Date Birthday;
    /**
     * Starts as Gender.Unknown for new objects, but it can be null after setGender(null) or when
     * unparceled from a null name.
     */
    private Gender gender;
    private String Picture;
    private String JobTitle;
    private UserB2COptin Optin;
    private String Company;
    private String Description;
    /**
     * The public constructor sets this to an empty list. setPinUserIds stores the given reference
     * and getPinUserIds returns it, so anyone holding the list sees later changes.
     */
    private ArrayList<String> PinUserIds;
    private boolean IsVerified;
    private String language;

    /**
     * New users start with an Unknown gender and no pinned user ids, rather than null for those
     * two fields.
     */
    public UserB2B() {
        super();
        gender = Gender.Unknown;
        PinUserIds = new ArrayList<>();
    }

    /**
     * Copies only nine fields: email, names, birthday, gender, opt-in, job title, company and
     * description. Id, Picture, language, PinUserIds and the verified flag are not copied.
     */
    public static UserB2BRegisterBindingModel toUserB2BRegisterBindingModel(UserB2B userB2B) {
        UserB2BRegisterBindingModel to = new UserB2BRegisterBindingModel();
        to.setEmail(userB2B.getEmail());
        to.setFirstName(userB2B.getFirstName());
        to.setLastName(userB2B.getLastName());
        to.setBirthday(userB2B.getBirthday());
        to.setGender(userB2B.getGender());
        to.setOptIn(userB2B.getOptin());
        to.setJobTitle(userB2B.getJobTitle());
        to.setCompany(userB2B.getCompany());
        to.setDescription(userB2B.getDescription());
        return to;
    }

    /**
     * Copies the same nine fields as toUserB2BRegisterBindingModel, so keep the two in step when
     * adding a field.
     */
    public static UserB2BProfileBindingModel toUserB2BProfileBindingModel(UserB2B userB2B) {
        UserB2BProfileBindingModel to = new UserB2BProfileBindingModel();
        to.setEmail(userB2B.getEmail());
        to.setFirstName(userB2B.getFirstName());
        to.setLastName(userB2B.getLastName());
        to.setBirthday(userB2B.getBirthday());
        to.setGender(userB2B.getGender());
        to.setOptIn(userB2B.getOptin());
        to.setJobTitle(userB2B.getJobTitle());
        to.setCompany(userB2B.getCompany());
        to.setDescription(userB2B.getDescription());
        return to;
    }

    /**
     * Builds a full user from the info binding and copies all fourteen fields, including the Id,
     * picture, language, pinned ids and verified flag that the register and profile conversions
     * leave out.
     */
    public static UserB2B from(UserB2BInfoBindingModel binding) {
        UserB2B userB2B = new UserB2B();
        userB2B.setId(binding.getId());
        userB2B.setPicture(binding.getPicture());
        userB2B.setLanguage(binding.getLanguage());
        // Whatever list the binding returns replaces the empty list from the constructor, and that
        // includes null.
        userB2B.setPinUserIds(binding.getPinUserIds());
        userB2B.setVerified(binding.isVerified());
        userB2B.setEmail(binding.getEmail());
        userB2B.setFirstName(binding.getFirstName());
        userB2B.setLastName(binding.getLastName());
        userB2B.setBirthday(binding.getBirthday());
        userB2B.setGender(binding.getGender());
        userB2B.setOptin(binding.getOptIn());
        userB2B.setJobTitle(binding.getJobTitle());
        userB2B.setCompany(binding.getCompany());
        userB2B.setDescription(binding.getDescription());
        return userB2B;
    }

    /**
     * Mirrors from and copies the same fourteen fields into a new info binding.
     */
    public static UserB2BInfoBindingModel to(UserB2B userB2B) {
        UserB2BInfoBindingModel binding = new UserB2BInfoBindingModel();
        binding.setId(userB2B.getId());
        binding.setPicture(userB2B.getPicture());
        binding.setLanguage(userB2B.getLanguage());
        binding.setPinUserIds(userB2B.getPinUserIds());
        binding.setVerified(userB2B.isVerified());
        binding.setEmail(userB2B.getEmail());
        binding.setFirstName(userB2B.getFirstName());
        binding.setLastName(userB2B.getLastName());
        binding.setBirthday(userB2B.getBirthday());
        binding.setGender(userB2B.getGender());
        binding.setOptIn(userB2B.getOptin());
        binding.setJobTitle(userB2B.getJobTitle());
        binding.setCompany(userB2B.getCompany());
        binding.setDescription(userB2B.getDescription());
        return binding;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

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

    public Date getBirthday() {
        return Birthday;
    }

    public void setBirthday(Date birthday) {
        Birthday = birthday;
    }

    public Gender getGender() {
        return gender;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public UserB2COptin getOptin() {
        return Optin;
    }

    public void setOptin(UserB2COptin optin) {
        Optin = optin;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public ArrayList<String> getPinUserIds() {
        return PinUserIds;
    }

    public void setPinUserIds(ArrayList<String> pinUserIds) {
        PinUserIds = pinUserIds;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setVerified(boolean verified) {
        IsVerified = verified;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    // Parcelable methods.

    protected UserB2B(Parcel in) {
        // Reads fields in the exact order writeToParcel writes them, which differs from the
        // declaration order: language and IsVerified come before Optin at the end. One mismatch
        // shifts every later value.
        Id = in.readString();
        Email = in.readString();
        FirstName = in.readString();
        LastName = in.readString();
        Birthday = (Date)in.readSerializable();
        String genderName = in.readString();
        // Enums are written as their constant name, and a null name means the field was null. A
        // name that matches no Gender constant makes Enum.valueOf throw IllegalArgumentException.
        gender = genderName != null ? Enum.valueOf(Gender.class, genderName) : null;
        Picture = in.readString();
        JobTitle = in.readString();
        Company = in.readString();
        Description = in.readString();
        // A fresh list is created first because readStringList fills a list it is given rather
        // than returning one.
        PinUserIds = new ArrayList<>();
        in.readStringList(PinUserIds);
        language = in.readString();
        // The boolean was stored as a single byte, 1 for true and 0 for false.
        IsVerified = in.readByte() != 0;
        String optinName = in.readString();
        Optin = optinName != null ? Enum.valueOf(UserB2COptin.class, optinName) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Id);
        dest.writeString(Email);
        dest.writeString(FirstName);
        dest.writeString(LastName);
        dest.writeSerializable(Birthday);
        dest.writeString(gender != null ? gender.name() : null);
        dest.writeString(Picture);
        dest.writeString(JobTitle);
        dest.writeString(Company);
        dest.writeString(Description);
        dest.writeStringList(PinUserIds);
        dest.writeString(language);
        dest.writeByte((byte) (IsVerified ? 1 : 0));
        // Written last, and the constructor reads Optin last as well, matching this position
        // rather than its place among the fields.
        dest.writeString(Optin != null ? Optin.name() : null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserB2B> CREATOR = new Creator<UserB2B>() {
        @Override
        public UserB2B createFromParcel(Parcel in) {
            return new UserB2B(in);
        }

        @Override
        public UserB2B[] newArray(int size) {
            return new UserB2B[size];
        }
    };

    /**
     * Compares every field except Optin, using null-safe checks so that two null values count as
     * equal. Two users who differ only in their opt-in are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserB2B userB2B = (UserB2B) o;

        if (IsVerified != userB2B.IsVerified) return false;
        if (Id != null ? !Id.equals(userB2B.Id) : userB2B.Id != null) return false;
        if (Email != null ? !Email.equals(userB2B.Email) : userB2B.Email != null) return false;
        if (FirstName != null ? !FirstName.equals(userB2B.FirstName) : userB2B.FirstName != null)
            return false;
        if (LastName != null ? !LastName.equals(userB2B.LastName) : userB2B.LastName != null)
            return false;
        if (Birthday != null ? !Birthday.equals(userB2B.Birthday) : userB2B.Birthday != null)
            return false;
        if (gender != null ? !gender.equals(userB2B.gender) : userB2B.gender != null) return false;
        if (Picture != null ? !Picture.equals(userB2B.Picture) : userB2B.Picture != null)
            return false;
        if (JobTitle != null ? !JobTitle.equals(userB2B.JobTitle) : userB2B.JobTitle != null)
            return false;
        if (Company != null ? !Company.equals(userB2B.Company) : userB2B.Company != null)
            return false;
        if (Description != null ? !Description.equals(userB2B.Description) : userB2B.Description != null)
            return false;
        if (PinUserIds != null ? !PinUserIds.equals(userB2B.PinUserIds) : userB2B.PinUserIds != null)
            return false;
        return language != null ? language.equals(userB2B.language) : userB2B.language == null;
    }

    /**
     * Combines the same fields that equals compares. Each step multiplies the running value by 31
     * and adds the field's hash, or 0 for null, and the verified flag adds 1 or 0 at the end. For
     * a verified user whose fields are all null, every step stays 0 and the result is 31*0+1 = 1.
     * Optin is left out here too, so equal objects keep equal hashes.
     */
    @Override
    public int hashCode() {
        int result = Id != null ? Id.hashCode() : 0;
        result = 31 * result + (Email != null ? Email.hashCode() : 0);
        result = 31 * result + (FirstName != null ? FirstName.hashCode() : 0);
        result = 31 * result + (LastName != null ? LastName.hashCode() : 0);
        result = 31 * result + (Birthday != null ? Birthday.hashCode() : 0);
        result = 31 * result + (gender != null ? gender.hashCode() : 0);
        result = 31 * result + (Picture != null ? Picture.hashCode() : 0);
        result = 31 * result + (JobTitle != null ? JobTitle.hashCode() : 0);
        result = 31 * result + (Company != null ? Company.hashCode() : 0);
        result = 31 * result + (Description != null ? Description.hashCode() : 0);
        result = 31 * result + (PinUserIds != null ? PinUserIds.hashCode() : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (IsVerified ? 1 : 0);
        return result;
    }
}
