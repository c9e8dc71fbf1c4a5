/*
 * Lets the member profile host push results to its fragment: the outcome of the member-detail
 * request, and each step of the picture flow, namely picking an image, starting the upload and
 * receiving the uploaded URL.
 */
package be.cymevel.appbusiness.features.member_profil;

import be.cymevel.appbusiness.api.models.members.MemberDetail;
import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import com.android.volley.VolleyError;

import java.io.File;

/**
 * Interface of the callback of the member profil activity
 */
public interface IMemberProfilCallback extends IFragmentActionCallback {
    void onSuccessMemberProfil(MemberDetail memberDetail);
    void onErrorMemberProfil(VolleyError error);
    void onImagePicked(File imagePickedFile);
    void onUploadSuccess(String urlPicture);
    void onStartUploadPicture();
}
