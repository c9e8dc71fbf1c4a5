/*
 * Feeds a ViewPager one fragment per match in the list it is given. Each page is built through
 * HomeBannerFragmentBuilder only when the pager asks for that position.
 */
package be.cymevel.appbusiness.features.home.banner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;

public class HomeBannerPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Held by reference from the constructor and read by the small-banner subclass too, so
     * getCount follows the list's current size.
     */
    protected ArrayList<Match> mMatches;

    public HomeBannerPagerAdapter(final FragmentManager fm, ArrayList<Match> matches) {
        super(fm);
        mMatches = matches;
    }

    @Override
    public int getCount() {
        return mMatches.size();
    }

    @Override
    public Fragment getItem(int position) {
        return new HomeBannerFragmentBuilder(mMatches.get(position)).build();
    }
}
