/*
 * Builds its section index lazily. setupThings runs on the first draw after creation, a size
 * change or forceFastScrollRedraw. It pulls the section-to-position map from the adapter, orders
 * section names by position, and stores the strip geometry in public fields that the item
 * decoration reads. A touch that starts at or right of sx is captured. Each move then picks the
 * slice under the finger, scrolls there and sets showLetter until the finger lifts.
 */
package be.cymevel.appbusiness.utils.fastscroller;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * RecyclerView with a section index on its right edge (drawn by FastScrollRecyclerViewItemDecoration). The sections
 * come from the adapter's FastScrollRecyclerViewInterface.getMapIndex(); touching one scrolls to its position.
 */
public class FastScrollRecyclerView extends RecyclerView {

    /**
     * Strip width in dp, turned into pixels with the display density; at density 2 it is 48px.
     */
    private static final float INDEX_WIDTH_DP = 24;

    /**
     * Geometry and touch state shared with the decoration, recomputed by setupThings.
     */
    public float scaledWidth;
    public float sx;
    public float scaledHeight;
    public float sy;
    /**
     * Empty until setup, so isInIndex rejects every touch before sections are known.
     */
    public String[] sections = new String[0];
    public String section;
    public boolean showLetter = false;

    /**
     * Maps each section name to its adapter position; the scroll target on touch is read from it.
     */
    private HashMap<String, Integer> mapIndex = new HashMap<>();
    /**
     * False means sections and geometry are stale. It is reset on size change and by
     * forceFastScrollRedraw.
     */
    private boolean setupThings = false;
    /**
     * Remembers whether the current gesture began in the index, so later moves keep scrolling even
     * after the finger leaves the strip.
     */
    private boolean indexTouched = false;

    public FastScrollRecyclerView(Context context) {
        super(context);
        addItemDecoration(new FastScrollRecyclerViewItemDecoration(context));
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addItemDecoration(new FastScrollRecyclerViewItemDecoration(context));
    }

    public FastScrollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addItemDecoration(new FastScrollRecyclerViewItemDecoration(context));
    }

    /**
     * Reads the sections again from the adapter on the next draw.
     */
    public void forceFastScrollRedraw() {
        setupThings = false;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupThings = false;
    }

    @Override
    public void onDraw(Canvas c) {
        if (!setupThings) {
            setupThings();
        }
        super.onDraw(c);
    }

    private void setupThings() {
        // An adapter without the interface leaves setupThings false, so the check repeats on each
        // draw until one is set.
        if (!(getAdapter() instanceof FastScrollRecyclerViewInterface)) {
            return;
        }
        mapIndex = ((FastScrollRecyclerViewInterface) getAdapter()).getMapIndex();
        ArrayList<String> keys = new ArrayList<>(mapIndex.keySet());
        // Orders names by target position; for example {B:5, A:0, C:12} gives A, B, C.
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String lhs, String rhs) {
                return mapIndex.get(lhs).compareTo(mapIndex.get(rhs));
            }
        });
        sections = keys.toArray(new String[keys.size()]);

        scaledWidth = INDEX_WIDTH_DP * getResources().getDisplayMetrics().density;
        // Left edge of the touch zone: the strip width plus a fifth of it, measured from the right
        // padding. With width 1080, no padding and scaledWidth 48, it is 1080 - 57.6 = 1022.4.
        sx = getWidth() - getPaddingRight() - 1.2f * scaledWidth;
        // The inner height is cut into one more slice than there are sections; 1000px with 4
        // sections gives 200px slices.
        scaledHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) (sections.length + 1);
        sy = 0;
        setupThings = true;
    }

    private boolean isInIndex(MotionEvent e) {
        return sections.length > 0 && e.getX() >= sx;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Intercepting a down inside the index keeps children from taking it, so onTouchEvent
        // receives the whole gesture.
        return (e.getActionMasked() == MotionEvent.ACTION_DOWN && isInIndex(e)) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            indexTouched = isInIndex(e);
            if (indexTouched && getParent() != null) {
                // Keeps a scrolling parent from taking the drag away while the index is in use.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        if (!indexTouched) {
            return super.onTouchEvent(e);
        }

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            indexTouched = false;
            showLetter = false;
        } else {
            // Slice under the finger; y 450 with top padding 50 and slices of 200 gives 2. The
            // clamp maps touches above or below the strip to the first or last section.
            int i = (int) ((e.getY() - getPaddingTop() - sy) / scaledHeight);
            section = sections[Math.max(0, Math.min(sections.length - 1, i))];
            showLetter = true;
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(mapIndex.get(section), 0);
        }
        // Redraws so the decoration shows or hides the letter.
        invalidate();
        return true;
    }
}
