package app.todo;

import com.seltaria.mydailyschedule.MainActivity;

/**
 * Only the failure override does anything; the other overrides are left empty.
 */
public class InterstitialAdCallback
        extends d.b.b.a.a.c_2 {


    public final MainActivity activity;


    /**
     * The same request object is sent again after each failed load.
     */
    public final d.b.b.a.a.e adRequest;


    public InterstitialAdCallback(MainActivity mainActivity, d.b.b.a.a.e adRequest) {
        super();


        this.activity = mainActivity;

        this.adRequest = adRequest;
    }


    @Override
    public void A() {
    }


    @Override
    public void i() {
    }


    // Loading failed: request the ad again
    @Override
    public void u(d.b.b.a.a.l error) {
        this.activity.ad.a(this.adRequest);
    }


    @Override
    public void z() {
    }
}
