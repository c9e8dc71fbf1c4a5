/*
 * Blocks all touch input on a RecyclerView it is attached to as an item touch listener.
 */
package be.cymevel.common.utils;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

public class RecyclerViewDisabler implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Claiming every event sends it to the empty onTouchEvent, so neither scrolling nor child
        // views react.
        return true;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }
}
