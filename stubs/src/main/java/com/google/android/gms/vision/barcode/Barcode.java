// Stand-in for the unserved Mobile Vision API (package com.google.android.gms.vision.barcode): only the members this app calls.
package com.google.android.gms.vision.barcode;

public class Barcode {
    public String displayValue;

    public Barcode(String displayValue) {
        this.displayValue = displayValue;
    }
}
