/*
 * Takes the k_2 delivered to l and shows it in the activity's ad placeholder. Any earlier k_2 held
 * in activity.videoController has a() called on it before it is replaced. The fallback tempLayout
 * is then hidden, and a freshly inflated gl_small view, filled by populateUnifiedNativeAdView,
 * becomes the placeholder's only child.
 */
package app.media.ui;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;

import i.d.b.c.a.u.k_2;

public class AdmobNativeAdListener implements k_2.a {
    public final VideoPlayer_DownloadActivity activity;
    public AdmobNativeAdListener(VideoPlayer_DownloadActivity activity){
        this.activity = activity;
    }
    @Override
    public void l(k_2 unifiedNativeAd) {
        if (activity.videoController != null) {
            activity.videoController.a();
        }
        activity.videoController = unifiedNativeAd;
        activity.tempLayout.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.gl_small, null);
        activity.populateUnifiedNativeAdView(unifiedNativeAd, adView);
        // Clearing the placeholder first keeps a repeated load from stacking several ad views
        // inside it.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
        Log.e("mmm", "............Load ADmob Small native :: ");
    }
}
