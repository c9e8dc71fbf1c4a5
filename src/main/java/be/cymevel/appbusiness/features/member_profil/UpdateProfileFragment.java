/*
 * Edits the signed-in user's profile through a data-bound form and sends it to the account API.
 * The view model, built in init from the user argument, reports clicks back here. A birthday click
 * opens a date picker whose result goes back to the view model, LinkedIn completion is handed to
 * the hosting activity, and submit posts the profile. LinkedIn results return through
 * RegisterFragmentCallback: the profile fields go to the view model, and the first picture is
 * downloaded, saved to external storage, uploaded and recorded as the current user's picture.
 */
package be.cymevel.appbusiness.features.member_profil;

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
import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;
import be.cymevel.appbusiness.api.socialnetworks.linkedIn.LinkedInUser;
import be.cymevel.appbusiness.databinding.FragmentUpdateProfileBinding;
import be.cymevel.appbusiness.features.abstracts.BaseBindingFragment;
import be.cymevel.appbusiness.features.abstracts.IFragmentAction;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragment;
import be.cymevel.appbusiness.features.login.sign_up.RegisterFragmentCallback;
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

@FragmentWithArgs
public class UpdateProfileFragment extends
        BaseBindingFragment<FragmentUpdateProfileBinding, RegisterFragment.RegisterFragmentAction>
        implements RegisterFragmentCallback, UpdateProfileViewModel.ProfileFragmentViewModelCallback,
        BasicImageDownloader.OnImageLoaderListener, DatePickerDialog.OnDateSetListener {

    private static final String TAG = RegisterFragment.class.getSimpleName();

    @Inject
    PicturesService pictureService;
    @Inject
    B2BAccountApi accountApi;
    @Inject
    Gson gson;

    @Override
    public void onAttach(Context context) {
        // Dagger fills pictureService, accountApi and gson here, before super.onAttach, so they
        // are ready before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    private UpdateProfileViewModel mViewModel;

    /**
     * Set from the arguments bundle by UpdateProfileFragmentBuilder.injectArguments; a fragment
     * without it fails there with IllegalStateException.
     */
    @Arg
    UserB2BRegisterBindingModel user;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_update_profile;
    }

    @Override
    protected void init(FragmentUpdateProfileBinding binding) {
        // The view model receives this fragment as its callback for clicks, and the user argument.
        mViewModel = new UpdateProfileViewModel(this, user);
        binding.setViewModel(mViewModel);
    }

    /**
     * @param linkedInUser the linkedin user
     */
    @Override
    public void onSuccessLinkedInUserInfos(LinkedInUser linkedInUser) {
        mViewModel.onSuccessLinkedInUserInfos(linkedInUser);

        // Downloads only when the reported total is positive and a picture list exists; only the
        // first entry is used.
        if (linkedInUser.getPictureUrls().getTotal() > 0 && linkedInUser.getPictureUrls().getPictures() != null) {
            BasicImageDownloader downloader = new BasicImageDownloader(this);
            downloader.download(linkedInUser.getPictureUrls().getPictures().get(0), true);
        }
    }

    /**
     * Saves the downloaded LinkedIn avatar to external storage, then uploads it.
     */
    @Override
    public void onComplete(Bitmap bitmap) {
        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
        // The path sits in a linked_in_avatar folder under the external storage root and ends with
        // the lower-cased format name, "jpeg" for JPEG.
        final File myImageFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "linked_in_avatar" + File.separator + "avatar.jpg." + format.name().toLowerCase());

        // Removes a file left from an earlier download before the new bitmap is written to the
        // same path.
        if (myImageFile.exists())
            myImageFile.delete();

        BasicImageDownloader.writeToDisk(myImageFile, bitmap, new BasicImageDownloader.OnBitmapSaveListener() {
            @Override
            public void onBitmapSaved() {
                // The upload starts only after the bitmap is on disk, because the service is given
                // the saved file.
                pictureService.uploadPicture(myImageFile, new IPictureCallback() {
                    @Override
                    public void onPictureUploadSuccess(Response<ResponseBody> response) {
                        Log.d(TAG, "picture uploaded");
                        // Points the stored user picture at the local file URI, not at a server
                        // URL.
                        ApplicationInfosPreferences.getInstance().changeCurrentUserPicture("file://" + myImageFile.getAbsolutePath());
                    }

                    @Override
                    public void onPictureUploadError(Throwable error) {
                        Log.d(TAG, "picture upload fail");
                    }
                });
            }

            @Override
            public void onBitmapSaveError(BasicImageDownloader.ImageError error) {
                Log.d(TAG, String.valueOf(error.getMessage()));
            }
        }, format, true);
    }

    @Override
    public void onErrorLinkedInUserInfos(LIApiError error) {

    }

    @Override
    public void birthdayClick(Calendar calendar) {
        // Passes a timestamp 365 days before now (now minus 31,536,000,000 ms) and the current
        // birthday, or null if none is set yet.
        DatePickerDialogFragment.newInstance(this, Calendar.getInstance().getTime().getTime() - TimeUnit.DAYS.toMillis(365), calendar == null ? null : calendar.getTime(), R.style.Standard_Supporter_Material_Dialog)
                .show(getFragmentManager(), "datepickeraccount");
    }

    @Override
    public void completeWithLinkedInClick() {
        mFragmentAction.completeWithLinkedIn();
    }

    @Override
    public void completeSignUpClick(UserB2BProfileBindingModel user) {
        mViewModel.setLoading(true);
        // Loading stays on until the call ends; every branch below turns it off.
        accountApi.Profile(user).enqueue(new Callback<UserB2BInfoBindingModel>() {

            @Override
            public void onResponse(Call<UserB2BInfoBindingModel> call, Response<UserB2BInfoBindingModel> response) {
                if (response.isSuccessful()) {
                    UserB2BInfoBindingModel bindingModel = response.body();
                    ApplicationInfosPreferences.getInstance().saveUser(UserB2B.from(bindingModel));
                    mViewModel.setLoading(false);
                    // getContext is null once the fragment is detached, so the home screen opens
                    // only while it is still attached.
                    if (getContext() != null) {
                        ApplicationController.startHomeActivity(getContext());
                    }
                } else {
                    mViewModel.setLoading(false);
                    // Only a 400 body is parsed into a RegisterError for the form; other failing
                    // codes just clear the loading state.
                    if (response.code() == 400) {
                        try {
                            RegisterError error = gson.fromJson(response.errorBody().string(), RegisterError.class);
                            mViewModel.onErrorRegister(error);
                        } catch (IOException | JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<UserB2BInfoBindingModel> call, Throwable t) {
                // Reached on network or conversion failure, not on HTTP error codes, which go to
                // onResponse.
                mViewModel.setLoading(false);
                Log.e(TAG, "profile update failed", t);
            }
        });
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The month is zero-based, as the platform DatePicker reports it, and is passed on
        // unchanged.
        mViewModel.setBirthday(year, month, day);
    }

    @Override
    public void onProgressChange(int percent) {

    }

    @Override
    public void onDismissDialog(DialogInterface dialog) {

    }

    @Override
    public void onError(BasicImageDownloader.ImageError error) {

    }

    /**
     * Action contract with one operation, starting LinkedIn completion, whose callbacks use
     * RegisterFragmentCallback.
     */
    public interface RegisterFragmentAction extends IFragmentAction<RegisterFragmentCallback> {
        void completeWithLinkedIn();
    }

}
