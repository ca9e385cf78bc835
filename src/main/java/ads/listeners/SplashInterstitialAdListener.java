/*
 * Listens to the splash screen's Facebook interstitial ad. Every callback writes a log entry, and
 * only dismissal of the displayed interstitial moves on, by calling the activity's
 * openMainActivity.
 */
package ads.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

public class SplashInterstitialAdListener implements InterstitialAdListener {


    private final Splash_Activity splashActivity;

    @Override
    public void onAdLoaded(Ad ad) {

        Log.e("mmm...", "SplashScreen inter ads fb onAdLoaded::: ");
    }

    @Override
    public void onError(Ad ad, AdError adError) {

        // A failed load only logs; this listener does not navigate in that case, so leaving the
        // splash screen is not driven from here.
        Log.e("mmm...", "SplashScreen inter ads fb onError::: ");
    }

    @Override
    public void onAdClicked(Ad ad) {

        Log.e("mmm...", "SplashScreen inter ads fb onAdClicked::: ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

        Log.e("mmm...", "SplashScreen inter ads fb onLoggingImpression::: ");
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e("mmm...", "SplashScreen inter ads onInterstitialDisplayed::: ");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e("mmm...", "SplashScreen inter ads fb onInterstitialDismissed::: ");
        // Navigation waits until the user closes the ad.
        splashActivity.openMainActivity();
    }

    public SplashInterstitialAdListener(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
