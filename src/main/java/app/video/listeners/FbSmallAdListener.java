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
 * Fills nativeAdContainer with the fb_small layout once player.nativeBannerAd loads. On error it asks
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
        // player.nativeBannerAd.
        player.tempLayout.setVisibility(View.GONE);
        player.nativeAdContainer.setVisibility(View.VISIBLE);

        // Only the ad the player currently holds is rendered. A callback from a replaced ad skips
        // inflation and binding.
        if (player.nativeBannerAd != null && player.nativeBannerAd == ad) {
            // Inflate Ad into layout
            player.adLinearLayout = (LinearLayout) LayoutInflater.from(player)
                    .inflate(R.layout.fb_small, player.nativeAdContainer, false);
            // Inflated with attachToRoot false so the container's layout params apply, then added
            // explicitly.
            player.nativeAdContainer.addView(player.adLinearLayout);

            //Ad view elements
            AdIconView nativeAdIcon = player.adLinearLayout.findViewById(R.id.native_ad_icon);
            TextView nativeAdTitle = player.adLinearLayout.findViewById(R.id.native_ad_title);
            TextView sponsoredLabel = player.adLinearLayout.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = player.adLinearLayout.findViewById(R.id.native_ad_call_to_action);

            //Set up the Ad Choices icon
            LinearLayout adChoicesContainer = player.adLinearLayout.findViewById(R.id.ad_choices_container);
            // The Ad Choices view is tied to this ad. removeAllViews keeps exactly one of them, at
            // index 0.
            AdOptionsView nativeAdChoices = new AdOptionsView(player, player.nativeBannerAd, player.nativeAdContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(nativeAdChoices, 0);

            nativeAdTitle.setText(player.nativeBannerAd.getAdvertiserName());
            TextView nativeAdBody = player.adLinearLayout.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(player.nativeBannerAd.getAdBodyText());
            sponsoredLabel.setText(player.nativeBannerAd.getSponsoredTranslation());

            // INVISIBLE keeps the button's space in the row when the ad has no call to action.
            nativeAdCallToAction.setVisibility(player.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(player.nativeBannerAd.getAdCallToAction());

            // Register the Ad views for clicking
            ArrayList<View> clickableViews = new ArrayList<>();
            // Only the title and call-to-action take clicks. The body and sponsored label are not
            // registered.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);

            player.nativeBannerAd.registerViewForInteraction(player.adLinearLayout, nativeAdIcon, clickableViews);
        }

        Log.e("mmm", "............Load FB Small native:: ");

    }

    /**
     * The placeholder is left as it is. Recovery is left to VideoPlayer.loadNativeAd.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm", "............Failed FB Small native:: ");
        // Load the next ad
        VideoPlayer.loadNativeAd( player);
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
