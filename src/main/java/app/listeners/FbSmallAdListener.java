/*
 * Listens to the activity's small native banner ad from the com.facebook.ads SDK. On load it swaps
 * the placeholder for the native container. When the loaded ad is the one the activity holds, it
 * inflates fb_small into that container and fills in advertiser name, body, sponsored label, ad
 * choices view and call to action before registering views for clicks. On error it hands off to
 * WP_MainActivity.onFbNativeFailed; the click, impression and media callbacks do nothing.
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
import com.dortenix.likevideostatusdownloader.WP.WP_MainActivity;

import java.util.ArrayList;
import java.util.List;

public class FbSmallAdListener implements NativeAdListener {

    public final WP_MainActivity activity;

    public FbSmallAdListener(WP_MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onAdLoaded(Ad ad) {
        // These two visibility changes run for any loaded ad, before and apart from the identity
        // check below.
        activity.adPlaceholder.setVisibility(View.GONE);
        activity.fbNativeContainer.setVisibility(View.VISIBLE);

        // Only the ad object the activity currently holds is rendered; a callback carrying any
        // other Ad instance fills nothing.
        if (activity.fbNativeBannerAd != null && activity.fbNativeBannerAd == ad) {
            // The container is passed only for layout parameters; attachToRoot false leaves the
            // addView below as the single place the layout joins it.
            activity.fbNativeAdLayout = (LinearLayout) LayoutInflater
                    .from(activity)
                    .inflate(R.layout.fb_small, activity.fbNativeContainer, false);
            activity.fbNativeContainer.addView(activity.fbNativeAdLayout);


            // Create native UI using the ad metadata.
            AdIconView nativeAdIcon = activity.fbNativeAdLayout.findViewById(R.id.native_ad_icon);
            LinearLayout adChoicesContainer = activity.fbNativeAdLayout.findViewById(R.id.ad_choices_container);
            // The ad choices view is built for this ad and the native container, then placed first
            // in the emptied ad_choices_container.
            AdOptionsView adOptionsView = new AdOptionsView(activity, activity.fbNativeBannerAd, activity.fbNativeContainer);
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Set the Text.
            TextView nativeAdTitle = activity.fbNativeAdLayout.findViewById(R.id.native_ad_title);
            Button nativeAdCallToAction = activity.fbNativeAdLayout.findViewById(R.id.native_ad_call_to_action);

            nativeAdTitle.setText(activity.fbNativeBannerAd.getAdvertiserName());
            TextView nativeAdBody = activity.fbNativeAdLayout.findViewById(R.id.native_ad_body);
            nativeAdBody.setText(activity.fbNativeBannerAd.getAdBodyText());

            TextView sponsoredLabel = activity.fbNativeAdLayout.findViewById(R.id.native_ad_sponsored_label);
            sponsoredLabel.setText(activity.fbNativeBannerAd.getSponsoredTranslation());

            // INVISIBLE rather than GONE keeps the button's space when the ad has no call to
            // action; its text is set either way.
            nativeAdCallToAction.setVisibility(
                    activity.fbNativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(activity.fbNativeBannerAd.getAdCallToAction());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            // The whole fbNativeAdLayout is registered as the ad view and nativeAdIcon as its
            // icon, while this list names the views meant to take clicks.
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            // Register the title and call-to-action views for ad clicks.
            activity.fbNativeBannerAd.registerViewForInteraction(activity.fbNativeAdLayout, nativeAdIcon, clickableViews);
        }
        Log.e("mmm", "............Load FB Small native:: ");

    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm", "............Failed FB Small native:: ");
        // Failure handling is left to the static WP_MainActivity.onFbNativeFailed, which receives
        // this listener's activity.
        WP_MainActivity.onFbNativeFailed(activity);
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
