/*
 * Takes a freshly loaded native ad and stores it on the activity in place of the previous one. It
 * then inflates the small ad layout, fills it through the activity's populate method, and shows it
 * in the placeholder while hiding the temporary layout.
 */
package app.wallpaper;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import i.d.b.c.a.u.k_2;

public class AdmobNativeAdLoadedListener implements k_2.a {

    public final Image_ViewActivity activity;

    @Override
    public void l(k_2 unifiedNativeAd) {
        // Release the previously shown ad before replacing it
        if (activity.nativeAdLoader != null) {
            activity.nativeAdLoader.a();
        }
        // Kept on the activity so the next load can act on this ad before replacing it.
        activity.nativeAdLoader = unifiedNativeAd;


        activity.tempLayout.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity)
                .inflate(R.layout.gl_small, null);
        activity.populateUnifiedNativeAdView(unifiedNativeAd, adView);

        // Cleared first so that repeated loads leave only one ad view in the placeholder.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);

        Log.e("mmm", "............Load ADmob Small native :: ");

    }

    public AdmobNativeAdLoadedListener(Image_ViewActivity activity) {
        this.activity = activity;
    }
}
