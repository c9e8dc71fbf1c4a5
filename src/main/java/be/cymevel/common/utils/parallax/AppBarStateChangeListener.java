/*
 * Maps each AppBarLayout offset to one of four states and calls onStateChanged only when the state
 * differs from the last one reported.
 */
package be.cymevel.common.utils.parallax;

import android.support.design.widget.AppBarLayout;

/**
 * Turns the offsets of an {@link AppBarLayout} into state changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        EXPANDING,
        COLLAPSING
    }

    private State mCurrentState;
    private int mLastOffset;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else if (verticalOffset < mLastOffset) {
            state = State.COLLAPSING;
        } else {
            state = State.EXPANDING;
        }
        mLastOffset = verticalOffset;
        // mCurrentState starts as null, so the first offset is always reported.
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
