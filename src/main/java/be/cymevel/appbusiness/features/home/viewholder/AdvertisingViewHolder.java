/*
 * Holds a home list row that shows a publisher ad, loaded once per holder with custom targeting on
 * the app's configured language code.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v7.widget.RecyclerView;

import be.cymevel.appbusiness.BusinessApplication;
import be.cymevel.appbusiness.databinding.HomeAdvertisingItemBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;

public class AdvertisingViewHolder extends RecyclerView.ViewHolder {

    private HomeAdvertisingItemBinding homeAdvertisingBinding;
    PublisherAdRequest publisherAdRequest;

    public AdvertisingViewHolder(HomeAdvertisingItemBinding binding) {
        super(binding.getRoot());
        this.homeAdvertisingBinding = binding;
    }


    /**
     * The null check makes every bind after the first a no-op. The ad is not reloaded, and the
     * listener from the first bind stays attached even if a different one is passed later.
     */
    public void bindAdvertisingHolder(AdListener adListener) {

        if (publisherAdRequest == null){
            // The language code is lower-cased before it is used as targeting, so "FR" becomes
            // "fr".
            publisherAdRequest = new PublisherAdRequest.Builder().
                    addCustomTargeting("language", BusinessApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode().toLowerCase()).build();
            homeAdvertisingBinding.publisherAdView.setAdListener(adListener);
            homeAdvertisingBinding.publisherAdView.loadAd(publisherAdRequest);
        }
    }
}
