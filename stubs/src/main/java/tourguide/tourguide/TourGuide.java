// Stand-in for the unserved TourGuide library (package tourguide.tourguide): only the members this app calls.
package tourguide.tourguide;

import android.view.View;

/** Keeps the highlighted view; draws no overlay. */
public class TourGuide {
    private View highlightedView;

    public TourGuide playOn(View view) {
        highlightedView = view;
        return this;
    }

    public void cleanUp() {
        highlightedView = null;
    }
}
