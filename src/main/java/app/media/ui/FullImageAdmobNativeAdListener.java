/*
 * Shows an AdMob native ad on the full-image screen in the same way as the download screen. The
 * new ad replaces the held one and fills a fresh gl_small view, which becomes adPlaceholder's only
 * child. Missing body, icon or call to action hide their views instead of showing them empty.
 */
package app.media.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.Download.FullImageViewDow;
import com.dortenix.likevideostatusdownloader.R;

import app.util.Outline;
import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

public class FullImageAdmobNativeAdListener implements k_2.a {
    public final FullImageViewDow activity;

    public FullImageAdmobNativeAdListener(FullImageViewDow activity) {
        this.activity = activity;
    }

    @Override
    public void l(k_2 nativeAd) {
        // a() is called on the ad the activity already holds before nativeAdOptions is
        // overwritten, so only the newest ad is kept.
        if (activity.nativeAdOptions != null)
            activity.nativeAdOptions.a();
        activity.nativeAdOptions = nativeAd;
        // The placeholder replaces tempLayout, reversing what FullImageAdmobFailedListener does on
        // failure.
        activity.tempLayout.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) LayoutInflater.from(activity).inflate(R.layout.gl_small, null);
        // Every asset view is registered before setNativeAd at the end, so the ad view can map
        // each part to its child.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // A null result makes the body INVISIBLE, so it keeps its layout space.
        if (Outline.bindHeadlineGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Outline.showBodyView(adView, 0)).setText(nativeAd.b());
        }
        // the icon is read from the loaded ad's implementation
        a5 loadedAd = (a5) nativeAd;
        if (loadedAd.c == null) {
            // A missing icon is set to GONE and collapses, unlike the body and the call to action,
            // which keep their space.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Outline.showIcon((ImageView) adView.getIconView(), loadedAd.c.b_3, adView, 0);
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Outline.showCallToActionView(adView, 0)).setText(nativeAd.c());
        }
        // Called last, once all asset views are set and filled.
        adView.setNativeAd(nativeAd);
        // Emptying the placeholder first keeps exactly one ad view there across repeated loads.
        activity.adPlaceholder.removeAllViews();
        activity.adPlaceholder.addView(adView);
        Log.e("mmm", "............Load ADmob Small native :: ");
    }
}
