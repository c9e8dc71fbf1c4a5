package be.cymevel.appbusiness.features.home.banner;

import android.content.Context;
import android.util.AttributeSet;

import be.cymevel.appbusiness.utils.LazyViewPager;

/**
 * Pager of the home banner: adapter, indicator and first item are stored until both are known (see LazyViewPager).
 */
public class HomeBannerViewPager extends LazyViewPager {

    public HomeBannerViewPager(Context context) {
        super(context);
    }

    public HomeBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
