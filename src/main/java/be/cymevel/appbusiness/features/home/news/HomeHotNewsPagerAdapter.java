/*
 * Pager adapter that builds one hot news fragment per item when constructed and returns those
 * instances by position.
 */
package be.cymevel.appbusiness.features.home.news;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import be.cymevel.common.api.models.home.HotNews;

import java.util.ArrayList;

public class HomeHotNewsPagerAdapter extends FragmentStatePagerAdapter {
    private ArrayList<HotNews> mHotNews;
    private ArrayList<Fragment> mFragments;

    public HomeHotNewsPagerAdapter(final FragmentManager fm, ArrayList<HotNews> news) {
        super(fm);
        mHotNews = news;
        initFragments();
    }

    private void initFragments() {
        mFragments = new ArrayList<>();
        for (int i = 0; i < mHotNews.size(); i++) {
            mFragments.add(new HomeHotNewsFragmentBuilder(mHotNews.get(i)).build());
        }
    }

    @Override
    public int getCount() {
        // The count comes from the news list while pages come from the prebuilt fragments. The
        // list must keep its construction-time size for positions to stay valid.
        return mHotNews.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the fragment built for that position rather than a fresh one.
        return mFragments.get(position);
    }
}
