/*
 * Gets the outcome of a picture upload: the raw Retrofit response or the failure's Throwable.
 */
package be.cymevel.appbusiness.services.pictures;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface IPictureCallback {
    void onPictureUploadSuccess(Response<ResponseBody> response);
    void onPictureUploadError(Throwable t);
}
