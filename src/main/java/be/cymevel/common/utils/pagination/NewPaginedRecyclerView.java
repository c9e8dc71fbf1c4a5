/*
 * RecyclerView that loads more content as the user scrolls toward the end: a scroll listener added
 * in init forwards each onScrolled call, which keeps only movement along the configured axis
 * toward the end of the list and then checks how far the visible window reaches. Once the last
 * visible position plus one reaches half the item count, it calls the adapter's tryToRefresh,
 * which decides whether a page request is actually sent. XML attributes choose a linear or grid
 * layout, its orientation and grid span, and setAdapter and swapAdapter accept only a
 * NewPaginedAdapter.
 */
package be.cymevel.common.utils.pagination;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import be.cymevel.common.R;

/**
 * RecyclerView that asks its NewPaginedAdapter for the next page while scrolling
 */
public class NewPaginedRecyclerView extends RecyclerView {
    /**
     * Fraction of the loaded items that must be reached before the next page is asked for; 0.5
     * means halfway.
     */
    private static final double THRESHOLD = 0.5;

    /**
     * Every layout manager cast in this class follows mLinear, so a layout manager set by other
     * code must match it.
     */
    private boolean mLinear = true;
    private boolean mVertical = true;
    private int mGridSpanCount;

    /**
     * Reads no attributes and sets no layout manager; one castable to LinearLayoutManager has to
     * be set before scrolling, since mLinear stays true.
     */
    public NewPaginedRecyclerView(Context context) {
        super(context);
        init();
    }

    public NewPaginedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        initAttrs(attrs);
    }

    public NewPaginedRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        initAttrs(attrs);
    }

    /**
     * Empty hook reached through the scroll listener; subclasses may override it.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    /**
     * Only the axis chosen by mVertical counts and a zero delta never triggers; in a reversed
     * layout the end of the list lies toward negative deltas, so the sign test is flipped.
     * Overriding this without calling super removes the paging trigger.
     */
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        //if mVertical is set, we only care about dy (vertical scroll) and thrown new call when reaching the bottom
        if (mVertical) {
            if (mLinear) {
                if  (((LinearLayoutManager) getLayoutManager()).getReverseLayout()) {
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

    private void init() {
        addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                NewPaginedRecyclerView.this.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                NewPaginedRecyclerView.this.onScrolled(recyclerView, dx, dy);
            }
        });

        setHasFixedSize(false);
        setVerticalScrollBarEnabled(true);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.NewPaginedRecyclerView);

        // Defaults when the attributes are absent: vertical, linear, 2 grid columns.
        mVertical   = arr.getBoolean(R.styleable.PaginedRecyclerView_pagrec_vertical, true);
        mLinear     = arr.getBoolean(R.styleable.PaginedRecyclerView_pagrec_linear, true);
        mGridSpanCount  = arr.getInt(R.styleable.PaginedRecyclerView_pagrec_grid_span_count, 2);

        // Built only after all three attributes are read, since the layout manager depends on
        // them.
        setLayoutManager();

        arr.recycle();
    }

    private void setLayoutManager() {
        if (mLinear) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), mVertical?OrientationHelper.VERTICAL : OrientationHelper.HORIZONTAL, false);
            setLayoutManager(layoutManager);
        } else {
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), mGridSpanCount, mVertical?OrientationHelper.VERTICAL : OrientationHelper.HORIZONTAL, false);
            setLayoutManager(layoutManager);
        }
    }

    private void tryToRefresh() {
        int itemCount = getPaginedAdapter().getItemCount();
        int lastVisibleItem;
        int firstVisibleItem;
        boolean reverse;

        if (mLinear) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            reverse = layoutManager.getReverseLayout();
        } else {
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
            reverse = layoutManager.getReverseLayout();
        }

        if (!reverse) {
            // An empty list never triggers here; the first page is requested by the adapter's
            // constructor or refreshAdapter instead.
            if (itemCount > 0) {
                // Turns the 0-based position into a count. Example: 20 items with position 9 last
                // visible gives 10 / 20 = 0.5, reaching THRESHOLD; position 8 gives 0.45 and does
                // not.
                lastVisibleItem++;
                if ((float) lastVisibleItem / itemCount >= THRESHOLD) {
                    getPaginedAdapter().tryToRefresh();
                }
            }
        } else {
            if (itemCount > 0) {
                // Reversed layouts use the first visible position with the same plus-one ratio.
                firstVisibleItem++;
                if ((float) firstVisibleItem / itemCount >= THRESHOLD) {
                    getPaginedAdapter().tryToRefresh();
                }
            }
        }
    }

    /**
     * The cast holds because setAdapter and swapAdapter reject any other adapter type.
     */
    private NewPaginedAdapter getPaginedAdapter() {
        return (NewPaginedAdapter) getAdapter();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // null is rejected too, since instanceof is false for null.
        if (!(adapter instanceof NewPaginedAdapter)) {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        }
        super.setAdapter(adapter);
    }

    @Override
    public final void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
        if (!(adapter instanceof NewPaginedAdapter)) {
            throw new IllegalArgumentException("adapter must be PagindedAdaptrer");
        }
        super.swapAdapter(adapter, removeAndRecycleExistingViews);
    }

    public boolean isReversed() {
        if (mLinear) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
            return layoutManager.getReverseLayout();
        }
        else {
            GridLayoutManager layoutManager = (GridLayoutManager) getLayoutManager();
            return layoutManager.getReverseLayout();
        }

    }
}
