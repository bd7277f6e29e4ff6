/*
 * Ad listener that acts only when loading fails, by asking the activity's adView to load again;
 * the other callbacks do nothing.
 */
package app.todo;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.seltaria.mydailyschedule.MainActivity;

public class InterstitialAdCallback
        extends AdListener {


    public final MainActivity activity;


    public final AdRequest adRequest;


    public InterstitialAdCallback(MainActivity mainActivity, AdRequest adRequest) {
        super();


        this.activity = mainActivity;

        this.adRequest = adRequest;
    }


    @Override
    public void onAdLoaded() {
    }


    @Override
    public void onAdOpened() {
    }


    // Loading failed: request the ad again
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Reuses the same AdRequest given to the constructor for each new attempt.
        this.activity.adView.loadAd(this.adRequest);
    }


    @Override
    public void onAdClosed() {
    }
}
