/*
 * Callback contract that delivers a fetched home banner, or reports that loading it failed.
 */
package be.cymevel.appbusiness.api.services.home.banner;

import be.cymevel.common.api.models.home.HomeBanner;

public interface RequestHomeBannerCallback {
    void onSuccessHomeBanner(HomeBanner response);
    void onErrorHomeBanner();
}
