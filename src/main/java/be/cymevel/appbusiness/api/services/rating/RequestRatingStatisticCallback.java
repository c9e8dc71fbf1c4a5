/*
 * Reports a rating statistics fetch: the loaded RatingStatistic on success, no details on error.
 */
package be.cymevel.appbusiness.api.services.rating;

import be.cymevel.common.api.models.rating.RatingStatistic;

public interface RequestRatingStatisticCallback {
    void onSuccessRatingStatistic(RatingStatistic ratingStatistic);
    void onErrorRatingStatistic();
}
