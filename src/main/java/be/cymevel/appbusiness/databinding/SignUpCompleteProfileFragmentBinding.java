/*
 * Connects the sign-up profile form to a RegisterFragmentViewModel in both directions. The
 * constructor looks up the form's views once and keeps them in fields. The view model's change
 * notifications set bits in mDirtyFlags, and executeBindings then copies only the matching values
 * into the views. The email, company, first name, job title and last name fields also send each
 * text edit back through an InverseBindingListener into the view model's setters. The listeners
 * that attach those edit watchers are installed only on a pass where flag 0x200 is set, which
 * invalidateAll sets from the constructor.
 */
package be.cymevel.appbusiness.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.login.LoginEditText;
import be.cymevel.appbusiness.features.login.RegisterFragmentViewModel;
import be.cymevel.common.views.NonSwipableSwitch;
import be.cymevel.appbusiness.BR;

public class SignUpCompleteProfileFragmentBinding extends ViewDataBinding {

    /**
     * Always null, so mapBindings is told the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that need an id lookup but no binding tag, mapped to their slots in the bindings
     * array: the four input layouts at 13 to 16. These slots are never bound; they are only
     * exposed as fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.email_inputlayout, 13);
        sViewsWithIds.put(R.id.birthday_inputlayout, 14);
        sViewsWithIds.put(R.id.enterprise_inputlayout, 15);
        sViewsWithIds.put(R.id.function_inputlayout, 16);
    }

    /**
     * One dirty bit per watched value, as listed in the flag mapping at the end. It starts with
     * every bit set, but the constructor's invalidateAll replaces that with 0x200. Reads and
     * writes are always done while holding this object's lock.
     */
    private long mDirtyFlags = -1;
    /**
     * Holds whatever setViewModel last received, possibly null. Both the inverse listeners and
     * executeBindings read it.
     */
    @Nullable
    private RegisterFragmentViewModel mViewModel;

