/*
 * Gives a CoordinatorLayout child whose height is match_parent a bounded height: the space left
 * below the first AppBarLayout it depends on, plus that bar's scroll range, so the content can
 * fill the screen once the bar has collapsed. onMeasureChild finds the bar through
 * findFirstAppBarLayout, measures the child itself and returns true; in every other case it
 * returns false and the CoordinatorLayout measures the child as usual.
 */
package be.cymevel.common.utils.parallax;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A scrolling view behavior which gives match_parent children a bounded height
 * below the first dependent {@link AppBarLayout}.
 *
 * @see android.support.design.widget.AppBarLayout.ScrollingViewBehavior
 */
public class PatchedScrollingViewBehavior extends AppBarLayout.ScrollingViewBehavior {

    public PatchedScrollingViewBehavior() {
        super();
    }

    public PatchedScrollingViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed,
                                  int parentHeightMeasureSpec, int heightUsed) {
        if (child.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT) {
            // If the child's height is set to match_parent/-1, we need to make it a bounded height.
            // First we can check if we have the dependent layout
            final List<View> dependencies = parent.getDependencies(child);
            if (!dependencies.isEmpty()) {
                final AppBarLayout appBar = findFirstAppBarLayout(dependencies);
                // The bar must already be laid out, because its measured height and scroll range
                // are needed; before that, measuring falls back to the default.
                if (appBar != null && ViewCompat.isLaidOut(appBar)) {
                    // Now we can update the height. First make sure we fit the window
                    if (ViewCompat.getFitsSystemWindows(appBar)) {
                        // The child follows the bar's fitsSystemWindows setting so both sit under
                        // the same window insets.
                        ViewCompat.setFitsSystemWindows(child, true);
                    }

                    // The available height excludes the AppBarLayout but adds back its scroll range
                    final int totalScrollRange = appBar.getTotalScrollRange();
                    // For example, a parent height of 1920, a bar measured at 600 and a scroll
                    // range of 400 give 1720, passed as AT_MOST so the child may be shorter but
                    // never taller.
                    final int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec) -
                            appBar.getMeasuredHeight() + totalScrollRange;
                    final int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(availableHeight,
                            View.MeasureSpec.AT_MOST);

                    // Now measure the scrolling view with the correct height
                    parent.onMeasureChild(child, parentWidthMeasureSpec,
                            widthUsed, heightMeasureSpec, heightUsed);
                    return true;
                }
            }
        }
        return false;
    }

    private static AppBarLayout findFirstAppBarLayout(List<View> views) {
        // Walks the dependencies in order and returns the first AppBarLayout, or null when there
        // is none.
        for (int i = 0, z = views.size(); i < z; i++) {
            final View view = views.get(i);
            if (view instanceof AppBarLayout) {
                return (AppBarLayout) view;
            }
        }
        return null;
    }

}
