/*
 * Uploads a file as a JPEG body through the injected Retrofit API. The call is enqueued
 * asynchronously, and the optional callback receives the response or failure on completion.
 */
package be.cymevel.appbusiness.services.pictures;

import android.support.annotation.Nullable;
import android.util.Log;

import be.cymevel.appbusiness.retrofit.B2BAccountApi;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PicturesService {

    B2BAccountApi b2BAccountApi;

    public PicturesService(B2BAccountApi b2BAccountApi) {
        this.b2BAccountApi = b2BAccountApi;
    }

    public void uploadPicture(File picture){
        // Without a callback, the outcome is only logged.
        uploadPicture(picture,null);
    }

    public void uploadPicture(File picture, @Nullable final IPictureCallback callback){
        // The media type is always image/jpeg, whatever the file actually contains.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), picture);

        // finally, execute the request
        Call<ResponseBody> call = b2BAccountApi.UploadImage(requestFile);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d("MULTIPART", response.message());
                if (callback != null)
                    callback.onPictureUploadSuccess(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.d("MULTIPART", String.valueOf(t.getMessage()));
                if (callback != null)
                    callback.onPictureUploadError(t);
            }
        });
    }
}