    /**
     * Runs when the email field's text changes and copies the current text into
     * viewModel.setEmail. While no view model is set, the edit is kept only in the view and not
     * stored anywhere. The other four listeners follow the same pattern, each with its own field
     * and setter.
     */
    private InverseBindingListener emailEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(emailEdittext);
            RegisterFragmentViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(textString);
            }
        }
    };
    private InverseBindingListener enterpriseEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(enterpriseEdittext);
            RegisterFragmentViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setCompany(textString);
            }
        }
    };
    private InverseBindingListener firstnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(firstnameEdittext);
            RegisterFragmentViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstname(textString);
            }
        }
    };
    /**
     * The function field's text is stored as the view model's job title, and the enterprise
     * field's text as its company.
     */
    private InverseBindingListener functionEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(functionEdittext);
            RegisterFragmentViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setJobTitle(textString);
            }
        }
    };
    private InverseBindingListener lastnameEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(lastnameEdittext);
            RegisterFragmentViewModel viewModel = mViewModel;
            final boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLastname(textString);
            }
        }
    };
    /**
     * These views come from slots in the bindings array filled by mapBindings. Fields whose views
     * are also written by executeBindings have their tags cleared in the constructor.
     */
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
    /**
     * The layout root, kept private because it is reached through the binding's root view instead.
     */
    @NonNull
    private final ScrollView rootScrollView;
    @NonNull
    private final Button completeSignUpButton;

    /**
     * Requires a root view that the layout was inflated into, since mapBindings relies on that
     * layout's tags and ids. Callers normally go through bind or inflate, which check the tag
     * first.
     */
    public SignUpCompleteProfileFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, slot 0, which setViewModel registers the view
        // model into.
        super(bindingComponent, root, 1);
        // Fills 17 slots. Tagged bound views land at indices 0 to 12, and the id-only views listed
        // in sViewsWithIds land at 13 to 16.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.birthdayEdittext = (LoginEditText) bindings[7];
        this.birthdayEdittext.setTag(null);
        this.birthdayInputlayout = (TextInputLayout) bindings[14];
        this.createAccountGender = (NonSwipableSwitch) bindings[8];
        this.createAccountGender.setTag(null);
        this.createAccountOptinCheckbox = (CheckBox) bindings[11];
        this.createAccountOptinCheckbox.setTag(null);
        this.emailEdittext = (LoginEditText) bindings[6];
        this.emailEdittext.setTag(null);
        this.emailInputlayout = (TextInputLayout) bindings[13];
        this.enterpriseEdittext = (LoginEditText) bindings[9];
        this.enterpriseEdittext.setTag(null);
        this.enterpriseInputlayout = (TextInputLayout) bindings[15];
        this.firstnameEdittext = (LoginEditText) bindings[3];
        this.firstnameEdittext.setTag(null);
        this.firstnameInputlayout = (TextInputLayout) bindings[2];
        this.firstnameInputlayout.setTag(null);
        this.functionEdittext = (LoginEditText) bindings[10];
        this.functionEdittext.setTag(null);
        this.functionInputlayout = (TextInputLayout) bindings[16];
        this.lastnameEdittext = (LoginEditText) bindings[5];
        this.lastnameEdittext.setTag(null);
        this.lastnameInputlayout = (TextInputLayout) bindings[4];
        this.lastnameInputlayout.setTag(null);
        this.linkedinButton = (Button) bindings[1];
        this.linkedinButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.completeSignUpButton = (Button) bindings[12];
        this.completeSignUpButton.setTag(null);
        // Links this binding to the root view, then schedules a first full pass so the listeners
        // get attached even before any view model is set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x200 instead of ORing them in. Every mask tested in executeBindings
     * contains 0x200, so the next pass refreshes every view and also re-attaches the text
     * watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a change sets a flag until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 132 is accepted and routed to setViewModel. Any other id returns false so
     * the caller knows this binding ignored it, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            setViewModel((RegisterFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swapping view models marks flag 0x1. Because every read mask in executeBindings includes
     * 0x1, every value is read again from the new model, or reset to null or false if the new
     * model is null.
     */
    public void setViewModel(@Nullable RegisterFragmentViewModel viewModel) {
        // Moves the change observation from the previous model to this one, so its property
        // notifications arrive at onFieldChange as local field 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public RegisterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Only local field 0, the view model, is observed. Returning true tells the caller that a
     * rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((RegisterFragmentViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into its dirty bit. Field id 0 means "everything changed" and sets 0x1,
     * which acts like a new view model. Unknown ids return false and schedule nothing.
     */
    private boolean onChangeViewModel(RegisterFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 50) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 10) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It first decides which view model values to read and then writes them
     * to the views, each step guarded by the same mask so a view is touched only when its value
     * could have changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during the pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String birthdayEdittextBirthday = null;
        String viewModelGetJobTitle = null;
        String viewModelGetLastname = null;
        View.OnClickListener viewModelOnClickCompleteSignUp = null;
        String viewModelCompany = null;
        String viewModelBirthdayError = null;
        NonSwipableSwitch.OnSwitchListener viewModelOnGenderChanged = null;
        View.OnClickListener viewModelOnClickLinkedIn = null;
        String viewModelEmail = null;
        View.OnClickListener viewModelOnOptinChanged = null;
        String viewModelFirstnameError = null;
        boolean viewModelLoading = false;
        View.OnClickListener viewModelOnClickBirthday = null;
        String viewModelFirstname = null;
        String viewModelLastnameError = null;
        // Read once so that a setViewModel call partway through cannot mix two models in one pass.
        // With a null model every local keeps its null or false default.
        RegisterFragmentViewModel viewModel = mViewModel;

        // 0x3ff covers all ten flags. If none is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if (((dirtyFlags & 0x221L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lastname
                        viewModelGetLastname = viewModel.getLastname();
                    }
            }
            // Job title, company and all click and switch listeners use mask 0x201. They are
            // therefore read again only on a new view model, a field id 0 notification, or a full
            // invalidation, never on a single property notification.
            if (((dirtyFlags & 0x201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.jobTitle
                        viewModelGetJobTitle = viewModel.getJobTitle();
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
            if (((dirtyFlags & 0x281L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.birthday
                        birthdayEdittextBirthday = viewModel.getBirthday();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstname
                        viewModelFirstname = viewModel.getFirstname();
                    }
            }
            if (((dirtyFlags & 0x241L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // Example: if isLoading() returns true, the local becomes false after negation and
            // every input and button is disabled. With a null model the local goes from false to
            // true, so everything stays enabled.
            if (((dirtyFlags & 0x203L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.isLoading();
                    }
                    // read !viewModel.loading
                    viewModelLoading = !viewModelLoading;
            }
            if (((dirtyFlags & 0x205L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.firstnameError
                        viewModelFirstnameError = viewModel.getFirstnameError();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.birthdayError
                        viewModelBirthdayError = viewModel.getBirthdayError();
                    }
            }
            if (((dirtyFlags & 0x211L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.lastnameError
                        viewModelLastnameError = viewModel.getLastnameError();
                    }
            }
        }
        // setText is called only when the value is read again. The adapter call is expected to
        // skip writes that leave the text unchanged, which keeps the cursor steady while the user
        // types.
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.birthdayEdittext, birthdayEdittextBirthday);
        }
        // The birthday field, the gender switch and the opt-in checkbox are not in this list. The
        // switch and the checkbox therefore stay usable while loading, although the birthday field
        // is disabled here.
        if ((dirtyFlags & 0x203L) != 0) {
            this.birthdayEdittext.setEnabled(viewModelLoading);
            this.emailEdittext.setEnabled(viewModelLoading);
            this.enterpriseEdittext.setEnabled(viewModelLoading);
            this.firstnameEdittext.setEnabled(viewModelLoading);
            this.functionEdittext.setEnabled(viewModelLoading);
            this.lastnameEdittext.setEnabled(viewModelLoading);
            this.linkedinButton.setEnabled(viewModelLoading);
            this.completeSignUpButton.setEnabled(viewModelLoading);
        }
        // With a null model these calls install null listeners, removing any that a previous model
        // had set.
        if ((dirtyFlags & 0x201L) != 0) {
            this.birthdayEdittext.setOnClickListener(viewModelOnClickBirthday);
            this.createAccountGender.setSwitchListener(viewModelOnGenderChanged);
            this.createAccountOptinCheckbox.setOnClickListener(viewModelOnOptinChanged);
            TextViewBindingAdapter.setText(this.enterpriseEdittext, viewModelCompany);
            TextViewBindingAdapter.setText(this.functionEdittext, viewModelGetJobTitle);
            this.linkedinButton.setOnClickListener(viewModelOnClickLinkedIn);
            this.completeSignUpButton.setOnClickListener(viewModelOnClickCompleteSignUp);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.birthdayEdittext.setError(viewModelBirthdayError);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdittext, viewModelEmail);
        }
        // Attached only on full invalidations. A null view model does not stop them from being
        // attached, because the listeners themselves check for null on every change.
        if ((dirtyFlags & 0x200L) != 0) {
            // two-way binding: push edited text back into the view model
            TextViewBindingAdapter.setTextWatcher(this.emailEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                emailEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.enterpriseEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                enterpriseEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.firstnameEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                firstnameEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.functionEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                functionEdittextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.lastnameEdittext, (TextViewBindingAdapter.BeforeTextChanged) null,
                (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                lastnameEdittextandroidTextAttrChanged);
        }
        // Flag 0x8 alone reaches this write, so a first name notification changes only this
        // field's text.
        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.firstnameEdittext, viewModelFirstname);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            this.firstnameInputlayout.setError(viewModelFirstnameError);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.lastnameEdittext, viewModelGetLastname);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.lastnameInputlayout.setError(viewModelLastnameError);
        }
    }

    /**
     * Uses the default DataBindingComponent. The inflated root follows attachToRoot exactly as
     * with a LayoutInflater call.
     */
    @NonNull
    public static SignUpCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignUpCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SignUpCompleteProfileFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.sign_up_complete_profile_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static SignUpCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignUpCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so no LayoutParams come from a container. The result then goes
        // through the same tag check as bind.
        return bind(inflater.inflate(R.layout.sign_up_complete_profile_fragment, null, false), component);
    }

    @NonNull
    public static SignUpCompleteProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is the layout's root marker string. Any other view, including
     * one with a null tag, throws a RuntimeException before any field is read.
     */
    @NonNull
    public static SignUpCompleteProfileFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        if (!"layout/sign_up_complete_profile_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignUpCompleteProfileFragmentBinding(component, view);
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
        flag 9 (0x200L): null
    flag mapping end
    */

}
