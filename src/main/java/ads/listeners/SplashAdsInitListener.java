/*
 * Completion listener for the splash screen's remote config task, bound to one Splash_Activity. It
 * fills the static AdConfig ids and Splash_Activity.adFlag from values read through
 * activity.CLike. activateFetchedConfig runs before any CLike.a read. handled and adsLoaded are
 * set before the ad loads start. The Facebook interstitial load is started before
 * activity.loadInterstitial().
 */
package ads.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import app.media.AdConfig;
import i.d.d.q.a;

/**
 * When task.j() is true, activates fetched config, sets the flags, copies remote values into
 * AdConfig and adFlag, then starts the interstitial loads. Otherwise nothing changes.
 */
public class SplashAdsInitListener implements i.d.b.c.g.d<Void> {

    public final Splash_Activity activity;

    public SplashAdsInitListener(Splash_Activity activity) {this.activity = activity;}

    @Override
    public void a(i.d.b.c.g.i_2<Void> task) {
        // When j() is false, no flag, config value or ad load is touched.
        if (task.j()) {
            activateFetchedConfig();
            activity.handled = true;
            activity.adsLoaded = true;
            if (1 == 1) {

                // String concatenation turns each CLike.a result into text, so a null result is
                // stored as "null" rather than null.
                AdConfig.interstitialAdUnitId = (activity.CLike.a("googal_intrestial") + "");
                AdConfig.bannerAdUnitId = (activity.CLike.a("google_native") + "");
                AdConfig.nativeAdUnitId = (activity.CLike.a("google_native_home") + "");
                AdConfig.rewardedAdUnitId = (activity.CLike.a("google_native_banner") + "");

                // The four fb_ keys fill carouselPlacementId1 to 4, in the order listed.
                AdConfig.carouselPlacementId1 = (activity.CLike.a("fb_intrestial") + "");
                AdConfig.carouselPlacementId2 = (activity.CLike.a("fb_native") + "");
                AdConfig.carouselPlacementId3 = (activity.CLike.a("fb_native_home") + "");
                AdConfig.carouselPlacementId4 = (activity.CLike.a("fb_native_banner_id") + "");

                // The playstore_link and package_name values are stored in currentPlacementId and
                // fallbackPlacementId.
                AdConfig.currentPlacementId = (activity.CLike.a("playstore_link") + "");
                AdConfig.fallbackPlacementId = (activity.CLike.a("package_name") + "");

                Splash_Activity.adFlag = (activity.CLike.a("updatenow") + "");

                Log.e("mm----", "google_native---" + activity.CLike.a("google_native"));
                Log.e("mm----", "googal_intrestial---" + activity.CLike.a("googal_intrestial"));
                Log.e("mm----", "google_native_home---" + activity.CLike.a("google_native_home"));
                Log.e("mm----", "FB_banner---" + activity.CLike.a("FB_banner"));
                Log.e("mm----", "FB_Inter---" + activity.CLike.a("FB_Inter"));


                Log.e("mm----", "playstore_link---" + activity.CLike.a("playstore_link"));
                Log.e("mm----", "package_name---" + activity.CLike.a("package_name"));


                Log.e("mmm...", "...................interstitialAd.............." + activity.fbInterstitial);
                // The listener is stored on the activity before loadAd is built with it, so
                // activity.fbAdListener refers to the same instance that receives the events.
                activity.fbAdListener = new SplashInterstitialAdListener(activity);
                activity.fbInterstitial.loadAd(activity.fbInterstitial.buildLoadAdConfig().withAdListener(activity.fbAdListener).build());
                activity.loadInterstitial();

            }

        }
    }

    // Activates the fetched remote config when it differs from the active one.
    private void activateFetchedConfig() {

        // Reads c.c() from the CLike instance and compares it with d.c() through their c fields.
        i.d.d.q.d rc = this.activity.CLike;
        i.d.d.q.n.f task = rc.c.c();
        if (task != null) {
            i.d.d.q.n.f task2 = rc.d.c();
            // The copy runs when d.c() is null or the two c values differ. When c.c() is null,
            // nothing changes.
            if (task2 == null || !task.c.equals(task2.c)) {
                i.d.d.q.n.e activatedCache = rc.d;
                // The new value is assigned to d's field c while holding d's own lock. It is in
                // place before d.g(task, false) is called and a new a(rc) is chained on rc.b.
                synchronized (activatedCache) {
                    activatedCache.c = i.d.b.c.b.l.f.r(task);
                }
                activatedCache.g(task, false).c(rc.b, new a(rc));
            }
        }

    }
}
