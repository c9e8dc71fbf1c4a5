package be.cymevel.appbusiness.utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import me.relex.circleindicator.CircleIndicator;

public class LazyViewPager extends ViewPager {

    /**
     * Custom ViewPager to use when we have to store adapter, current item position and indicator before adapter is
     * instantiated.
     * <p>
     * feature:
     * - [store] adapter
     * - [store] indicator
     * - [store] current item position
     * <p>
     * Storing the adapter or the indicator calls [setAdapterAndIndicator] that will setup adapter, indicator, current
     * item position.
     * But [setAdapterAndIndicator] does its setup only if [adapter] and [indicator] are both not null.
     * So possible scenario are:
     * - store adapter, store indicator, store current item position -> setup adapter/indicator/position
     * - store current item position, store adapter, store indicator -> setup adapter/indicator/position
     * - store indicator, store current item position, store adapter -> setup adapter/indicator/position
     * - store adapter, store current item position, store indicator -> setup adapter/indicator/position
     * - store adapter -> waiting
     * - store indicator -> waiting
     */

    // ======== Members ========
    private PagerAdapter mPagerAdapter;
    private CircleIndicator mIndicator;
    private int mPositionFirstItemToShow;


    // ======== Constructor ========
    public LazyViewPager(Context iContext) {
        super(iContext);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    // ======== LifeCycle ========
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Once we are attached to a window, we call setAdapterAndIndicator in case someone already called
        // storeAdapter and/or storeIndicator before we were attached to a window
        setAdapterAndIndicator();
    }


    // ======== Setters ========
    @Override
    public void setAdapter(PagerAdapter adapter) {
        // /.\ Override setAdapter to avoid usage of default adapter.
    }

    /**
     * Force to set adapter in ViewPager.
     * /!\ It is not recommended to call this method as it will bypass any setup necessary when we want to specify
     * adapter programmatically.
     * In case you call this method, adapter, indicator and current item will not be setup.
     *
     * @param adapter the new pager adapter to use
     */
    public void forceSetAdapter(PagerAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Store adapter to use it later when we will call setAdapterAndIndicator.
     *
     * @param iPagerAdapter the pager adapter to use once an indicator is stored
     */
    public void storeAdapter(PagerAdapter iPagerAdapter) {
        mPagerAdapter = iPagerAdapter;

        setAdapterAndIndicator();
    }

    /**
     * Store indicator to use it later when we will call setAdapterAndIndicator.
     *
     * @param iIndicator the circle indicator to use when adapter is not null
     */
    public void storeIndicator(CircleIndicator iIndicator) {
        mIndicator = iIndicator;

        setAdapterAndIndicator();
    }

    /**
     * Store current item position
     *
     * @param iPositionFirstItemToShow position of the first item to show
     */
    public void storeCurrentItem(int iPositionFirstItemToShow) {
        setCurrentItem(iPositionFirstItemToShow, true);

        mPositionFirstItemToShow = iPositionFirstItemToShow;
    }

    /**
     * Setup the adapter and circle indicator when we have both.
     * setAdapter must happen first otherwise indicator will not be well initialized.
     */
    private void setAdapterAndIndicator() {
        if (mPagerAdapter != null && mIndicator != null) {

            // Set adapter to view pager
            // Call [super.setAdapter] because setAdapter is overridden to do nothing
            super.setAdapter(mPagerAdapter);

            // Setup view pager indicator if adapter has at least one item to show
            if (mPagerAdapter.getCount() > 0) {
                mIndicator.setViewPager(this);
            }

            // Move viewpager to first item to show, and animate move
            setCurrentItem(mPositionFirstItemToShow, true);
        }
    }

}
