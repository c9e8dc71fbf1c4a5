// Stand-in for the unserved AndroidSwipeLayout library (package com.daimajia.swipe.util): only the members this app calls.
package com.daimajia.swipe.util;

public class Attributes {
    /** Multiple: every row opens and closes on its own (the only mode this app uses). */
    public enum Mode { Multiple }
}
