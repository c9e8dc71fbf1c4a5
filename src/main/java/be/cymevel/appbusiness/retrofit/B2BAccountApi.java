/*
 * Retrofit declarations for the business account. Reading, registering and updating the profile
 * all use B2B/Account, send Accept-version 1 and return the same info model, and a separate
 * multipart call uploads the picture.
 */
package be.cymevel.appbusiness.retrofit;

import be.cymevel.appbusiness.api.models.account.UserB2BInfoBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BProfileBindingModel;
import be.cymevel.appbusiness.api.models.account.UserB2BRegisterBindingModel;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;

public interface B2BAccountApi {
    @GET("B2B/Account")
    @Headers("Accept-version:1")
    Call<UserB2BInfoBindingModel> Profile();

    @POST("B2B/Account")
    @Headers("Accept-version:1")
    Call<UserB2BInfoBindingModel> Register(@Body UserB2BRegisterBindingModel userB2BRegisterProfile);

    /**
     * Shares the name Profile with the GET call; Java picks this PUT overload when a body argument
     * is passed.
     */
    @PUT("B2B/Account")
    @Headers("Accept-version:1")
    Call<UserB2BInfoBindingModel> Profile(@Body UserB2BProfileBindingModel userB2BProfile);

    /**
     * The part name closes its own quote to add a filename, so the part is sent with name myfile
     * and filename image.png.
     */
    @POST("B2B/Account/Picture")
    @Multipart
    Call<ResponseBody> UploadImage(@Part("myfile\"; filename=\"image.png") RequestBody myfile);
}
