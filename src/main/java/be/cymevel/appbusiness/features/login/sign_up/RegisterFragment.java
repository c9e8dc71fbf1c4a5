/*
 * Hosts the sign-up profile form: it builds a RegisterFragmentViewModel with itself as the
 * callback and the user argument as the starting data, then reacts to the view model's clicks. The
 * birthday click opens a date picker whose result comes back through onDateSet into the view
 * model. The sign-up click posts the built model through the injected account API, then either
 * saves the returned user and opens the home screen, or maps a 400 body onto field errors. A
 * LinkedIn profile result fills the form, and any included picture is downloaded, written to
 * external storage and uploaded through the picture service.
 */
package be.cymevel.appbusiness.features.login.sign_up;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.widget.DatePicker;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.appbusiness.databinding.SignUpCompleteProfileFragmentBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.features.login.RegisterFragmentViewModel;
import be.cymevel.appbusiness.models.UserB2B;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.retrofit.B2BAccountApi;
import be.cymevel.appbusiness.services.pictures.IPictureCallback;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.api.models.login.RegisterError;
import be.cymevel.common.utils.dialogs.DatePickerDialogFragment;
import be.cymevel.common.utils.pictures.BasicImageDownloader;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.linkedin.platform.errors.LIApiError;

import dagger.android.support.AndroidSupportInjection;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user field is read from the arguments Bundle by RegisterFragmentBuilder.injectArguments,
 * which throws if the fragment was created without the builder's arguments.
 */
@FragmentWithArgs
public class RegisterFragment extends BaseBindingFragment<SignUpCompleteProfileFragmentBinding,
        RegisterFragment.RegisterFragmentAction>
        implements RegisterFragmentCallback,
        RegisterFragmentViewModel.ProfileFragmentViewModelCallback,
        BasicImageDownloader.OnImageLoaderListener,
        DatePickerDialog.OnDateSetListener {

    @Arg
    UserB2BRegisterBindingModel user;

    @Inject
    PicturesService pictureService;

    @Inject
    B2BAccountApi accountApi;

    @Inject
    Gson gson;

    private static final String TAG = "RegisterFragment";

    /**
     * Created in init; the callbacks below dereference it, so they rely on init having run.
     */
    private RegisterFragmentViewModel mViewModel;

    /**
     * Extends the generic fragment action with the request the host handles when the LinkedIn
     * button is clicked.
     */
    public interface RegisterFragmentAction extends IFragmentAction<RegisterFragmentCallback> {
        void completeWithLinkedIn();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, as dagger-android support injection expects, so
        // the injected fields are set before any lifecycle code uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sign_up_complete_profile_fragment;
    }

    @Override
    protected void init(SignUpCompleteProfileFragmentBinding binding) {
        // Passing this makes the fragment the view model's callback; a null user starts an empty
        // form.
        mViewModel = new RegisterFragmentViewModel(this, user);
        binding.setViewModel(mViewModel);
    }

    @Override
    public void onSuccessLinkedInUserInfos(LinkedInUser linkedInUser) {
        mViewModel.onSuccessLinkedInUserInfos(linkedInUser);

        // Downloads only the first picture, and only when the total is positive and the list is
        // present; the result arrives in onComplete or onError.
        if (linkedInUser.getPictureUrls().getTotal() > 0 && linkedInUser.getPictureUrls().getPictures() != null) {
            BasicImageDownloader downloader = new BasicImageDownloader(this);
            downloader.download(linkedInUser.getPictureUrls().getPictures().get(0), true);
        }

    }

    @Override
    public void onDismissDialog(DialogInterface dialogInterface) {

    }

    @Override
    public void onError(BasicImageDownloader.ImageError imageError) {

    }

    @Override
    public void onErrorLinkedInUserInfos(LIApiError liApiError) {

    }

    @Override
    public void onProgressChange(int i) {

    }

    @Override
    public void onComplete(Bitmap bitmap) {
        File myImageFile;

        Bitmap.CompressFormat compresFormat = Bitmap.CompressFormat.JPEG;
        // ft is "." plus the lowercased format name, so for JPEG the file name ends in
        // "avatar.jpg.jpeg".
        final String ft = "." + compresFormat.name().toLowerCase();

        myImageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "linked_in_avatar" + File.separator + "avatar.jpg" + ft);
        final File file = myImageFile;

        // Any earlier avatar at the same path is deleted before the new one is written.
        if (myImageFile.exists()) {
            myImageFile.delete();
        }

        BasicImageDownloader.writeToDisk(myImageFile, bitmap, new BasicImageDownloader.OnBitmapSaveListener() {
            @Override
            public void onBitmapSaved() {
                pictureService.uploadPicture(myImageFile, new IPictureCallback() {
                    @Override
                    public void onPictureUploadSuccess(Response<ResponseBody> response) {
                        Log.d(TAG, "picture uploaded");
                        ApplicationInfosPreferences.getInstance().changeCurrentUserPicture("file://" + file.getAbsolutePath());
                        //TODO adapt ihm
                    }

                    @Override
                    public void onPictureUploadError(Throwable t) {
                        Log.d(TAG, "picture upload fail");
                        //TODO adapt ihm
                    }
                });
            }

            @Override
            public void onBitmapSaveError(BasicImageDownloader.ImageError imageError) {
                Log.d(TAG, String.valueOf(imageError.getMessage()));
            }
        }, compresFormat, true);

    }

    @Override
    public void birthdayClick(Calendar value) {
        // Opens the picker with this fragment as the OnDateSetListener, a timestamp one year
        // before now, and the current birthdate or null; the chosen date comes back in onDateSet.
        DatePickerDialogFragment
                .newInstance(
                        this,
                        Calendar.getInstance().getTime().getTime() - TimeUnit.DAYS.toMillis(365),
                        null == value ? null : value.getTime(),
                        R.style.Standard_Supporter_Material_Dialog
                )
                .show(getFragmentManager(), "datepickeraccount");
    }

    @Override
    public void onDateSet(DatePicker aView, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear arrives zero-based, and the view model keeps that convention.
        mViewModel.setBirthday(year, monthOfYear, dayOfMonth);
    }

    @Override
    public void completeWithLinkedInClick() {
        // Forwards the LinkedIn click to the host action held by the base fragment.
        mFragmentAction.completeWithLinkedIn();
    }

    @Override
    public void completeSignUpClick(UserB2BRegisterBindingModel user) {
        // Loading is set before the request and cleared on every path below: success, error
        // response and network failure.
        mViewModel.setLoading(true);
        accountApi.Register(user).enqueue(new Callback<UserB2BInfoBindingModel>() {
            @Override
            public void onResponse(Call<UserB2BInfoBindingModel> call, Response<UserB2BInfoBindingModel> response) {
                // Register
                if (response.isSuccessful()) {
                    // The user is saved before navigation. getContext is checked because the
                    // response may arrive after the fragment has been detached.
                    ApplicationInfosPreferences.getInstance().saveUser(UserB2B.from(response.body()));
                    mViewModel.setLoading(false);
                    if (getContext() != null) {
                        ApplicationController.startHomeActivity(getContext());
                    }
                } else {
                    mViewModel.setLoading(false);
                    // Only a 400 body is parsed into field errors; other error codes just end the
                    // loading state. A read or parse failure is logged and leaves the form
                    // unchanged.
                    if (response.code() == 400) {
                        RegisterError error = null;
                        try {
                            error = gson.fromJson(response.errorBody().string(), RegisterError.class);
                            mViewModel.onErrorRegister(error);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserB2BInfoBindingModel> call, Throwable t) {
                mViewModel.setLoading(false);
            }
        });
    }
}
