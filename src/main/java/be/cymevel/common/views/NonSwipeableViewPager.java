/*
 * A ViewPager whose touch handling can be switched off with setSwipeEnabled, leaving its pages'
 * own views to receive the touches.
 */
package be.cymevel.common.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose swipe between pages can be turned off.
 */
public class NonSwipeableViewPager extends ViewPager {

    private boolean mSwipeEnabled = true;

    public NonSwipeableViewPager(Context context) {
        super(context);
    }

    public NonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        mSwipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While swiping is disabled the pager never intercepts, so touches go to the child views
        // of the page.
        return mSwipeEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while disabled tells the parent that the pager did not handle the touch.
        return mSwipeEnabled && super.onTouchEvent(ev);
    }
}
