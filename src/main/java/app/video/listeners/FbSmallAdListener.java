package app.video.listeners;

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
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import java.util.ArrayList;

/**
 * Fills fbAdContainer with the fb_small layout once player.fbNativeAd loads. On error it asks
 * VideoPlayer for the next ad.
 */
public class FbSmallAdListener implements NativeAdListener {
    private final VideoPlayer player;

    public FbSmallAdListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The placeholder is hidden and the container shown for any loaded ad, even one other than
        // player.fbNativeAd.
        player.adPlaceholder.setVisibility(View.GONE);
        player.fbAdContainer.setVisibility(View.VISIBLE);

        // Only the ad the player currently holds is rendered. A callback from a replaced ad skips
        // inflation and binding.
        if (player.fbNativeAd != null && player.fbNativeAd == ad) {
            // Inflate Ad into layout
            player.fbSmallAdView = (LinearLayout) LayoutInflater.from(player)
                    .inflate(R.layout.fb_small, player.fbAdContainer, false);
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            player.fbAdContainer.addView(player.fbSmallAdView);

            //Ad view elements
            AdIconView nativeAdIcon = player.fbSmallAdView.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = player.fbSmallAdView.findViewById(R.id.native_ad_title);
            TextView sponsoredLabel = player.fbSmallAdView.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = player.fbSmallAdView.findViewById(R.id.native_ad_call_to_action);

            //Set up the Ad Choices icon
            LinearLayout adChoicesContainer = player.fbSmallAdView.findViewById(R.id.ad_choices_container);
            // The Ad Choices view is tied to this ad. removeAllViews keeps exactly one of them, at
            // index 0.
            AdOptionsView nativeAdChoices = new AdOptionsView(player, player.fbNativeAd, player.fbAdContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(nativeAdChoices, 0);

            nativeAdTitle.setText(player.fbNativeAd.getAdvertiserName());
            TextView nativeAdBody = player.fbSmallAdView.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(player.fbNativeAd.getAdBodyText());
            sponsoredLabel.setText(player.fbNativeAd.getSponsoredTranslation());

            // INVISIBLE keeps the button's space in the row when the ad has no call to action.
            nativeAdCallToAction.setVisibility(player.fbNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(player.fbNativeAd.getAdCallToAction());

            // Register the Ad views for clicking
            ArrayList<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action take clicks. The body and sponsored label are not
            // registered.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            player.fbNativeAd.registerViewForInteraction(player.fbSmallAdView, nativeAdIcon, clickableViews);
        }

        Log.e("mmm", "............Load FB Small native:: ");

    }

    /**
     * The placeholder is left as it is. Recovery is left to VideoPlayer.loadNextAd.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm", "............Failed FB Small native:: ");
        // Load the next ad
        VideoPlayer.loadNextAd( player);
    }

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
