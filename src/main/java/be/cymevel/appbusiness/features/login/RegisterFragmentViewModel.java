/*
 * Holds the state of a business-account sign-up form for Android data binding. Each bindable field
 * pairs with a getter the layout reads, and most have a setter that calls notifyPropertyChanged so
 * bound views refresh. The constructor copies an optional existing registration model into the
 * fields, and a LinkedIn profile can later overwrite name, job title and company. Clicks arrive
 * through the public listener fields. The sign-up click runs the age check in
 * applyExtendedFormValidation and, if that passes, builds a new model in getUser and hands it to
 * the callback, while server validation errors come back through onErrorRegister into the
 * per-field error properties.
 */
package be.cymevel.appbusiness.features.login;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.CheckBox;

import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.common.api.models.login.RegisterError;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;
import be.cymevel.common.views.NonSwipableSwitch;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import be.cymevel.appbusiness.BR;

public class RegisterFragmentViewModel extends BaseObservable {

    @Bindable
    String email;

    /**
     * Name of a Gender constant, or null. getUser turns it back into the enum with Gender.valueOf,
     * which throws IllegalArgumentException for any string that is not a constant name.
     */
    @Bindable
    String gender;

    /**
     * Name of a UserB2COptin constant, or null. It is written by initUser and onOptinChanged and
     * read back by getUser.
     */
    @Bindable
    String optin;

    @Bindable
    boolean newsletterCheckBox;

    @Bindable
    String Description;

    /**
     * The error fields are filled from server validation in onErrorRegister or from the local age
     * check, and the validation methods write null when there is nothing to report for a field.
     */
    @Bindable
    String emailError;

    @Bindable
    String firstname;

    @Bindable
    String firstnameError;

    @Bindable
    String lastname;

    @Bindable
    String lastnameError;

    /**
     * Display text in day/month/year form with a two-digit day and month; the birthday sent to the
     * server comes from birthdate, not from this string.
     */
    @Bindable
    String birthday;

    @Bindable
    String Company;

    @Bindable
    String JobTitle;

    @Bindable
    String birthdayError;

    @Bindable
    boolean loading;

    /**
     * Calendar behind the displayed birthday. It stays null until a date is picked or loaded;
     * while it is null the age check is skipped and getUser leaves the birthday unset.
     */
    private Calendar birthdate;

    /**
     * The model passed to the constructor, or a new empty model when that argument was null.
     */
    private UserB2BRegisterBindingModel currentUser;

    /**
     * Receives the click events. The advise methods check it for null, so a view model without a
     * callback ignores those clicks.
     */
    private ProfileFragmentViewModelCallback callback;


    public String getEmail() {
        return email;
    }

    /**
     * The assignment comes before notifyPropertyChanged with the matching BR id, so when bound
     * views re-read the getter they get the new value.
     */
    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public String getOptin() {
        return optin;
    }

    /**
     * Stores the value without notifying bound views; the checkbox state is held separately in
     * newsletterCheckBox.
     */
    public void setOptin(String optin) {
        this.optin = optin;
    }

    public boolean isNewsletterCheckBox() {
        return newsletterCheckBox;
    }

    public void setNewsletterCheckBox(boolean newsletterCheckBox) {
        this.newsletterCheckBox = newsletterCheckBox;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
        notifyPropertyChanged(BR.Description);
    }

    public String getEmailError() {
        return emailError;
    }

