/*
 * Retrofit interface for card endpoints relative to the configured base URL: details and credits
 * for one card by path id, and credits for several cards in one request.
 */
package be.cymevel.common.cashless.api;

import be.cymevel.common.models.cashless.CardCreditsBindingModel;
import be.cymevel.common.models.cashless.CardDetailsBindingModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CashlessApi
{
    @GET("Cards/{id}")
    Call<CardDetailsBindingModel> Details(@Path("id") String id);

    @GET("Cards/{id}/Credits")
    Call<CardCreditsBindingModel> Credits(@Path("id") String id);

    /**
     * Retrofit repeats the cardIds query parameter once for each element of the list.
     */
    @GET("Cards/Credits")
    Call<List<CardCreditsBindingModel>> Credits(@Query("cardIds") List<String> cardIds);
}
