/*
 * Feeds a ViewPager one HomeTweetWallFragment per tweet, built from the tweet's text and id
 * string. A null list is replaced by an empty one, so getCount returns 0 instead of failing.
 */
package be.cymevel.appbusiness.features.home.tweet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

public class HomeTweetWallPagerAdapter extends FragmentStatePagerAdapter {
    private List<Tweet> mTweets;

    public HomeTweetWallPagerAdapter(FragmentManager fm, List<Tweet> tweets) {
        super(fm);
        mTweets = tweets;

        if (mTweets == null) {
            mTweets = new ArrayList<>();
        }
    }

    @Override
    public Fragment getItem(int position) {
        return new HomeTweetWallFragmentBuilder(
                mTweets.get(position).text,
                mTweets.get(position).idStr
        ).build();
    }

    @Override
    public int getCount() {
        return mTweets.size();
    }

    /**
     * Every existing page reports as unchanged, so notifyDataSetChanged does not recreate
     * fragments that are already shown, even if the tweets at their positions differ.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_UNCHANGED;
    }
}