    public void setEmailError(String emailError) {
        this.emailError = emailError;
        notifyPropertyChanged(BR.emailError);
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
        notifyPropertyChanged(BR.firstname);
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
        notifyPropertyChanged(BR.lastname);
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * monthOfYear is zero-based as in Calendar and DatePicker, hence the +1 for display. Example:
     * dayOfMonth 5 with monthOfYear 0 gives "05/01/" followed by the year.
     */
    public void setBirthday(int year, int monthOfYear, int dayOfMonth) {
        String date =
                String.format("%02d", dayOfMonth)
                        + "/" + String.format("%02d", monthOfYear + 1)
                        + "/" + year;

        setBirthday(date);

        // Calendar.getInstance starts at the current moment, so only year, month and day are
        // replaced and the time of day is the one when the date was set. The age check in
        // applyExtendedFormValidation measures from this value.
        Calendar value = Calendar.getInstance();
        value.set(Calendar.YEAR, year);
        value.set(Calendar.MONTH, monthOfYear);
        value.set(Calendar.DAY_OF_MONTH, dayOfMonth);

        birthdate = value;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public String getCompany() {
        return Company;
    }

    public void setCompany(String company) {
        Company = company;
        notifyPropertyChanged(BR.Company);
    }

    public String getJobTitle() {
        return JobTitle;
    }

    public void setJobTitle(String jobTitle) {
        JobTitle = jobTitle;
        notifyPropertyChanged(BR.JobTitle);
    }

    public String getBirthdayError() {
        return birthdayError;
    }

    public void setBirthdayError(String birthdayError) {
        this.birthdayError = birthdayError;
        notifyPropertyChanged(BR.birthdayError);
    }

    public String getFirstnameError() {
        return firstnameError;
    }

    public void setFirstnameError(String firstnameError) {
        this.firstnameError = firstnameError;
        notifyPropertyChanged(BR.firstnameError);
    }

    public String getLastnameError() {
        return lastnameError;
    }

    public void setLastnameError(String lastnameError) {
        this.lastnameError = lastnameError;
        notifyPropertyChanged(BR.lastnameError);
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        notifyPropertyChanged(BR.loading);
    }

    public final View.OnClickListener onClickCompleteSignUp = view -> {
        // The local check runs before the user is built, so a too-recent birthday stops the
        // request and only sets birthdayError.
        if (applyExtendedFormValidation()) {
            adviseCompleteSignUpClick();
        }
    };

    public final View.OnClickListener onClickBirthday = view -> adviseBirthdayClick();

    public final View.OnClickListener onClickLinkedIn = view -> adviseCompleteWithLinkedInClick();

    /**
     * Switch on stores the Male name and switch off the Female name, which getUser converts back
     * with Gender.valueOf.
     */
    public final NonSwipableSwitch.OnSwitchListener onGenderChanged = new NonSwipableSwitch.OnSwitchListener() {
        @Override
        public void onToggleOn() {
            gender = Gender.Male.name();
        }

        @Override
        public void onToggleOff() {
            gender = Gender.Female.name();
        }
    };

    /**
     * Casts the clicked view to CheckBox, so this listener must be bound only to a checkbox.
     * Checked maps to Newsletter, unchecked to None.
     */
    public final View.OnClickListener onOptinChanged = view -> optin = (((CheckBox) view).isChecked()) ? UserB2COptin.Newsletter.name() : UserB2COptin.None.name();

    /**
     * user may be null; initUser then leaves the form fields at their defaults.
     */
    public RegisterFragmentViewModel(ProfileFragmentViewModelCallback callback, UserB2BRegisterBindingModel user) {
        currentUser = user;
        this.callback = callback;
        initUser(user);
    }

    protected void initUser(UserB2BRegisterBindingModel currentUser) {
        if (currentUser != null) {
            setJobTitle(currentUser.getJobTitle());
            setCompany(currentUser.getCompany());
            setFirstname(currentUser.getFirstName());
            setLastname(currentUser.getLastName());
            // Enums are kept as their name strings and null stays null, which getUser later maps
            // to Gender.Unknown.
            setGender(currentUser.getGender() != null ? currentUser.getGender().name() : null);
            setDescription(currentUser.getDescription());
            setEmail(currentUser.getEmail());
            setOptin(currentUser.getOptIn() != null ? currentUser.getOptIn().name() : null);
            // The checkbox reflects only the Newsletter option, so any other or a null opt-in
            // leaves it unchecked.
            setNewsletterCheckBox(currentUser.getOptIn() == UserB2COptin.Newsletter);
            if (currentUser.getBirthday() != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(currentUser.getBirthday());
                final int year = cal.get(Calendar.YEAR);
                final int month = cal.get(Calendar.MONTH);
                final int day = cal.get(Calendar.DAY_OF_MONTH);
                // setBirthday fills the display text and a Calendar carrying today's time of day.
                // Assigning cal afterwards replaces that Calendar, so birthdate keeps the exact
                // time stored in the model.
                setBirthday(year, month, day);
                this.birthdate = cal;
            }
        } else {
            // Without a model the fields stay null and a fresh empty model is kept instead.
            this.currentUser = new UserB2BRegisterBindingModel();
        }
    }

    /**
     * Returns false and sets birthdayError when the birthdate is fewer than 1095 whole days before
     * now. Otherwise it clears the error and returns true, which includes the case where no
     * birthdate is set. Example: a birthdate 1000 days back gives diff 1000 < 1095 and is
     * rejected, while 1200 days back passes.
     */
    public boolean applyExtendedFormValidation() {
        if (this.birthdate != null) {
            // toDays truncates, so 1094 days plus some hours still counts as 1094.
            long diff = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis() - this.birthdate.getTimeInMillis());
            if (diff < 1095) { //3ans
                setBirthdayError("Should be at least 3 years old");
                return false;
            } else {
                setBirthdayError(null);
            }
        } else {
            setBirthdayError(null);
        }

        return true;
    }

    /**
     * Builds a new model from the current field values rather than updating currentUser. A missing
     * gender becomes Gender.Unknown and a missing opt-in becomes UserB2COptin.None, while a null
     * birthdate leaves the birthday unset.
     */
    private UserB2BRegisterBindingModel getUser() {
        UserB2BRegisterBindingModel user = new UserB2BRegisterBindingModel();

        user.setCompany(Company);
        user.setJobTitle(JobTitle);
        if (birthdate != null) {
            user.setBirthday(birthdate.getTime());
        }
        user.setFirstName(firstname);
        user.setLastName(lastname);
        user.setGender(gender != null ? Gender.valueOf(gender) : Gender.Unknown);
        user.setEmail(email);
        user.setDescription(Description);
        user.setOptIn(optin != null ? UserB2COptin.valueOf(optin) : UserB2COptin.None);

        return user;
    }

    public void onRegisterResponse() {

    }

    /**
     * Acts only when the error carries model state. Each field takes the first message of its
     * array, so a non-null array needs at least one element, and a null array sets that field's
     * error to null.
     */
    public void onErrorRegister(RegisterError e) {
        if (e.getModelState() != null) {
            setFirstnameError(e.getMessagesErrorFirstName() != null ? e.getMessagesErrorFirstName()[0] : null);
            setLastnameError(e.getMessagesErrorLastName() != null ? e.getMessagesErrorLastName()[0] : null);
            setBirthdayError(e.getMessagesErrorBirthday() != null ? e.getMessagesErrorBirthday()[0] : null);
            setEmailError(e.getMessagesErrorEmail() != null ? e.getMessagesErrorEmail()[0] : null);
        }
    }


    /**
     * Resets only the birthday error, and to an empty string rather than null.
     */
    public void clearErrors() {
        setBirthdayError("");
    }

    /**
     * Only non-null values overwrite the form, so fields the profile lacks keep what the user
     * typed. The company needs both the position's company object and its name.
     */
    public void onSuccessLinkedInUserInfos(LinkedInUser linkedInUser) {
        if (linkedInUser.getFirstName() != null) {
            setFirstname(linkedInUser.getFirstName());
        }
        if (linkedInUser.getLastName() != null) {
            setLastname(linkedInUser.getLastName());
        }
        if (linkedInUser.getCurrentPosition() != null) {
            if (linkedInUser.getCurrentPosition().getTitle() != null) {
                setJobTitle(linkedInUser.getCurrentPosition().getTitle());
            }
            if (linkedInUser.getCurrentPosition().getCompany() != null &&
                    linkedInUser.getCurrentPosition().getCompany().getName() != null) {
                setCompany(linkedInUser.getCurrentPosition().getCompany().getName());
            }
        }
    }

    public ProfileFragmentViewModelCallback getCallback() {
        return callback;
    }

    public void setCallback(ProfileFragmentViewModelCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the current birthdate, possibly null, so the picker can open on it.
     */
    private void adviseBirthdayClick() {
        if (callback != null) {
            callback.birthdayClick(birthdate);
        }
    }

    private void adviseCompleteWithLinkedInClick() {
        if (callback != null) {
            callback.completeWithLinkedInClick();
        }
    }

    /**
     * getUser is called only here, at click time, so the model reflects the fields as they are at
     * that moment.
     */
    private void adviseCompleteSignUpClick() {
        if (callback != null) {
            callback.completeSignUpClick(getUser());
        }
    }


    /**
     * Implemented by RegisterFragment, which opens the date picker, forwards the LinkedIn request
     * and sends the registration.
     */
    public interface ProfileFragmentViewModelCallback {
        void birthdayClick(Calendar birthdate);

        void completeWithLinkedInClick();

        void completeSignUpClick(UserB2BRegisterBindingModel user);
    }
}
