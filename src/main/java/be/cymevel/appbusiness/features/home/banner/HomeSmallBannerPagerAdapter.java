/*
 * Pages over the same shared match list as HomeBannerPagerAdapter, swapping only the page fragment
 * for the one built by HomeSmallBannerFragmentBuilder.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;

/** The banner's matches as small headers. */
public class HomeSmallBannerPagerAdapter extends HomeBannerPagerAdapter {

    public HomeSmallBannerPagerAdapter(final FragmentManager fm, ArrayList<Match> matches) {
        super(fm, matches);
    }

    @Override
    public Fragment getItem(int position) {
        // The page count still comes from the parent's getCount, so both adapters show as many
        // pages as there are matches.
        return new HomeSmallBannerFragmentBuilder(mMatches.get(position)).build();
    }
}
