/*
 * Handles the com.facebook.ads native ad callbacks for WPVideoPlayer. On an error it logs and
 * passes the player to WPVideoPlayer.loadNativeAd. On a load it swaps tempLayout for
 * nativeAdContainer. If the loaded ad is the player's own nativeBannerAd, it inflates fb_small
 * into the container, fills the title, body, sponsored label and call-to-action from
 * nativeBannerAd, adds an AdOptionsView and registers the title and button for clicks. The other
 * three callbacks do nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAdListener;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

import java.util.ArrayList;

public class WPVideoPlayerFbNativeAdListener implements NativeAdListener {
    public final WPVideoPlayer player;

    public WPVideoPlayerFbNativeAdListener(WPVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm", "............Failed FB Small native:: ");
        // The failure goes to the player's static loadNativeAd; nothing more is done with the
        // failed ad here.
        WPVideoPlayer.loadNativeAd(this.player);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The swap comes before the identity check, so the container is shown even when the ad
        // does not match and nothing is added to it.
        this.player.tempLayout.setVisibility(View.GONE);
        this.player.nativeAdContainer.setVisibility(View.VISIBLE);

        // Matching is by reference: a callback for any other ad, or one arriving after
        // nativeBannerAd was cleared, only logs and returns.
        if (player.nativeBannerAd == null || player.nativeBannerAd != ad) {
            Log.e("mmm", "............Load FB Small native:: ");
            return;
        }

        // attachToRoot false takes layout params from nativeAdContainer without attaching; the
        // next line adds the view.
        player.bannerContainer =
                (LinearLayout)
                        LayoutInflater.from(player)
                                .inflate(R.layout.fb_small, player.nativeAdContainer, false);
        // The container is not cleared first, so each accepted load appends a new bannerContainer.
        player.nativeAdContainer.addView(player.bannerContainer);

// Create native UI using the ad metadata.
        AdIconView nativeAdIcon = player.bannerContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = player.bannerContainer.findViewById(R.id.native_ad_title);
        LinearLayout adChoicesContainer =
                player.bannerContainer.findViewById(R.id.ad_choices_container);
        // The AdOptionsView takes the ad and the container; the choices slot is cleared first so
        // this view is its only child.
        AdOptionsView adOptionsView =
                new AdOptionsView(player, player.nativeBannerAd, player.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        Button nativeAdCallToAction = player.bannerContainer.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(player.nativeBannerAd.getAdCallToAction());
        // The text is set even if hasCallToAction is false; the button is then INVISIBLE but keeps
        // its layout space.
        nativeAdCallToAction.setVisibility(
                player.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(player.nativeBannerAd.getAdvertiserName());
        TextView nativeAdBody = player.bannerContainer.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(player.nativeBannerAd.getAdBodyText());
        TextView nativeAdSocialContext = player.bannerContainer.findViewById(R.id.native_ad_sponsored_label);
        nativeAdSocialContext.setText(player.nativeBannerAd.getSponsoredTranslation());

// Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and the button take clicks; the icon is passed on its own, and the body
        // and label are not registered.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        player.nativeBannerAd.registerViewForInteraction(
                player.bannerContainer, nativeAdIcon, clickableViews);

        Log.e("mmm", "............Load FB Small native:: ");
    }

    /**
     * These callbacks are empty but required by NativeAdListener.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }
}
