/*
 * Realm-persisted user record keyed by a required string Id, with display fields, separate
 * normalized copies of the name, company and job title, an integer chat status, a verified flag
 * and a list of other users of the same type. Its accessors only read and write fields, and no
 * other logic runs here.
 */
package be.cymevel.appbusiness.realm.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

public class RealmUser extends RealmObject {

    @PrimaryKey
    @Required
    private String Id;
    private String FirstName;
    private String LastName;
    private String Picture;
    private String Company;
    private String JobTitle;
    /**
     * Holds other RealmUser objects, so the type refers to itself. RealmUserService.write swaps
     * each entry for the already stored user with the same Id before saving.
     */
    private RealmList<RealmUser> B2BPinUsers;
    private int UserChatStatus;
    /**
     * Stored beside the raw fields rather than computed from them, so whoever sets FirstName must
     * also set this field for the two to agree.
     */
    private String NormalizedFirstName;
    private String NormalizedLastName;
    private String NormalizedCompany;
    private String NormalizedJobTitle;
    /**
     * Queried by the literal name "IsVerified" in RealmUserService.findAll, which returns only
     * users where it is true.
     */
    private boolean IsVerified;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public RealmUser() {
        super();
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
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

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
    }

    public RealmList<RealmUser> getB2BPinUsers() {
        return B2BPinUsers;
    }

    public void setB2BPinUsers(RealmList<RealmUser> b2BPinUsers) {
        B2BPinUsers = b2BPinUsers;
    }

    public int getUserChatStatus() {
        return UserChatStatus;
    }

    public void setUserChatStatus(int userChatStatus) {
        UserChatStatus = userChatStatus;
    }

    public String getNormalizedFirstName() {
        return NormalizedFirstName;
    }

    public void setNormalizedFirstName(String normalizedFirstName) {
        NormalizedFirstName = normalizedFirstName;
    }

    public String getNormalizedLastName() {
        return NormalizedLastName;
    }

    public void setNormalizedLastName(String normalizedLastName) {
        NormalizedLastName = normalizedLastName;
    }

    public String getNormalizedCompany() {
        return NormalizedCompany;
    }

    public void setNormalizedCompany(String normalizedCompany) {
        NormalizedCompany = normalizedCompany;
    }

    public String getNormalizedJobTitle() {
        return NormalizedJobTitle;
    }

    public void setNormalizedJobTitle(String normalizedJobTitle) {
        NormalizedJobTitle = normalizedJobTitle;
    }

    public boolean isVerified() {
        return IsVerified;
    }

    public void setVerified(boolean verified) {
        IsVerified = verified;
    }
}
