/*
 * Adds a collapsing app bar, an optional floating action button and a fragment-hosting parallax
 * area on top of the tab-layout base. onCreate lets the parent set up the tabs and pager first.
 * initView then finds the views, registers an app bar state listener, colours the coordinator and
 * app bar, configures the button and places the subclass's content fragment. The listener turns
 * settled app bar states into the expanded and collapsed flags through overridable hooks.
 * Subclasses supply the content fragment and may override the icon, visibility and colour getters.
 */
package be.cymevel.appbusiness.features.abstracts;

import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import be.cymevel.appbusiness.R;
import be.cymevel.common.utils.parallax.AppBarStateChangeListener;

public abstract class BaseBusinessParallaxTabLayoutActivity extends BaseBusinessTabLayoutActivity {

    private static final String TAG = BaseBusinessParallaxTabLayoutActivity.class.getSimpleName();
    /**
     * Both flags start false and change only when the app bar reaches fully expanded or fully
     * collapsed; intermediate states leave them as they were.
     */
    private boolean mToolbarExpanded;
    private boolean mToolbarCollapsed;

    private CoordinatorLayout mCoordinatorLayout;

    private AppBarLayout mAppBar;

    private FrameLayout mParallaxContentContainer;

    private FloatingActionButton mFloatingActionButton;

    private CollapsingToolbarLayout mCollapsingToolbarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The layout must contain main_content, appbar and parallax_content_container, because the
        // coordinator, app bar and container are used below without null checks. Only parallax_fab
        // is optional.
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        mParallaxContentContainer = (FrameLayout) findViewById(R.id.parallax_content_container);
        mFloatingActionButton = (FloatingActionButton) findViewById(R.id.parallax_fab);
        mCollapsingToolbarLayout = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);

        mAppBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(TAG, state.name());
                // COLLAPSED and EXPANDED update the flags through their hooks, while COLLAPSING
                // and EXPANDING only call empty hooks. Each state matches at most one branch, so
                // exactly one hook runs per reported change.
                if (state.equals(State.COLLAPSED)) {
                    onToolbarCollapsed();
                } else if (state.equals(State.EXPANDED)) {
                    onToolbarExpanded();

                }

                if (state.equals(State.COLLAPSING)){
                    onToolbarCollapsing();
                }

                if (state.equals(State.EXPANDING)){
                    onToolbarExpanding();
                }
            }
        });


        // The same colour resource from getBackgroundColor (black_business unless overridden) is
        // resolved to a colour value for both views.
        mCoordinatorLayout.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColor()));
        mAppBar.setBackgroundColor(ContextCompat.getColor(this, getBackgroundColor()));

        initFab();
        // Add a fragment to the activity
        setParallaxContentFragment(getParallaxContentfragment());
    }

    /**
     * Is called when the toolbar is expanded
     */
    protected void onToolbarExpanded() {
        // Overrides should call super, or isToolbarExpanded and isToolbarCollapsed stop tracking
        // the app bar; the hooks always set the two flags together, so they are never both true.
        mToolbarExpanded = true;
        mToolbarCollapsed = false;
    }


    /**
     * Is called when the toolbar is collapsed
     */
    protected void onToolbarCollapsed() {
        mToolbarExpanded = false;
        mToolbarCollapsed = true;
    }

    /**
     * Is called when the toolbar is collapsing
     */
    protected void onToolbarCollapsing() {

    }

    /**
     * Is called when the toolbar is expanding
     */
    protected void onToolbarExpanding() {
    }

    private void initFab() {
        if (mFloatingActionButton != null) {
            // With the defaults the button is GONE and shows the platform down-arrow icon, so a
            // subclass must override getParallaxFabVisibility to show it.
            mFloatingActionButton.setVisibility(getParallaxFabVisibility());
            mFloatingActionButton.setImageDrawable(ContextCompat.getDrawable(this, getParallaxFabIconRes()));

        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    // Puts the fragment into the parallax content container
    public void setParallaxContentFragment(Fragment fragment) {
        // A null fragment leaves the container unchanged. Otherwise replace removes whatever
        // fragment the container held, and commit schedules the change instead of applying it
        // immediately.
        if (fragment != null) {
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction tx = mgr.beginTransaction();
            tx.replace(mParallaxContentContainer.getId(), fragment);
            tx.commit();
        }
    }

    public void resetToolbar() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams)
                mAppBar.getLayoutParams()).getBehavior();
        // Feeds the app bar's behavior a synthetic upward nested pre-scroll of dy = -1000 pixels,
        // which moves the app bar toward fully expanded. The consumed array is discarded. The app
        // bar's layout params must carry an AppBarLayout.Behavior for the cast and call to work.
        behavior.onNestedPreScroll(mCoordinatorLayout, mAppBar, (View) null, 0, -1000, new int[2]);
    }

    public boolean isToolbarExpanded() {
        return mToolbarExpanded;
    }

    public boolean isToolbarCollapsed() {
        return mToolbarCollapsed;
    }

    public CollapsingToolbarLayout getCollapsingToolbarLayout() {
        return mCollapsingToolbarLayout;
    }

    @Override
    public void addFragmentOnTop(Fragment fragment, String FRAGMENT_TAG) {
        // The tag lookup makes repeated calls with the same tag add the fragment only once. The
        // fragment goes into container_all_frame, not the parallax container.
        if (fragment != null && getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG) == null) {
            FragmentManager mgr = getSupportFragmentManager();
            FragmentTransaction tx = mgr.beginTransaction();
            tx.add(R.id.container_all_frame, fragment, FRAGMENT_TAG);
            tx.commit();
        }
    }


    /**
     * Return layout id that will be used for the activity where Fragment will be hold
     */
    @Override
    protected int getLayoutId() {
        return R.layout.kicker_ranking_activity;
    }

    /**
     * Get the Fragment which will be added to Activity
     */
    protected abstract Fragment getParallaxContentfragment();

    /**
     * Icon of the parallax floating action button
     */
    @DrawableRes
    public int getParallaxFabIconRes() {
        return android.R.drawable.arrow_down_float;
    }

    public int getParallaxFabVisibility() {
        return View.GONE;
    }

    @ColorRes
    public int getBackgroundColor() {
        return R.color.black_business;
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }


}
