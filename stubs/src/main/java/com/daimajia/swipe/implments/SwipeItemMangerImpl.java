// Stand-in for the unserved AndroidSwipeLayout library (package com.daimajia.swipe.implments): only the members this app calls.
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.util.Attributes;

/** A recycled row bound to another position closes; bound again to its own position, it stays as it is. */
public class SwipeItemMangerImpl {
    private final RecyclerSwipeAdapter<?> adapter;

    public SwipeItemMangerImpl(RecyclerSwipeAdapter<?> adapter) {
        this.adapter = adapter;
    }

    public void setMode(Attributes.Mode mode) {
    }

    public void bindView(View view, int position) {
        int layoutId = adapter.getSwipeLayoutResourceId(position);
        SwipeLayout layout = (SwipeLayout) view.findViewById(layoutId);
        if (layout != null && !Integer.valueOf(position).equals(layout.getTag(layoutId))) {
            layout.close(false);
            layout.setTag(layoutId, position);
        }
    }
}
