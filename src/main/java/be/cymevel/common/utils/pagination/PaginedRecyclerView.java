/*
 * Watches its own scroll events and asks the attached pagination adapter to load more once the
 * user scrolls toward the end of the data and the visible edge reaches half of the item count. The
 * constructors install a scroll listener that forwards to this view's public onScrollStateChanged
 * and onScrolled, and the XML constructors read orientation, linear-or-grid and span count into
 * fields and build the matching layout manager. onScrolled picks the axis and sign that mean
 * "toward the end" and calls tryToRefresh, which compares the visible position with the adapter's
 * item count. setAdapter and swapAdapter accept only pagination adapters.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import be.cymevel.common.R;

/**
 * A {@link RecyclerView} which handles pagination
 */
@Deprecated
public class PaginedRecyclerView extends RecyclerView {

    /**
     * Fraction of the item count the leading visible position must reach before more data is
     * requested.
     */
    private static final double THRESHOLD = 0.5;

    /**
     * mVertical and mLinear decide which layout manager is built, and also which scroll delta and
     * which cast onScrolled, tryToRefresh and isReversed use, so they must agree with the layout
     * manager in place.
     */
    private boolean mVertical;
    private boolean mLinear;
    private int mGridSpanCount;

    public PaginedRecyclerView(Context context) {
        super(context);
        init();
        mVertical = true;
        mLinear = true;
        mGridSpanCount = 2;
    }

    public PaginedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public PaginedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initAttrs(attrs);
    }

    private void init() {
        // Subclasses override this view's own onScrollStateChanged and onScrolled, which this
        // listener calls, instead of adding another listener.
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                PaginedRecyclerView.this.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                PaginedRecyclerView.this.onScrolled(recyclerView, dx, dy);
            }
        });
        setHasFixedSize(false);
        setVerticalScrollBarEnabled(true);
    }

    /**
     * When an attribute is absent the defaults are vertical, linear and two grid spans; the
     * TypedArray is recycled only after the layout manager has been built from the values read.
     */
    private void initAttrs(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PaginedRecyclerView);
        mVertical = a.getBoolean(R.styleable.PaginedRecyclerView_pagrec_vertical, true);
        mLinear = a.getBoolean(R.styleable.PaginedRecyclerView_pagrec_linear, true);
        mGridSpanCount = a.getInt(R.styleable.PaginedRecyclerView_pagrec_grid_span_count, 2);
        setLayoutManager();
        a.recycle();
    }

    private void setLayoutManager() {
        if (mLinear) {
            setLayoutManager(new LinearLayoutManager(getContext(), mVertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        } else {
            setLayoutManager(new GridLayoutManager(getContext(), mGridSpanCount, mVertical ? GridLayoutManager.VERTICAL : GridLayoutManager.HORIZONTAL, false));
        }
    }

    /**
     * Override {@link RecyclerView#onScrollStateChanged(int state)} on the {@link PaginedRecyclerView} instead.
     */
    public void onScrollStateChanged(RecyclerView newView, int newState) {

    }

    /**
     * Override {@link RecyclerView#onScrolled(int, int)} on the {@link PaginedRecyclerView} instead.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only scrolling toward the end of the data can trigger loading: a positive delta in a
        // normal layout, a negative one in a reversed layout, using dy when vertical and dx when
        // horizontal.
        if (mVertical) {
            if (mLinear) {
                if (((LinearLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dy < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dy > 0) {
                        tryToRefresh();
                    }
                }
            } else {
                if (((GridLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dy < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dy > 0) {
                        tryToRefresh();
                    }
                }
            }
        } else {
            if (mLinear) {
                if (((LinearLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dx < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dx > 0) {
                        tryToRefresh();
                    }
                }
            } else {
                if (((GridLayoutManager) getLayoutManager()).getReverseLayout()) {
                    if (dx < 0) {
                        tryToRefresh();
                    }
                } else {
                    if (dx > 0) {
                        tryToRefresh();
                    }
                }
            }
        }
    }

    private void tryToRefresh() {
        // An item count of zero never triggers, which also skips the division below.
        int totalCount = getPaginedAdapter().getItemCount();
        int lastVisible;
        int firstVisible;
        boolean reversed;
        if (mLinear) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
            lastVisible = linearLayoutManager.findLastVisibleItemPosition();
            firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
            reversed = linearLayoutManager.getReverseLayout();
        } else {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) getLayoutManager();
            lastVisible = gridLayoutManager.findLastVisibleItemPosition();
            firstVisible = gridLayoutManager.findFirstVisibleItemPosition();
            reversed = gridLayoutManager.getReverseLayout();
        }
        // A normal layout tests the last visible position and a reversed one the first, each
        // turned into a count by adding one; with 20 items, position 9 gives 10/20 = 0.5, which
        // meets THRESHOLD and calls the adapter, while position 8 gives 0.45 and does nothing. If
        // nothing is visible the position is RecyclerView.NO_POSITION (-1), which becomes 0 and
        // never triggers.
        if (!reversed) {
            if (totalCount > 0) {
                lastVisible++;
                if ((float) lastVisible / totalCount >= THRESHOLD) {
                    getPaginedAdapter().tryToRefresh();
                }
            }
        } else {
            if (totalCount > 0) {
                firstVisible++;
                if ((float) firstVisible / totalCount >= THRESHOLD) {
                    getPaginedAdapter().tryToRefresh();
                }
            }
        }
    }

    private PaginedAdapter getPaginedAdapter() {
        return (PaginedAdapter) getAdapter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Both adapter types are accepted; anything else, null included, throws before the adapter
        // is attached.
        if (!(adapter instanceof PaginedAdapter) && !(adapter instanceof NewPaginedAdapter)) {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    public final void swapAdapter(Adapter adapter, boolean removeAndRecycleViews) {
        // Being final, this check cannot be bypassed by a subclass.
        if (!(adapter instanceof PaginedAdapter) && !(adapter instanceof NewPaginedAdapter)) {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        } else {
            super.swapAdapter(adapter, removeAndRecycleViews);
        }
    }

    /**
     * Reads the reverse flag from the current layout manager, casting to the type that mLinear
     * selects.
     */
    public boolean isReversed() {
        if (mLinear) {
            return ((LinearLayoutManager) getLayoutManager()).getReverseLayout();
        } else {
            return ((GridLayoutManager) getLayoutManager()).getReverseLayout();
        }
    }

}
