/*
 * Lets the hosting activity tell the fragment about each stage of the pick-and-upload flow.
 */
package be.cymevel.appbusiness.features.login;

import be.cymevel.appbusiness.features.abstracts.IFragmentActionCallback;

import java.io.File;

public interface ProfilePictureCallback extends IFragmentActionCallback {
    void onImagePicked(File file);

    void onImageUploaded(String pictureUrl);

    /**
     * Called right after an upload is started.
     */
    void OnImageUploading();

    void onImageError();
}
