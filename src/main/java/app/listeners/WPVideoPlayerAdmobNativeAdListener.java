/*
 * Puts a loaded AdMob unified native ad on screen in WPVideoPlayer, keeping the ad in the player's
 * adOptions field. Each load calls a() on the ad held before, stores the new one and swaps
 * tempLayout for adPlaceholder. It then inflates gl_small through the player's inflater, registers
 * and fills the headline, body, icon and call-to-action views, attaches the ad and shows the view
 * in the placeholder. WPVideoPlayerAdmobFailListener makes the reverse visibility swap.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

import app.util.Outline;
import i.d.b.c.e.a.a5;

public class WPVideoPlayerAdmobNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final WPVideoPlayer player;

    public WPVideoPlayerAdmobNativeAdListener(WPVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd adOptions) {

        // Only a previously stored ad gets a(); on the first load adOptions is null and this is
        // skipped.
        if (this.player.adOptions != null) {
            this.player.adOptions.a();
        }
        this.player.adOptions = adOptions;


        this.player.tempLayout.setVisibility(View.GONE);
        this.player.adPlaceholder.setVisibility(View.VISIBLE);


        // With a null parent the view gets layout params only when it is added to adPlaceholder
        // below.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) this.player.getLayoutInflater().inflate(R.layout.gl_small, null);


// Set other ad assets.
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        // All four asset views are registered before setNativeAd, so the ad is attached with its
        // complete view set.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

// These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
// check before trying to display them.
        if (Outline.bindHeadlineGetBody(adOptions, (TextView) adView.getHeadlineView()) == null) {
            // INVISIBLE keeps the body's layout space, so the other views stay where they are.
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) Outline.showBodyView(adView, 0)).setText(adOptions.b());
        }

        // Field c of the ad cast to a5 decides the icon: null removes the icon view with GONE,
        // otherwise c.b_3 goes to Outline.showIcon.
        a5 nativeAdImpl = (a5) adOptions;
        if (nativeAdImpl.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            Outline.showIcon((ImageView) adView.getIconView(), nativeAdImpl.c.b_3, adView, 0);
        }


        // A null c() hides the button but keeps its space; otherwise c() becomes the button text.
        if (adOptions.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) Outline.showCallToActionView(adView, 0)).setText(adOptions.c());
        }

        adView.setNativeAd(adOptions);

        // Clearing first keeps only the latest ad view; each reload would otherwise add another
        // gl_small view.
        this.player.adPlaceholder.removeAllViews();
        this.player.adPlaceholder.addView(adView);

        Log.e("mmm", "............Load ADmob Small native :: ");

    }
}
