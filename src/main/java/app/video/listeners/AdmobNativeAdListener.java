/*
 * Each k_2 delivered to l becomes player.nativeAd, after a() has been called on the ad it
 * replaces, and is drawn into a freshly inflated gl_small view. The body, icon and call-to-action
 * views are each hidden when their value is null. The finished view then replaces whatever
 * adPlaceholderFrame held.
 */
package app.video.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

/**
 * Renders an AdMob native ad delivered through k_2.a into adPlaceholderFrame.
 */
public class AdmobNativeAdListener implements k_2.a {
    private final VideoPlayer player;

    public AdmobNativeAdListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void l(k_2 unifiedNativeAd) {
        // a() runs on the previous ad before the field is overwritten, because afterwards this
        // class keeps no reference to it.
        if ( player.nativeAd != null) {
            player.nativeAd.a();
        }

        player.nativeAd = unifiedNativeAd;

        // tempLayout is the view AdmobErrorListener shows on failure, so a later success hides it
        // again here.
        player.tempLayout.setVisibility(View.GONE);
        player.adPlaceholderFrame.setVisibility(View.VISIBLE);

        // Inflated with a null parent, so the layout's root params only take effect through
        // addView below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) player.getLayoutInflater().inflate(R.layout.gl_small, null);
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.d());
        if (unifiedNativeAd.b() == null) {
            // INVISIBLE keeps the body's space so the layout does not shift, while the missing
            // icon below uses GONE.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.b());
        }

        // The icon is read from the a5 field c, so any k_2 passed here that is not an a5 throws
        // ClassCastException.
        if (((a5) unifiedNativeAd).c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((a5) unifiedNativeAd).c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (unifiedNativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.c());
        }
        // setNativeAd is called only after every asset view is registered and filled.
        adView.setNativeAd(unifiedNativeAd);

        // Clearing first keeps a single ad view in adPlaceholderFrame across reloads.
        player.adPlaceholderFrame.removeAllViews();
        player.adPlaceholderFrame.addView(adView);
        Log.e("mmm", "............Load ADmob Small native :: ");

    }
}
