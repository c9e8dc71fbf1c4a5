// Stand-in for the unserved ExpandableLayout library (package com.github.aakira.expandablelayout): only the members this app calls.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** A RelativeLayout that is shown when expanded and gone when collapsed (it starts collapsed); no animation. */
public class ExpandableRelativeLayout extends RelativeLayout {
    private ExpandableLayoutListener listener;
    private boolean expanded;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        setExpanded(!expanded);
    }

    public void setExpanded(boolean expand) {
        if (expand == expanded) {
            return;
        }
        if (listener != null) {
            listener.onAnimationStart();
            if (expand) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        expanded = expand;
        setVisibility(expand ? VISIBLE : GONE);
        if (listener != null) {
            if (expand) {
                listener.onOpened();
            } else {
                listener.onClosed();
            }
            listener.onAnimationEnd();
        }
    }
}
