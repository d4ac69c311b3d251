// Stand-in for Google Mobile Ads (not on Maven Central; an ad service is not rebuilt here).
// It never serves an ad: no ad is ever loaded, so callers open their screens directly.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void setAdListener(AdListener listener) {
    }

    public boolean isLoaded() {
        // Always false; Google's becomes true.
        return false;
    }

    public void show() {
    }
}
