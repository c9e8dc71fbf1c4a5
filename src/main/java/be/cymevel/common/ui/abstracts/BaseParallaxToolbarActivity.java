/*
 * Deprecated activity variant that uses a parallax toolbar layout. On create it finds the
 * coordinator, the app bar and the content frame, then places the subclass's fragment in that
 * frame. resetToolbar pushes the app bar back toward its expanded position by feeding its
 * behaviour a synthetic upward pre-scroll.
 */
package be.cymevel.common.ui.abstracts;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import be.cymevel.common.R;

@Deprecated
public abstract class BaseParallaxToolbarActivity extends BaseDrawerActivity {

    private CoordinatorLayout mCoordinatorLayout;
    private AppBarLayout mAppBar;
    private FrameLayout mParallaxContentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, because findViewById only finds these views once the content
        // view is set.
        initView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.base_parallax_toolbar_activity;
    }

    private void initView() {
        mCoordinatorLayout = (CoordinatorLayout) findViewById(R.id.main_content);
        mAppBar = (AppBarLayout) findViewById(R.id.appbar);
        mParallaxContentContainer = (FrameLayout) findViewById(R.id.parallax_content_container);
        setParallaxContentFragment(getParallaxContentfragment());
    }

    public void setParallaxContentFragment(Fragment parallaxContentfragment) {
        // A null fragment leaves the frame empty; otherwise any fragment already in the frame is
        // replaced.
        if (parallaxContentfragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(mParallaxContentContainer.getId(), parallaxContentfragment);
            fragmentTransaction.commit();
        }
    }

    protected abstract Fragment getParallaxContentfragment();

    public void resetToolbar() {
        // Reset toolbar scroll
        AppBarLayout.Behavior mAppBarBehaviour = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams()).getBehavior();
        // A dy of −1000 px asks the behaviour to scroll the app bar toward expanded; the consumed
        // array is throwaway, and the layout params have to carry an AppBarLayout.Behavior for the
        // cast to hold.
        mAppBarBehaviour.onNestedPreScroll(mCoordinatorLayout, mAppBar, null, 0, -1000, new int[]{0, 0});
    }
}
