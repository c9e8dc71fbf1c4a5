// Stand-in for the unserved AndroidSwipeLayout library (package com.daimajia.swipe): only the members this app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A swipe row: the first child is the bottom view (its buttons, at the end), the last child the
 * surface. A horizontal drag on the row moves the surface towards the start and pulls the bottom
 * view out with it; released past half way the row opens, else it closes. A drag back, or a tap
 * on the surface of an open row, closes it.
 */
public class SwipeLayout extends FrameLayout {
    /** PullOut: the bottom view comes in with the surface (the only mode this app uses). */
    public enum ShowMode { PullOut }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private boolean swipeEnabled = true;
    /** The surface's offset: 0 closed, minus the bottom view's width open. */
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
    }

    public void setSwipeEnabled(boolean enabled) {
        swipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        if (listener != null) {
            swipeListeners.add(listener);
        }
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void close(boolean smooth) {
        moveTo(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downOffset = offset;
            dragging = false;
            // open: a touch on the surface is the row's own (a tap closes it), the buttons get theirs
            return offset != 0 && downX < getWidth() + offset;
        }
        return startsDrag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!swipeEnabled) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (startsDrag(event)) {
                    moveTo(downOffset + event.getX() - downX);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(dragging && offset < -range() / 2 ? -range() : 0);
                dragging = false;
                break;
            default:
                break;
        }
        return true;
    }

    private boolean startsDrag(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        if (!dragging && event.getActionMasked() == MotionEvent.ACTION_MOVE && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true); // the list doesn't scroll meanwhile
        }
        return dragging;
    }

    private float range() {
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void moveTo(float to) {
        float range = range();
        float from = offset;
        offset = Math.max(-range, Math.min(0, to));
        if (from == 0 && offset < 0) {
            tell(listener -> listener.onStartOpen(this));
        } else if (from == -range && offset > -range) {
            tell(listener -> listener.onStartClose(this));
        }
        if (getChildCount() >= 2) {
            getChildAt(getChildCount() - 1).setTranslationX(offset);
            getChildAt(0).setTranslationX(offset + range);
        }
        if (offset != from && offset == -range) {
            tell(listener -> listener.onOpen(this));
        } else if (offset != from && offset == 0) {
            tell(listener -> listener.onClose(this));
        }
    }

    private void tell(Consumer<SwipeListener> call) {
        for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
            call.accept(listener);
        }
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }
}
