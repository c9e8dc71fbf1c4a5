/*
 * Hosts MemberProfilFragment and does its network and picture work. The fragment registers its
 * IMemberProfilCallback through setCallback, then asks for a member profile or an avatar change.
 * Profile requests go through executeRequest, and only results whose id matches the latest request
 * are passed back. An avatar change checks the storage permission and opens a gallery chooser. A
 * picked image is previewed, uploaded with PicturesService, and the resized URL is reported.
 * Picker or upload failures show a snackbar whose retry starts the picking again.
 */
package be.cymevel.appbusiness.features.member_profil;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.api.models.members.Member;
import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.api.services.members.MemberByIdServiceFragment;
import be.cymevel.appbusiness.features.abstracts.BaseBusinessActivity;
import be.cymevel.appbusiness.preferences.ApplicationInfosPreferences;
import be.cymevel.appbusiness.services.pictures.IPictureCallback;
import be.cymevel.appbusiness.services.pictures.PicturesService;
import be.cymevel.common.ui.abstracts.IBackable;
import be.cymevel.common.utils.pictures.ImageResizerBuilder;

import com.android.volley.VolleyError;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;

import retrofit2.Response;

public class MemberProfilActivity extends BaseBusinessActivity implements IBackable, IPictureCallback, MemberProfilFragment.MemberProfilAction {

    @Nullable
    MemberDetail mMemberDetail;
    @Nullable
    Member mMember;
    @Nullable
    String mMemberId;

    /**
     * Id of the latest member-detail request. A new request replaces it, so only the newest
     * response reaches the fragment.
     */
    private String mProfilRequestId;

    /**
     * Null until the fragment registers. Every use is guarded, so earlier events skip the fragment
     * updates, but the upload and the snackbars still happen.
     */
    private IMemberProfilCallback mCallback;

    public static final int REQUEST_CODE_PERMISSION = 32;

    /**
     * Uploads the picked image and reports back through the IPictureCallback methods of this
     * activity.
     */
    @Inject PicturesService picturesService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so picturesService is set before any base-class
        // setup.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getFragment() {
        // Passes all three extras, null or not; the fragment decides which one to use.
        return new MemberProfilFragmentBuilder().memberDetail(mMemberDetail).member(mMember).memberId(mMemberId).build();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EasyImage recognises its own picker results among all activity results and routes them
        // to this callback.
        EasyImage.handleActivityResult(requestCode, resultCode, data, this, new DefaultCallback() {
            @Override
            public void onImagePicked(File imageFile, EasyImage.ImageSource source, int type) {
                // The preview and the progress indicator are shown before the upload starts. The
                // upload itself runs even when no fragment is registered.
                if (mCallback != null) {
                    mCallback.onImagePicked(imageFile);
                    mCallback.onStartUploadPicture();
                }
                picturesService.uploadPicture(imageFile, MemberProfilActivity.this);
            }

            @Override
            public void onImagePickerError(Exception e, EasyImage.ImageSource source, int type) {
                super.onImagePickerError(e, source, type);
                // A picker failure is reported with the upload-error snackbar, whose retry reopens
                // the picker.
                onPictureUploadError(null);
            }

            @Override
            public void onCanceled(EasyImage.ImageSource source, int type) {
                super.onCanceled(source, type);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reacts to any request code and looks only at the first grant result. An empty result
        // array does nothing.
        if (grantResults.length != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            pickPictureIfPossible();
    }

    @Override
    public void onPictureUploadSuccess(Response<ResponseBody> responseBody) {
        try {
            // The body holds the uploaded picture URL wrapped in one character at each end.
            String responseContent = responseBody.body().string();
            // Remove the first and last characters of the returned picture url
            if (responseContent != null && responseContent.length() > 0) {
                // Example: the seven characters "a.jpg", quotes included, become a.jpg.
                responseContent = responseContent.subSequence(1, responseContent.length() - 1).toString();
            }

            ImageResizerBuilder imageResizerBuilder = new ImageResizerBuilder(responseContent);
            // Each side is the contact_picture_rayon dimension plus 100 pixels, in crop mode. For
            // example, a 60 px dimension requests a 160 by 160 crop. MemberProfilFragment uses the
            // same formula, so the stored URL matches the displayed avatar.
            String standardizedUrlPicture = imageResizerBuilder.width(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                    height(getResources().getDimensionPixelSize(R.dimen.contact_picture_rayon) + 100).
                    mode(ImageResizerBuilder.MODE.CROP).
                    build().toString();
            // The resized URL, not the raw one, is saved in the application preferences and sent
            // to the fragment.
            ApplicationInfosPreferences.getInstance().changeCurrentUserPicture(standardizedUrlPicture);
            if (mCallback != null) {
                mCallback.onUploadSuccess(standardizedUrlPicture);
            }
            Snackbar.make(findViewById(R.id.fragment_content_frame), getString(R.string.picture_uploaded), Snackbar.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            // A failure to read the body is reported the same way as a failed upload.
            onPictureUploadError(e);
        }
    }

    @Override
    public void onPictureUploadError(Throwable e) {
        // The retry goes through pickPictureIfPossible, so the user picks an image again instead
        // of resending the same file.
        Snackbar.make(findViewById(R.id.fragment_content_frame), getString(R.string.picture_upload_error), Snackbar.LENGTH_SHORT).
                setAction(getString(R.string.general_retry), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPictureIfPossible();
            }
        }).setActionTextColor(ContextCompat.getColor(this, R.color.red_standard)).show();
    }

    @Override
    public void onRequestSuccess(String requestId, Object response, boolean fresh) {
        super.onRequestSuccess(requestId, response, fresh);
        // Responses are matched by request id; other requests seen by the base class are ignored
        // here. A matching response is cast to MemberDetail.
        if (requestId != null && requestId.equals(mProfilRequestId) && mCallback != null) {
            mCallback.onSuccessMemberProfil((MemberDetail)response);
        }
    }

    @Override
    public void onRequestError(String requestId, VolleyError volleyError, boolean olderCache) {
        super.onRequestError(requestId, volleyError, olderCache);
        if (requestId != null && requestId.equals(mProfilRequestId) && mCallback != null) {
            mCallback.onErrorMemberProfil(volleyError);
        }
    }

    @Override
    public void onMemberProfilRequest(String memberId, boolean fromNotification) {
        // The returned id is kept so that onRequestSuccess and onRequestError can recognise this
        // response.
        mProfilRequestId = executeRequest(MemberByIdServiceFragment.newInstance(memberId, fromNotification));
    }

    @Override
    public void onRequestAvatarPicture() {
        pickPictureIfPossible();
    }


    private void pickPictureIfPossible() {
        // With storage permission the gallery chooser opens at once. Otherwise the permission is
        // requested, and a grant comes back through onRequestPermissionsResult, which calls this
        // method again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
            EasyImage.openChooserWithGallery(this, getString(R.string.menu_choose_picture_library), 0);
        else
            requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, REQUEST_CODE_PERMISSION);
    }

    /**
     * Set the mCallback value
     * @param callback mCallback
     */
    @Override
    public void setCallback(IMemberProfilCallback callback) {
        mCallback = callback;
    }
}
