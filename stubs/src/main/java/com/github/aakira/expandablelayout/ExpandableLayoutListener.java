// Stand-in for the unserved ExpandableLayout library (package com.github.aakira.expandablelayout): only the members this app calls.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
