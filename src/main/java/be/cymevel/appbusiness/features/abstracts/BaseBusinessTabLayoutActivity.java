/*
 * Hosts pages in a ViewPager linked to a TabLayout, with the activity itself registered for page
 * changes and pull-to-refresh through empty hooks. onCreate, after the parent's setup, finds the
 * app bar, tab layout and pager through overridable getters. It then passes the intent extras to
 * handleExtraData before installing the subclass's adapter, so the adapter can depend on those
 * extras.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.LayoutRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;

import be.cymevel.appbusiness.R;
import be.cymevel.common.views.NonSwipeableViewPager;

public abstract class BaseBusinessTabLayoutActivity extends BaseBusinessActivity implements ViewPager.OnPageChangeListener, SwipeRefreshLayout.OnRefreshListener {

    private AppBarLayout mAppBar;

    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAppBar = (AppBarLayout) findViewById(R.id.appbar);

        mTabLayout = getTabLayout();
        // Normal and selected text are both white, so the selected tab is not set apart by colour
        // until setTabTextColors is called.
        mTabLayout.setTabTextColors(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.white));

        mViewPager = getViewPager();
        mViewPager.addOnPageChangeListener(this);
        handleExtraData(getIntent().getExtras());
        setAdapter();
    }

    protected ViewPager getViewPager() {
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewpager);
        // isSwipeEnabled only takes effect when the layout's pager is a NonSwipeableViewPager; a
        // plain ViewPager ignores the flag.
        if (viewPager instanceof NonSwipeableViewPager) {
            ((NonSwipeableViewPager) viewPager).setSwipeEnabled(isSwipeEnabled());
        }
        return viewPager;
    }

    protected TabLayout getTabLayout() {
        return (TabLayout) findViewById(R.id.tabs);
    }

    protected int getLayoutId() {
        return R.layout.base_business_tab_layout_activity;
    }

    public abstract PagerAdapter getPagerAdapter();

    /**
     * SwipeToRefresh is disabled by default
     */
    public boolean isSwipeToRefreshEnable() {
        return false;
    }

    /**
     * Swipe to change tab is enabled by default
     */
    public boolean isSwipeEnabled() {
        return true;
    }

    public void setTabTextColors(@ColorRes int normalColor, @ColorRes int selectedColor) {
        mTabLayout.setTabTextColors(getResources().getColor(normalColor), getResources().getColor(selectedColor));
    }

    public void setOffscreenLimit(int offScreenPageLimit) {
        // Must be called after onCreate has assigned the pager; setOffScreenLimit below does the
        // same thing.
        this.mViewPager.setOffscreenPageLimit(offScreenPageLimit);
    }

    public void addStickyLayoutBeforeTabs(@LayoutRes int layoutId) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(layoutId, mAppBar, false);

        // Inflating against the app bar gives the view matching layout params without attaching
        // it. Index 1 places it right after the app bar's first child, so the app bar needs at
        // least one child or addView throws.
        mAppBar.addView(layout, 1);
    }

    public AppBarLayout getAppBar() {
        return mAppBar;
    }

    public void setOffScreenLimit(int offScreenLimit) {
        mViewPager.setOffscreenPageLimit(offScreenLimit);
    }


    public void setAdapter() {
        mViewPager.setAdapter(getPagerAdapter());
        // setupWithViewPager builds the tabs from the installed adapter's page titles, so calling
        // setAdapter again rebuilds both the pages and the tabs.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected Fragment getFragment() {
        // Pages come from the pager adapter, so no single content fragment is handed to the
        // parent.
        return null;
    }

    @Override
    public void setTitle(String title) {
        // getActionBarToolbar is called and its result dropped before the action bar is read. The
        // title is set only when showTitle() allows it and an action bar exists.
        getActionBarToolbar();
        if (showTitle()) {
            if(getSupportActionBar() != null)
                getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void onRefresh() {

    }

}
