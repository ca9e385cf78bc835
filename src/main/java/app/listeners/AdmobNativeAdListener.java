/*
 * Takes a loaded native ad through l and keeps it in the activity's admobNativeAd field. It then
 * builds the ad's view from the gl_small layout, filling or hiding the headline, body, icon and
 * call to action one by one. The finished view replaces whatever the activity's native container
 * held. AdmobFailedAdListener swaps the same container and placeholder the other way.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.WP_MainActivity;

import app.util.Outline;
import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

public class AdmobNativeAdListener implements k_2.a {
    public final WP_MainActivity activity;

    public AdmobNativeAdListener(WP_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void l(k_2 nativeAd) {



        // An ad kept from an earlier load gets a() called on it before the field is overwritten,
        // so the field only ever holds the newest ad.
        if (activity.admobNativeAd != null) {
            activity.admobNativeAd.a();
        }

        activity.admobNativeAd = nativeAd;
        activity.adPlaceholder.setVisibility(View.GONE);
        activity.admobNativeContainer.setVisibility(View.VISIBLE);

        // Inflated with no parent; it is attached to the container only at the end, once it is
        // filled.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate(R.layout.gl_small, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        // Fill headline, body, icon and call to action from the ad
        if (Outline.bindHeadlineGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            // When the helper's result is null, the body is hidden with INVISIBLE and keeps its
            // space in the layout, whereas a missing icon further down is removed with GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Outline.showBodyView(adView, 0)).setText(nativeAd.b());
        }
        a5 nativeAdImpl = (a5) nativeAd;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Outline.showIcon((ImageView) adView.getIconView(), nativeAdImpl.c.b_3, adView, 0);
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Outline.showCallToActionView(adView, 0)).setText(nativeAd.c());
        }
        adView.setNativeAd(nativeAd);

        // removeAllViews runs first, so repeated loads never stack ad views in the container.
        activity.admobNativeContainer.removeAllViews();
        activity.admobNativeContainer.addView(adView);
        Log.e("mmm", "............Load ADmob Small native :: ");

    }


}
