// Stand-in for the unserved Google Mobile Ads SDK (package com.google.android.gms.ads): only the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
