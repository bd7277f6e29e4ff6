// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here. The banner stays empty: each
// request is only logged (tag "Ads"), and whoever plays the ad service reports the outcome through
// the listener that it holds.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private AdListener adListener;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "loadAd " + request);
    }
}
