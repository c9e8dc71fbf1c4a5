/*
 * Backs a data-bound profile completion form. Each field is a bindable string, filled from an
 * existing registration model or from a LinkedIn user, and the birth date is checked before a new
 * profile model goes to a fragment callback. Setters store a value and then notify its generated
 * binding id, so bound views refresh. Click and switch listeners exposed as public fields route
 * user actions either into the fields or, through the advise methods, to the callback. The
 * birthdate Calendar is shared state, kept beside its display string and read by validation, by
 * the birthday picker callback and by getUser.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;
import android.widget.CheckBox;

import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.common.api.models.login.RegisterError;
import be.cymevel.common.models.account.Gender;
import be.cymevel.common.models.account.UserB2COptin;
import be.cymevel.common.views.NonSwipableSwitch;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;
import be.cymevel.appbusiness.BR;

public class UpdateProfileViewModel extends BaseObservable {

    @Bindable
    String JobTitle;

    @Bindable
    String Company;

    @Bindable
    String firstname;

    @Bindable
    String lastname;

    @Bindable
    String birthday;

    @Bindable
    String gender;

    @Bindable
    String Description;

    @Bindable
    String birthdayError;

    @Bindable
    String email;

    @Bindable
    String emailError;

    @Bindable
    String firstnameError;

    @Bindable
    String lastnameError;

    @Bindable
    boolean loading;

    @Bindable
    boolean wantsNewsLetter;

    @Bindable
    String optin;

    /**
     * Calendar behind the birthday text. It stays null until initUser finds a stored birthday or a
     * date is picked. While it is null, validation skips the age check and getUser leaves the
     * birthday unset.
     */
    private Calendar birthdate;

    /**
     * Runs the age check first. The callback receives the profile only when
     * applyExtendedFormValidation returns true; otherwise the birthday error is shown and nothing
     * is sent.
     */
    public final View.OnClickListener onClickCompleteSignUp = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (applyExtendedFormValidation()) {
                adviseCompleteSignUpClick();
            }
        }
    };

    public final View.OnClickListener onClickBirthday = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            adviseBirthdayClick();
        }
    };

    public final View.OnClickListener onClickLinkedIn = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            adviseCompleteWithLinkedInClick();
        }
    };

    /**
     * Maps the switch to enum names: on gives Male and off gives Female. The field is assigned
     * directly, and getUser later turns the name back into a Gender with valueOf.
     */
    public final NonSwipableSwitch.OnSwitchListener onGenderChanged = new NonSwipableSwitch.OnSwitchListener() {
        @Override
        public void onToggleOn() {
            UpdateProfileViewModel.this.gender = Gender.Male.name();
        }

        @Override
        public void onToggleOff() {
            UpdateProfileViewModel.this.gender = Gender.Female.name();
        }
    };

    /**
     * Reads the checkbox state at click time: checked stores the Newsletter name and unchecked
     * stores None. getUser converts that name back with valueOf.
     */
    public final View.OnClickListener onOptinChanged = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            UpdateProfileViewModel.this.optin = ((CheckBox) v).isChecked() ? UserB2COptin.Newsletter.name() : UserB2COptin.None.name();
        }
    };

    private ProfileFragmentViewModelCallback callback;
    private UserB2BRegisterBindingModel currentUser;

    /**
     * Fields are filled during construction through the notifying setters, so a view bound
     * afterwards sees the stored profile.
     */
    public UpdateProfileViewModel(ProfileFragmentViewModelCallback callback, UserB2BRegisterBindingModel currentUser) {
        this.currentUser = currentUser;
        this.callback = callback;
        initUser(currentUser);
    }

    /**
     * Copies each stored value into its bindable field, turning enums into their names and null
     * enums into null. A missing user leaves every field null and replaces currentUser with an
     * empty model.
     */
    protected void initUser(UserB2BRegisterBindingModel currentUser) {
        if (currentUser != null) {
            setJobTitle(currentUser.getJobTitle());
            setCompany(currentUser.getCompany());
            setFirstname(currentUser.getFirstName());
            setLastname(currentUser.getLastName());
            setGender(currentUser.getGender() != null ? currentUser.getGender().name() : null);
            setDescription(currentUser.getDescription());
            setEmail(currentUser.getEmail());
            setOptin(currentUser.getOptIn() != null ? currentUser.getOptIn().name() : null);
            // wantsNewsLetter is true only for the Newsletter opt-in; a null opt-in gives false.
            setWantsNewsLetter(currentUser.getOptIn() == UserB2COptin.Newsletter);
            if (currentUser.getBirthday() != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(currentUser.getBirthday());
                // setBirthday also builds a Calendar with only the date fields set. The next line
                // replaces it with this one, which keeps the stored time of day.
                setBirthday(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                this.birthdate = calendar;
            }
        } else {
            this.currentUser = new UserB2BRegisterBindingModel();
        }
    }

    public String getEmail() {
        return email;
    }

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

    public boolean isWantsNewsLetter() {
        return wantsNewsLetter;
    }

    public void setWantsNewsLetter(boolean wantsNewsLetter) {
        this.wantsNewsLetter = wantsNewsLetter;
        notifyPropertyChanged(BR.wantsNewsLetter);
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
        notifyPropertyChanged(BR.firstname);
    }

    public String getOptin() {
        return optin;
    }

    public void setOptin(String optin) {
        this.optin = optin;
        notifyPropertyChanged(BR.optin);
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
     * Formats the picked date as day/month/year with a two-digit day and month. Calendar months
     * start at zero, so month 0, day 5, year 1990 gives 05/01/1990. The new Calendar starts from
     * the current instant, so its hours and minutes are those of the call.
     */
    public void setBirthday(int year, int month, int day) {
        setBirthday(String.format("%02d", day) + "/" + String.format("%02d", month + 1) + "/" + year);

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);

        this.birthdate = calendar;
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

    /**
     * Age check on the picked date: the whole days between now and birthdate must reach 365 * 3 =
     * 1095. A date 1000 days back sets the error and returns false; 1095 days or more, or no date
     * at all, clears the error and returns true. Leap days are not counted, so the limit can fall
     * a day before the third birthday.
     */
    public boolean applyExtendedFormValidation() {
        if (birthdate != null) {
            long days = TimeUnit.MILLISECONDS.toDays(Calendar.getInstance().getTimeInMillis() - birthdate.getTimeInMillis());

            if (days < 365 * 3) {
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
     * Builds a fresh profile model from the current field values instead of editing currentUser. A
     * null gender becomes Unknown and a null opt-in becomes None. Non-null strings must be enum
     * constant names, as the setters and listeners above store them.
     */
    private UserB2BProfileBindingModel getUser() {
        UserB2BProfileBindingModel userB2BProfileBindingModel = new UserB2BProfileBindingModel();

        userB2BProfileBindingModel.setCompany(Company);
        userB2BProfileBindingModel.setJobTitle(JobTitle);

        if (birthdate != null)
            userB2BProfileBindingModel.setBirthday(birthdate.getTime());

        userB2BProfileBindingModel.setFirstName(firstname);
        userB2BProfileBindingModel.setLastName(lastname);
        userB2BProfileBindingModel.setGender(gender != null ? Gender.valueOf(gender) : Gender.Unknown);
        userB2BProfileBindingModel.setEmail(email);
        userB2BProfileBindingModel.setDescription(Description);
        userB2BProfileBindingModel.setOptIn(optin != null ? UserB2COptin.valueOf(optin) : UserB2COptin.None);

        return userB2BProfileBindingModel;
    }

    /**
     * Shows the first server message for each field and clears any field whose message array is
     * null. Nothing changes when the error carries no model state, so earlier messages stay on
     * screen.
     */
    public void onErrorRegister(RegisterError error) {
        if (error.getModelState() != null) {
            setFirstnameError(error.getMessagesErrorFirstName() != null ? error.getMessagesErrorFirstName()[0] : null);
            setLastnameError(error.getMessagesErrorLastName() != null ? error.getMessagesErrorLastName()[0] : null);
            setBirthdayError(error.getMessagesErrorBirthday() != null ? error.getMessagesErrorBirthday()[0] : null);
            setEmailError(error.getMessagesErrorEmail() != null ? error.getMessagesErrorEmail()[0] : null);
        }
    }

    public void onRegisterResponse() {

    }

    /**
     * Only the birthday error is reset; the name and email errors keep what onErrorRegister set.
     */
    public void clearErrors() {
        setBirthdayError("");
    }

    /**
     * Fills only the values LinkedIn returned. Each null, including a missing position or company,
     * leaves the current field as it is. Birthday, gender, email and description are never touched
     * here.
     */
    public void onSuccessLinkedInUserInfos(LinkedInUser linkedInUser) {
        if (linkedInUser.getFirstName() != null)
            setFirstname(linkedInUser.getFirstName());
        if (linkedInUser.getLastName() != null)
            setLastname(linkedInUser.getLastName());
        if (linkedInUser.getCurrentPosition() != null) {
            if (linkedInUser.getCurrentPosition().getTitle() != null)
                setJobTitle(linkedInUser.getCurrentPosition().getTitle());

            if (linkedInUser.getCurrentPosition().getCompany() != null)
                if (linkedInUser.getCurrentPosition().getCompany().getName() != null)
                    setCompany(linkedInUser.getCurrentPosition().getCompany().getName());
        }
    }

    public ProfileFragmentViewModelCallback getCallback() {
        return callback;
    }

    public void setCallback(ProfileFragmentViewModelCallback callback) {
        this.callback = callback;
    }

    /**
     * Passes the current birthdate, possibly null, to the callback. With no callback attached the
     * click does nothing.
     */
    private void adviseBirthdayClick() {
        if (this.callback != null)
            this.callback.birthdayClick(birthdate);
    }

    private void adviseCompleteWithLinkedInClick() {
        if (this.callback != null)
            this.callback.completeWithLinkedInClick();
    }

    /**
     * getUser runs only when a callback exists, so no model is built otherwise.
     */
    private void adviseCompleteSignUpClick() {
        if (this.callback != null)
            this.callback.completeSignUpClick(getUser());
    }

    /**
     * Implemented by the hosting screen to receive the three user actions this view model hands
     * off.
     */
    public interface ProfileFragmentViewModelCallback {

        void completeWithLinkedInClick();

        void birthdayClick(Calendar birthdate);

        void completeSignUpClick(UserB2BProfileBindingModel currentUser);
    }
}
