/*
 * Plain holder of the profile fields, with a no-argument constructor and one getter and setter per
 * field. The fields are private, so the account-info and registration subclasses reach them only
 * through these accessors.
 */
package be.cymevel.appbusiness.api.models.account;

import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;

import java.util.Date;

/**
 * Body of PUT B2B/Account: the editable profile fields.
 */
public class UserB2BProfileBindingModel {
    private String Email;
    private String FirstName;
    private String LastName;
    /**
     * The Date is stored and returned by reference, so a caller that mutates the returned object
     * changes this model too.
     */
    private Date Birthday;
    /**
     * The field shares its type's simple name; inside this class an expression such as
     * Gender.valueOf would resolve to the field, so the enum's static members need the qualified
     * name here.
     */
    private Gender Gender;
    private UserB2COptin OptIn;
    private String JobTitle;
    private String Company;
    private String Description;

    public UserB2BProfileBindingModel() {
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
        return Gender;
    }

    public void setGender(Gender gender) {
        Gender = gender;
    }

    public UserB2COptin getOptIn() {
        return OptIn;
    }

    public void setOptIn(UserB2COptin optIn) {
        OptIn = optIn;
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

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }
}
