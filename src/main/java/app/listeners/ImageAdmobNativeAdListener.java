/*
 * Puts a loaded AdMob unified native ad on screen in Image_Activity. On each load it calls a() on
 * any ad the activity already holds and then stores the new ad in nativeAd. It swaps tempLayout
 * out for adPlaceholder, inflates gl_small and registers the headline, body, icon and
 * call-to-action views. It then fills those views from the ad, attaches the ad and puts the view
 * in the placeholder. ImageAdmobFailListener makes the reverse visibility swap.
 */
package app.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.Image_Activity;

import app.util.Outline;
import i.d.b.c.e.a.a5;

public class ImageAdmobNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final Image_Activity activity;

    public ImageAdmobNativeAdListener(Image_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd adLoader) {

        // a() is called only on an earlier ad the activity still holds; on the first load nativeAd
        // is null and this step is skipped.
        if (this.activity.nativeAd!=null) {
            this.activity.nativeAd.a();
        }
        this.activity.nativeAd = adLoader;


        this.activity.tempLayout.setVisibility(View.GONE);
        this.activity.adPlaceholder.setVisibility(View.VISIBLE);


        // With a null parent the inflated view gets its layout params only when it is added to
        // adPlaceholder at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView)LayoutInflater.from(this.activity).inflate(R.layout.gl_small, null);


// Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // setNativeAd is called only after all four asset views are registered and filled, so the
        // SDK sees the full set of views when the ad is attached.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

// These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        if (Outline.bindHeadlineGetBody(adLoader, (TextView) adView.getHeadlineView()) == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the remaining
            // views keep their positions.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Outline.showBodyView(adView, 0)).setText(adLoader.b());
        }

        // The icon branch reads field c of the ad cast to a5; when c is null the icon view is
        // removed with GONE, otherwise its b_3 goes to Outline.showIcon.
        a5 nativeAdImpl = (a5) adLoader;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Outline.showIcon((ImageView) adView.getIconView(), nativeAdImpl.c.b_3, adView, 0);
        }


        // As with the body, the button becomes INVISIBLE and keeps its space when c() returns
        // null; otherwise c() becomes its text.
        if (adLoader.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Outline.showCallToActionView(adView, 0)).setText(adLoader.c());
        }

        adView.setNativeAd(adLoader);

        // Clearing first leaves only the newest ad view in the placeholder; without it each reload
        // would stack another gl_small view.
        this.activity.adPlaceholder.removeAllViews();
        this.activity.adPlaceholder.addView(adView);

        Log.e("mmm", "............Load ADmob Small native :: ");

    }
}
