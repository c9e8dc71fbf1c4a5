/*
 * Holds the hot news row: a lazily populated pager of news pages with a circle indicator. An empty
 * or null list hides the whole container. Otherwise the adapter and indicator are handed to the
 * pager, and a one-shot layout listener sets the pager's height to about 31:18 of its width. The
 * holder listens to the pager itself, switching swipe-to-refresh off while pages are being
 * dragged.
 */
package be.cymevel.appbusiness.features.home.viewholder;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.appbusiness.features.home.HomeFragment;
import be.cymevel.appbusiness.features.home.news.HomeHotNewsPagerAdapter;
import be.cymevel.appbusiness.utils.LazyViewPager;
import be.cymevel.common.api.models.home.HotNews;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class HotNewsViewHolder extends RecyclerView.ViewHolder implements ViewPager.OnPageChangeListener {

    private LazyViewPager mHotNewsViewPager;
    private CircleIndicator mIndicatorHotNews;
    private LinearLayout mHotNewsContainer;
    private final FragmentManager fragmentManager;
    private final HomeFragment.HomeAction homeAction;


    public HotNewsViewHolder(View itemView, FragmentManager fragmentManager, HomeFragment.HomeAction homeAction){
        super(itemView);

        this.mHotNewsViewPager = (LazyViewPager) itemView.findViewById(R.id.home_hot_news_viewpager);
        this.mIndicatorHotNews = (CircleIndicator) itemView.findViewById(R.id.indicator_hot_news);
        this.mHotNewsContainer = (LinearLayout) itemView.findViewById(R.id.home_hot_news_container);
        this.fragmentManager = fragmentManager;
        this.homeAction = homeAction;

    }




    /**
     * Returns after hiding the container when there is nothing to show. The adapter and indicator
     * are then left as they were.
     */
    public void bindHotNewsItem(ArrayList<HotNews> hotNewsArrayList) {

        if (hotNewsArrayList == null || hotNewsArrayList.size() <= 0) {
            mHotNewsContainer.setVisibility(View.GONE);
            return;
        }

        mHotNewsViewPager.storeAdapter(new HomeHotNewsPagerAdapter(fragmentManager, hotNewsArrayList));
        mHotNewsViewPager.storeIndicator(mIndicatorHotNews);

        /*
        Calculate the height depending of the view pager width
         */
        ViewTreeObserver vto = mHotNewsViewPager.getViewTreeObserver();
        // The width is only known after a layout pass, so sizing waits for the global layout
        // callback. The listener removes itself after its first run, so resizing happens once per
        // bind.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                // New RelativeLayout params replace the existing ones completely. This assumes the
                // pager's parent is a RelativeLayout, and any margins or rules from the layout
                // file are dropped.
                final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int screenWidth = mHotNewsViewPager.getWidth();
                // Integer division runs before the multiply. A width of 1080 gives 1080/31 = 34,
                // then 34 × 18 = 612, slightly under the exact 627.
                float screenHeight = (screenWidth / 31) * 18;
                layoutParams.width = screenWidth;
                layoutParams.height = (int) screenHeight;
                mHotNewsViewPager.setLayoutParams(layoutParams);

                mHotNewsViewPager.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        // The holder itself receives the pager's callbacks; only the scroll state callback acts.
        mHotNewsViewPager.addOnPageChangeListener(this);

    }


    /**
     * Left empty; only scroll state changes matter here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        /*
            The RefreshLayout is not in this activity or fragment
            So, we need to say to the activity we can't refresh because we are swiping a viewpager
         */
        homeAction.setSwipeToRefreshEnabled(state == ViewPager.SCROLL_STATE_IDLE);
    }
}
