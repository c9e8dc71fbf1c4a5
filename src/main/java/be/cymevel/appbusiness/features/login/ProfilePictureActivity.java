/*
 * Runs the screen where a user sets a profile picture: it hides the action bar, disables the
 * drawer and hosts a ProfilePictureFragment seeded with the stored user's picture. Clicks from the
 * fragment arrive through ProfilePictureFragmentAction. An edit click checks the storage
 * permission, opens the EasyImage chooser and, through onActivityResult, hands the picked file to
 * PicturesService, with this activity as the IPictureCallback. Upload results update the
 * preferences and are relayed to the fragment's ProfilePictureCallback. A finish click with no
 * stored picture shows a confirmation dialog whose ok() leads to the home screen.
 */
package be.cymevel.appbusiness.features.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.View;

import be.cymevel.appbusiness.ApplicationController;
import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.features.home.HomeActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.services.pictures.IPictureCallback;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Response;

/**
 * Plays three roles at once: host of the fragment's actions, receiver of upload results, and
 * receiver of the no-picture dialog's confirmation.
 */
public class ProfilePictureActivity extends BaseBusinessActivity implements ProfilePictureFragment.ProfilePictureFragmentAction, IPictureCallback, ProfilePictureDialogFragment.ProfilePictureDialogFragmentCallback {
    /**
     * Request code sent with the storage permission request.
     */
    public static final int REQUEST_CODE_PERMISSION = 32;
    @Inject
    PicturesService PictureService;

    /**
     * Fragment-side listener stored by setCallback; it stays null until then, so every use below
     * checks it first.
     */
    ProfilePictureCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so PictureService and the base class's injected
        // fields are already set when the base class starts its work.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();

         if (actionBar != null)
            actionBar.hide();
    }

    @Override
    protected boolean allowDrawer() {
        return false;
    }

    @Override
    protected Fragment getFragment() {
        // The fragment starts from whatever picture the stored user has now, which may be empty.
        return new ProfilePictureFragmentBuilder().picture(ApplicationInfosPreferences.getInstance().getUser().getPicture()).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to EasyImage, which reports a pick, an error or a cancel
        // to the anonymous callback below.
        easyImageHandleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEditImageClick() {
        pickPictureIfPossible();
    }

    @Override
    public void onIgnoreClick() {
        close();
    }

    @Override
    public void onFinishClick() {
        // A null or empty stored picture shows the dialog instead of leaving, so the user can
        // confirm going on without a picture.
        if (TextUtils.isEmpty(ApplicationInfosPreferences.getInstance().getUser().getPicture())) {
            ProfilePictureDialogFragment.newInstance().show(getSupportFragmentManager(), "profile_dialog_fragment");
        }
        else
            close();
    }

    private void close() {
        ApplicationController.startHomeActivity(this);
    }

    @Override
    public void onBackPressed() {
        // Back starts a fresh task stack built around HomeActivity and its parent stack, then
        // finishes this screen, so back never returns to a previous login step.
        final Intent upIntent = new Intent(this, HomeActivity.class);
        TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities();
        finish();
    }

    @Override
    public void ok() {
        close();
    }

    @Override
    public void setCallback(ProfilePictureCallback callback) {
        this.callback = callback;
    }

    private void easyImageHandleActivityResult(int requestCode, int resultCode, Intent data) {
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File file, EasyImage.ImageSource imageSource, int source) {
                // The fragment learns of the file before the upload starts.
                if (callback != null)
                    callback.onImagePicked(file);

                uploadPicture(file);
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                super.onImagePickerError(e, source, type);

                // Picker failures reuse the upload error path, so the user gets the same snackbar
                // with a retry action.
                onPictureUploadError(null);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                super.onCanceled(source, type);
            }
        });
    }

    private void pickPictureIfPossible() {
        // Without storage permission, the request is made first; onRequestPermissionsResult calls
        // back here once it is granted.
        if (canPickImage())
            EasyImage.openChooserWithGallery(this, getString(R.string.menu_choose_picture_library), 0);
        else
            requestPermissionPickImage();
    }

    private void uploadPicture(File file) {
        // The service answers later through onPictureUploadSuccess or onPictureUploadError;
        // OnImageUploading then turns on the fragment's loader.
        PictureService.uploadPicture(file, this);
        if (callback != null)
            callback.OnImageUploading();
    }

    @Override
    public void onPictureUploadSuccess(Response<ResponseBody> response) {
        Snackbar.make(findViewById(R.id.fragment_content_frame), getString(R.string.picture_uploaded), Snackbar.LENGTH_SHORT).show();

        try {
            // The body is read as text and its first and last characters are dropped; for example,
            // a body of "p/a.jpg" in quotes becomes p/a.jpg. That value is then turned into a 150
            // by 150 cropped URL through ImageResizerBuilder and saved as the user's picture.
            String pictureUrl = response.body().string();
            if (pictureUrl.length() > 0)
                pictureUrl = pictureUrl.subSequence(1, pictureUrl.length() - 1).toString();
            pictureUrl = new ImageResizerBuilder(pictureUrl).width(150).height(150).mode(ImageResizerBuilder.MODE.CROP).build().toString();
            ApplicationInfosPreferences.getInstance().changeCurrentUserPicture(pictureUrl);
            if (callback != null)
                callback.onImageUploaded(pictureUrl);
        } catch (IOException e) {
            e.printStackTrace();
            // A body that cannot be read is reported like a failed upload, so the loader is
            // cleared and a retry is offered.
            onPictureUploadError(e);
        }

    }

    @Override
    public void onPictureUploadError(Throwable t) {
        if (callback != null)
            callback.onImageError();

        // The retry action starts the whole pick flow again, including the permission check.
        Snackbar.make(findViewById(R.id.fragment_content_frame),getString(R.string.picture_upload_error), Snackbar.LENGTH_SHORT).setAction(getString(R.string.general_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPictureIfPossible();
            }
        }).setActionTextColor(ContextCompat.getColor(ProfilePictureActivity.this, R.color.red_standard)).show();
    }

    private boolean canPickImage() {
        return ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissionPickImage() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                REQUEST_CODE_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, is ignored.
        if(grantResults.length == 0)
            return;

        // Only one permission is requested, so only the first result matters; a denial leaves the
        // screen as it is.
        if(grantResults[0] == PackageManager.PERMISSION_GRANTED)
            pickPictureIfPossible();
    }
}
