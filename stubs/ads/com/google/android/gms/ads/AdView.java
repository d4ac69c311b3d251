// Stand-in for Google Mobile Ads (not on Maven Central; an ad service is not rebuilt here).
// A banner's place in a layout that never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Fetches nothing, unlike Google's.
     */
    public void loadAd(AdRequest request) {
    }
}
