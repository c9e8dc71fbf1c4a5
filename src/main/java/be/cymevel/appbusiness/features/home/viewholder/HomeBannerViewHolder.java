/*
 * Holds the home banner row: a pager of match pages kept in step with a separate small match
 * header pager. bindBanner installs a match adapter through the custom pager's store methods and
 * picks a starting page. On the first bind the start comes from match states; on later binds it is
 * copied from the small pager's current item. It then swaps in one page listener. Selecting a
 * banner page moves the small pager to the same position, and scrolling switches swipe-to-refresh
 * off through HomeAction.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ViewSwitcher;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.features.home.banner.HomeBannerPagerAdapter;
import be.cymevel.appbusiness.features.home.banner.HomeBannerViewPager;
import be.cymevel.common.api.models.home.Match;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class HomeBannerViewHolder extends RecyclerView.ViewHolder {

    private static final String TAG = "HomeBannerViewHolder";

    private ViewSwitcher bannerSwitcher;
    private HomeBannerViewPager headerViewPager;
    private CircleIndicator indicatorBanner;
    private final FragmentManager fragmentManager;
    private final HomeFragment.HomeAction homeAction;

    /**
     * Set by the first bind that has a non-null list. From then on, the start page always comes
     * from smallMatchHeaderViewPager rather than from match states.
     */
    private boolean mFirstMatchAlreadySet = false;
    private ViewPager.OnPageChangeListener mBannerPageChangeListener;


    public HomeBannerViewHolder(View itemView, FragmentManager fragmentManager, HomeFragment.HomeAction homeAction){
        super(itemView);

        this.bannerSwitcher = (ViewSwitcher)itemView.findViewById(R.id.home_banner_main_switcher);
        this.headerViewPager = (HomeBannerViewPager) itemView.findViewById(R.id.home_teamsscore_viewpager);
        this.indicatorBanner = (CircleIndicator) itemView.findViewById(R.id.indicator_header_score);
        this.fragmentManager = fragmentManager;
        this.homeAction = homeAction;
    }


    /**
     * With null matches, the adapter and the start page are left alone, but the listener is still
     * replaced and the switcher still flips to its content. On rebinds, smallMatchHeaderViewPager
     * is read directly, so it must be non-null.
     */
    public void bindBanner(ArrayList<Match> matches, ViewPager smallMatchHeaderViewPager) {
        if(matches != null) {
            setHeaderViewPager(matches);
        }
        if(!mFirstMatchAlreadySet) {
            if (matches != null) {
                setFirstMatchToShow(matches);
            }
        } else {
            /*
            This is needed when the update will rebind the banner
             */
            headerViewPager.storeCurrentItem(smallMatchHeaderViewPager.getCurrentItem());
        }

        // Removing the previous listener keeps exactly one attached. Otherwise every rebind would
        // add another, each holding an older match list and moving the small pager again.
        if (mBannerPageChangeListener != null) {
            headerViewPager.removeOnPageChangeListener(mBannerPageChangeListener);
        }
        mBannerPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The listener captures this bind's matches and small pager. Each bind therefore
                // builds a new one instead of reusing the old one.
                onBannerPageSelected(position, matches, smallMatchHeaderViewPager);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                onBannerPageScrollStateChanged(state);

            }
        };
        headerViewPager.addOnPageChangeListener(mBannerPageChangeListener);

        // The second child of the switcher holds the banner content; the first is shown until a
        // bind happens.
        bannerSwitcher.setDisplayedChild(1);
    }


    private void setHeaderViewPager(ArrayList<Match> matches) {
        final HomeBannerPagerAdapter adapter = new HomeBannerPagerAdapter(fragmentManager, matches);
        headerViewPager.storeAdapter(adapter);
        // The offscreen limit equals the match count, so every match page stays created. With 5
        // matches, up to 5 pages on each side are kept.
        headerViewPager.setOffscreenPageLimit(matches.size());
        headerViewPager.storeIndicator(indicatorBanner);
    }

    /**
     * Scans from index 0 and stops at the first match that is live, or finished and still
     * rateable, or not finished. Finished matches that can't be rated are skipped. For states
     * [finished-unrateable, finished-rateable, live], index 1 is chosen. If nothing qualifies, no
     * item is stored, yet the flag is still set.
     */
    private void setFirstMatchToShow(ArrayList<Match> matches) {
        for(int i = 0; i < matches.size(); ++i) {
            if (matches.get(i).isLive()) {
                headerViewPager.storeCurrentItem(i);
                break;
            } else if (matches.get(i).isFinished() && matches.get(i).canBeRated()) {
                headerViewPager.storeCurrentItem(i);
                break;
            } else if (!matches.get(i).isFinished()) {
                headerViewPager.storeCurrentItem(i);
                break;
            }
        }
        mFirstMatchAlreadySet = true;
    }

    private void onBannerPageScrollStateChanged(int state) {
        Log.d(TAG, "" + state);
        // Refresh is allowed only while the pager is idle, so a horizontal swipe is not taken as a
        // pull-to-refresh.
        homeAction.setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
    }

    /**
     * Smooth-scrolls the small header pager to the same index. This assumes both pagers list the
     * matches in the same order.
     */
    private void onBannerPageSelected(int position, ArrayList<Match> matches, ViewPager smallMatchHeaderViewPager) {
        smallMatchHeaderViewPager.setCurrentItem(position, true);
    }


}
