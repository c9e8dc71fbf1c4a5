// Stand-in for the unserved AndroidSwipeLayout library (package com.daimajia.swipe.implments): only the members this app calls.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SimpleSwipeListener;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

/** Keeps which adapter positions are open, so that a recycled row shows the state of its new position. */
public class SwipeItemMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;
    private final Set<Integer> openPositions = new HashSet<>();

    public SwipeItemMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
        openPositions.clear();
    }

    public void bindView(View view, int position) {
        int layoutId = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = (SwipeLayout) view.findViewById(layoutId);
        if (layout == null) {
            return;
        }
        PositionListener listener = (PositionListener) layout.getTag(layoutId);
        if (listener == null) {
            listener = new PositionListener();
            layout.addSwipeListener(listener);
            layout.setTag(layoutId, listener);
        }
        listener.position = -1;
        if (openPositions.contains(position)) {
            layout.open(false);
        } else {
            layout.close(false);
        }
        listener.position = position;
    }

    private class PositionListener extends SimpleSwipeListener {
        int position = -1;

        @Override
        public void onOpen(SwipeLayout layout) {
            if (position >= 0) {
                openPositions.add(position);
            }
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (position >= 0) {
                openPositions.remove(position);
            }
        }
    }
}
