/*
 * Binds the profile-update form to an UpdateProfileViewModel in both directions. The constructor
 * maps the inflated view tree into the view fields. invalidateAll then marks everything dirty and
 * schedules a rebind. setViewModel and the view model's property callbacks, through onFieldChange,
 * each OR a bit into mDirtyFlags. executeBindings later takes and clears those bits and pushes
 * only the affected values into the views. In the other direction, five InverseBindingListener
 * fields, attached as text watchers, copy what the user types back into the view model's setters.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.login.LoginEditText;
import be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel;
import be.cymevel.common.views.NonSwipableSwitch;
import be.cymevel.appbusiness.BR;

public class FragmentUpdateProfileBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four input layouts are listed here. mapBindings puts them at indices 13 to 16,
        // after the thirteen bound views at 0 to 12, and the constructor reads them from there
        // without clearing their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.email_inputlayout, 13);
        sViewsWithIds.put(R.id.birthday_inputlayout, 14);
        sViewsWithIds.put(R.id.enterprise_inputlayout, 15);
        sViewsWithIds.put(R.id.function_inputlayout, 16);
    }
    // views
    @NonNull
    public final LoginEditText birthdayEdittext;
    @NonNull
    public final TextInputLayout birthdayInputlayout;
    @NonNull
    public final NonSwipableSwitch createAccountGender;
    @NonNull
    public final CheckBox createAccountOptinCheckbox;
    @NonNull
    public final LoginEditText emailEdittext;
    @NonNull
    public final TextInputLayout emailInputlayout;
    @NonNull
    public final LoginEditText enterpriseEdittext;
    @NonNull
    public final TextInputLayout enterpriseInputlayout;
    @NonNull
    public final LoginEditText firstnameEdittext;
    @NonNull
    public final TextInputLayout firstnameInputlayout;
    @NonNull
    public final LoginEditText functionEdittext;
    @NonNull
    public final TextInputLayout functionInputlayout;
    @NonNull
    public final LoginEditText lastnameEdittext;
    @NonNull
    public final TextInputLayout lastnameInputlayout;
    @NonNull
    public final Button linkedinButton;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView12;
    // variables
    @Nullable
    private be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailEdittextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs each time the email field's text changes. It copies the current text into the view
        // model. The local copy of mViewModel keeps the null check and the call on the same object
        // even if setViewModel runs at the same time.
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(emailEdittext);
            UpdateProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setEmail(text);
            }
        }
    };
    /**
     * Same pattern for the enterprise field: its text goes to setCompany, and nothing is written
     * while no view model is set.
     */
    private InverseBindingListener enterpriseEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(enterpriseEdittext);
            UpdateProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setCompany(text);
            }
        }
    };
    /**
     * Same pattern for the first-name field, writing to setFirstname.
     */
    private InverseBindingListener firstnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(firstnameEdittext);
            UpdateProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setFirstname(text);
            }
        }
    };
    /**
     * Same pattern for the function field, whose text is written to setJobTitle.
     */
    private InverseBindingListener functionEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(functionEdittext);
            UpdateProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setJobTitle(text);
            }
        }
    };
    /**
     * Same pattern for the last-name field, writing to setLastname.
     */
    private InverseBindingListener lastnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String text = TextViewBindingAdapter.getTextString(lastnameEdittext);
            UpdateProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setLastname(text);
            }
        }
    };

    /**
     * Bit set of pending updates, with one bit per flag in the mapping at the end of the class. It
     * is only read or written while holding this object's lock. The initial all-ones value is
     * replaced at once by the 0x400 set in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentUpdateProfileBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed objects. Slot 0 is the one setViewModel uses for the
        // view model.
        super(bindingComponent, root, 1);
        // Walks the root view and returns 17 entries: the tagged bound views and root at 0 to 12,
        // and the ids from sViewsWithIds at 13 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.birthdayEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[7];
        // Each bound view has its binding tag cleared once captured. The input layouts at 13 to 16
        // keep theirs.
        this.birthdayEdittext.setTag(null);
        this.birthdayInputlayout = (android.support.design.widget.TextInputLayout) bindings[14];
        this.createAccountGender = (be.cymevel.common.views.NonSwipableSwitch) bindings[8];
        this.createAccountGender.setTag(null);
        this.createAccountOptinCheckbox = (android.widget.CheckBox) bindings[11];
        this.createAccountOptinCheckbox.setTag(null);
        this.emailEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[6];
        this.emailEdittext.setTag(null);
        this.emailInputlayout = (android.support.design.widget.TextInputLayout) bindings[13];
        this.enterpriseEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[9];
        this.enterpriseEdittext.setTag(null);
        this.enterpriseInputlayout = (android.support.design.widget.TextInputLayout) bindings[15];
        this.firstnameEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[3];
        this.firstnameEdittext.setTag(null);
        this.firstnameInputlayout = (android.support.design.widget.TextInputLayout) bindings[2];
        this.firstnameInputlayout.setTag(null);
        this.functionEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[10];
        this.functionEdittext.setTag(null);
        this.functionInputlayout = (android.support.design.widget.TextInputLayout) bindings[16];
        this.lastnameEdittext = (be.cymevel.appbusiness.features.login.LoginEditText) bindings[5];
        this.lastnameEdittext.setTag(null);
        this.lastnameInputlayout = (android.support.design.widget.TextInputLayout) bindings[4];
        this.lastnameInputlayout.setTag(null);
        this.linkedinButton = (android.widget.Button) bindings[1];
        this.linkedinButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules
        // touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, and every mask in executeBindings includes it (0x7ff, 0x421,
                // 0x401 and so on). The next pass therefore refreshes every view. It also attaches
                // the text watchers, which happens only under this flag.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (132 == variableId) {
            // 132 is the id the comment above names viewModel. Any other id leaves the binding
            // unchanged and returns false.
            setViewModel((be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel ViewModel) {
        // Observes the new view model in slot 0, replacing any earlier registration there. Its
        // property changes then arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is part of every read mask, so a new view model refreshes every bound value
            // and listener. The text watchers are not reattached, since that needs flag 10; they
            // read mViewModel at each edit anyway.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed slot, so any other localFieldId is ignored.
                return onChangeViewModel((be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each view-model property id to its dirty bit and returns true to request a rebind.
     * Unknown ids return false. For example, id 37 (firstname) sets 0x8. Among the masks in
     * executeBindings only 0x409 contains 0x8, so the pass refreshes just the first-name text.
     */
    private boolean onChangeViewModel(be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.loading
        else if (fieldId == 55) {
            // 0x2 is tested only by the 0x403 mask. A change in loading therefore toggles the
            // enabled state of the inputs and buttons and nothing else.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // viewModel.firstnameError
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // viewModel.firstname
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // viewModel.lastnameError
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewModel.lastname
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // viewModel.email
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // viewModel.birthday
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // viewModel.birthdayError
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // viewModel.wantsNewsLetter
        else if (fieldId == 134) {
            // Flag 9 is tested only by 0x601, which sets the opt-in checkbox's checked state.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change flagged while the views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when no view model is set: texts and errors
        // become null, listeners are removed, and inputs stay enabled because !false is true.
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelJobTitle = null;
        java.lang.String viewModelCompany = null;
        android.view.View.OnClickListener viewModelOnClickCompleteSignUp = null;
        boolean viewModelWantsNewsLetter = false;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelFirstname = null;
        be.cymevel.common.views.NonSwipableSwitch.OnSwitchListener viewModelOnGenderChanged = null;
        java.lang.String viewModelBirthdayError = null;
        boolean viewModelIsLoading = false;
        android.view.View.OnClickListener viewModelOnOptinChanged = null;
        java.lang.String viewModelFirstnameError = null;
        android.view.View.OnClickListener viewModelOnClickLinkedIn = null;
        be.cymevel.appbusiness.features.member_profil.UpdateProfileViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnClickBirthday = null;
        java.lang.String viewModelLastname = null;
        java.lang.String viewModelLastnameError = null;

        // 0x7ff covers flags 0 to 10, so values are read only when at least one bit is pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is flag 10 (0x400) plus flag 0 (0x1) plus the property's own bit. For
            // example, 0x421 is 0x400 | 0x20 | 0x1 for lastname.
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastname
                        viewModelLastname = viewModel.getLastname();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            if ((dirtyFlags & 0x409L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstname
                        viewModelFirstname = viewModel.getFirstname();
                    }
            }
            if ((dirtyFlags & 0x501L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.birthdayError
                        viewModelBirthdayError = viewModel.getBirthdayError();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstnameError
                        viewModelFirstnameError = viewModel.getFirstnameError();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.wantsNewsLetter
                        viewModelWantsNewsLetter = viewModel.isWantsNewsLetter();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lastnameError
                        viewModelLastnameError = viewModel.getLastnameError();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
            }
            // Job title, company and the five listeners have no change bit of their own. They are
            // reread only on a full refresh or when a new view model is set.
            if ((dirtyFlags & 0x401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobTitle
                        viewModelJobTitle = viewModel.getJobTitle();
                        // read viewModel.onClickCompleteSignUp
                        viewModelOnClickCompleteSignUp = viewModel.onClickCompleteSignUp;
                        // read viewModel.company
                        viewModelCompany = viewModel.getCompany();
                        // read viewModel.onGenderChanged
                        viewModelOnGenderChanged = viewModel.onGenderChanged;
                        // read viewModel.onClickLinkedIn
                        viewModelOnClickLinkedIn = viewModel.onClickLinkedIn;
                        // read viewModel.onOptinChanged
                        viewModelOnOptinChanged = viewModel.onOptinChanged;
                        // read viewModel.onClickBirthday
                        viewModelOnClickBirthday = viewModel.onClickBirthday;
                    }
            }
        }
        if ((dirtyFlags & 0x481L) != 0) {

            // The birthday text is set here, but no text watcher is attached to this field below,
            // so typed birthday text is never copied back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEdittext, viewModelBirthday);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // inputs are disabled while loading

            this.birthdayEdittext.setEnabled(!viewModelIsLoading);
            this.emailEdittext.setEnabled(!viewModelIsLoading);
            this.enterpriseEdittext.setEnabled(!viewModelIsLoading);
            this.firstnameEdittext.setEnabled(!viewModelIsLoading);
            this.functionEdittext.setEnabled(!viewModelIsLoading);
            this.lastnameEdittext.setEnabled(!viewModelIsLoading);
            // The LinkedIn button and the button at index 12 are disabled along with the text
            // fields. The gender switch and opt-in checkbox keep their enabled state.
            this.linkedinButton.setEnabled(!viewModelIsLoading);
            this.mboundView12.setEnabled(!viewModelIsLoading);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // With no view model, these listeners are null, which clears any earlier handlers on
            // the views.
            this.birthdayEdittext.setOnClickListener(viewModelOnClickBirthday);
            this.createAccountGender.setSwitchListener(viewModelOnGenderChanged);
            this.createAccountOptinCheckbox.setOnClickListener(viewModelOnOptinChanged);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.enterpriseEdittext, viewModelCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.functionEdittext, viewModelJobTitle);
            this.linkedinButton.setOnClickListener(viewModelOnClickLinkedIn);
            this.mboundView12.setOnClickListener(viewModelOnClickCompleteSignUp);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            // The birthday error is shown on the edit text itself, while the first- and last-name
            // errors go on their input layouts.
            this.birthdayEdittext.setError(viewModelBirthdayError);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The checkbox state is pushed from the view model only. Taps reach the view model
            // solely through the onOptinChanged click listener set above.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.createAccountOptinCheckbox, viewModelWantsNewsLetter);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdittext, viewModelEmail);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Watchers are attached only under flag 10, which invalidateAll sets. They stay in
            // place across later view-model changes because each listener reads mViewModel at the
            // moment of the edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailEdittextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.enterpriseEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, enterpriseEdittextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstnameEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstnameEdittextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.functionEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, functionEdittextandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastnameEdittext, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameEdittextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Setting the text here can fire the watcher attached above, which passes the same
            // value back to setFirstname.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstnameEdittext, viewModelFirstname);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.firstnameInputlayout.setError(viewModelFirstnameError);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastnameEdittext, viewModelLastname);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            // A null error from the view model clears the message on the layout.
            this.lastnameInputlayout.setError(viewModelLastnameError);
        }
    }
    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_update_profile through DataBindingUtil, which returns an instance of
        // this class for that layout.
        return android.databinding.DataBindingUtil.<FragmentUpdateProfileBinding>inflate(inflater, be.cymevel.appbusiness.R.layout.fragment_update_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked before the
        // constructor runs.
        return bind(inflater.inflate(be.cymevel.appbusiness.R.layout.fragment_update_profile, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentUpdateProfileBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUpdateProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here instead
        // of with a cast error inside the constructor.
        if (!"layout/fragment_update_profile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUpdateProfileBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.firstnameError
        flag 3 (0x8L): viewModel.firstname
        flag 4 (0x10L): viewModel.lastnameError
        flag 5 (0x20L): viewModel.lastname
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.birthday
        flag 8 (0x100L): viewModel.birthdayError
        flag 9 (0x200L): viewModel.wantsNewsLetter
        flag 10 (0x400L): null
    flag mapping end*/
}
