// Stand-in for the unserved Mobile Vision API (package com.google.android.gms.vision): only the members this app calls.
package com.google.android.gms.vision;

public class Tracker<T> {
    public void onNewItem(int id, T item) {
    }
}
