/*
 * Retrofit calls that fetch one random unanswered contest and submit a participation for a given
 * contest.
 */
package be.cymevel.appbusiness.retrofit;

import be.cymevel.common.api.contest.ContestBindingModel;
import be.cymevel.common.api.contest.ContestParticipationParamModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface B2BContestApi {

    @GET("B2B/Contest/Unanswered/Random")
    Call<ContestBindingModel> getUnansweredRandom();

    /**
     * The id fills the {id} path segment, and Void means the response body is not read.
     */
    @POST("B2B/Contest/{id}/participate")
    Call<Void> participate(@Path("id") int id, @Body ContestParticipationParamModel input);

}
