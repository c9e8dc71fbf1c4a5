// Stand-in for the unserved Mobile Vision API (package com.google.android.gms.vision.barcode): only the members this app calls.
package com.google.android.gms.vision.barcode;

import android.content.Context;

import com.google.android.gms.vision.Detector;

/** Scanned codes arrive through receive(new Barcode(value)) (see Detector). */
public class BarcodeDetector extends Detector<Barcode> {
    private BarcodeDetector() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public BarcodeDetector build() {
            return new BarcodeDetector();
        }
    }
}
