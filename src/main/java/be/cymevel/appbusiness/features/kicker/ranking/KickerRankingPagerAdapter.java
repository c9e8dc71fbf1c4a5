/*
 * Supplies the two ranking tabs of a ViewPager. Position 0 is the global ranking fragment and
 * position 1 the ranking for an event. Each tab's title is read from string resources through the
 * stored context.
 */
package be.cymevel.appbusiness.features.kicker.ranking;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import be.cymevel.appbusiness.R;

public class KickerRankingPagerAdapter extends FragmentStatePagerAdapter {

    private Context mContext;

    public KickerRankingPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment from its builder. Any position other than 0 or 1 falls
        // back to the global ranking, as getPageTitle does for titles.
        switch (position) {
            case 0:
                return new KickerGlobalRankingFragmentBuilder().build();
            case 1:
                return new KickerForEventRankingFragmentBuilder().build();
            default:
                return new KickerGlobalRankingFragmentBuilder().build();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return mContext.getString(R.string.kicker_rankings_global);
            case 1:
                return mContext.getString(R.string.kicker_rankings_last);
            default:
                return mContext.getString(R.string.kicker_rankings_global);
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
