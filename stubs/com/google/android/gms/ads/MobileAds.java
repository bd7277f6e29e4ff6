// Stand-in for the Google Mobile Ads SDK, which is not rebuilt here: it serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
        Log.i("Ads", "initialize " + applicationId);
    }
}
