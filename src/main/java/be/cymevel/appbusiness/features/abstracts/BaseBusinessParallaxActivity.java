/*
 * Base for screens with a collapsing parallax app bar. After super.onCreate, initView looks up the
 * views and listens for app bar state changes. It colours the background and app bar, sets up the
 * floating button and places the subclass's content fragment. Subclasses supply that fragment and
 * may override the colour, button icon, button visibility and toolbar hooks. The expanded and
 * collapsed flags change only on the two final states.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.parallax.AppBarStateChangeListener;

public abstract class BaseBusinessParallaxActivity extends BaseBusinessActivity {

    private static final String TAG = BaseBusinessParallaxActivity.class.getSimpleName();
    private CoordinatorLayout mCoordinatorLayout;
    private AppBarLayout mAppBar;
    private FrameLayout mParallaxContentContainer;
    private FloatingActionButton mFloatingActionButton;
    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    /**
     * Both flags are false until the bar first reaches a final state. During collapsing or
     * expanding they keep their previous values; expanded stays true until COLLAPSED arrives.
     */
    private boolean mToolbarExpanded;
    private boolean mToolbarCollapsed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        mParallaxContentContainer = (FrameLayout) findViewById(R.id.parallax_content_container);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.parallax_fab);
        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, state.name());
                // Each state change calls exactly one hook: COLLAPSED and EXPANDED are exclusive,
                // and COLLAPSING and EXPANDING each match only their own state.
                if (state.equals(State.COLLAPSED)) {
                    onToolbarCollapsed();
                } else if (state.equals(State.EXPANDED)) {
                    onToolbarExpanded();
                }

                if (state.equals(State.COLLAPSING)) {
                    onToolbarCollapsing();
                }

                if (state.equals(State.EXPANDING)) {
                    onToolbarExpanding();
                }
            }
        });
        // The same colour resource fills the coordinator and the app bar, so overriding
        // getBackgroundColor changes both.
        mCoordinatorLayout.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColor()));
        mAppBar.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColor()));
        initFab();
        // A null fragment from the subclass leaves the container empty.
        setParallaxContentFragment(getParallaxContentfragment());
    }

    /**
     * Empty hooks for subclasses.
     */
    protected void onToolbarCollapsing() {

    }

    protected void onToolbarExpanding() {

    }

    /**
     * Overrides must call super to keep isToolbarExpanded and isToolbarCollapsed accurate.
     */
    protected void onToolbarExpanded() {
        this.mToolbarExpanded = true;
        this.mToolbarCollapsed = false;
    }

    protected void onToolbarCollapsed() {
        this.mToolbarExpanded = false;
        this.mToolbarCollapsed = true;
    }

    private void initFab() {
        // By default the button is GONE and shows the platform down-arrow icon.
        mFloatingActionButton.setVisibility(getParallaxFabVisibility());
        mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, getParallaxFabIconRes()));
    }

    public boolean isToolbarExpanded() {
        return mToolbarExpanded;
    }

    public boolean isToolbarCollapsed() {
        return mToolbarCollapsed;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_business_parallax_toolbar_activity;
    }

    protected abstract Fragment getParallaxContentfragment();

    public void setParallaxContentFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes any fragment already in the container, so calling this again swaps
            // the content.
            transaction.replace(mParallaxContentContainer.getId(), fragment);
            transaction.commit();
        }
    }

    public void resetToolbar() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();
        // The cast assumes the app bar's behaviour is an AppBarLayout.Behavior.
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();

        // Scroll all the way down in one shot
        int[] consumed = new int[2];
        // A negative dy asks the behaviour to move the bar toward expansion. A magnitude of 1000
        // covers any bar whose scroll range is at most 1000 px in one call, and the consumed
        // amounts are discarded.
        behavior.onNestedPreScroll(mCoordinatorLayout, mAppBar, null, 0, -1000, consumed);
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }

    @Override
    public void addFragmentOnTop(Fragment fragment, String tag) {
        // Skips null fragments and any tag already in the fragment manager, so adding the same tag
        // twice keeps only the first.
        if (fragment != null && getSupportFragmentManager().findFragmentByTag(tag) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.container_all_frame, fragment, tag);
            transaction.commit();
        }
    }

    @DrawableRes
    public int getParallaxFabIconRes() {
        return android.R.drawable.arrow_down_float;
    }

    public int getParallaxFabVisibility() {
        return View.GONE;
    }

    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return mCollapsingToolbarLayout;
    }

    @ColorRes
    public int getBackgroundColor() {
        return R.color.black_business;
    }
}
