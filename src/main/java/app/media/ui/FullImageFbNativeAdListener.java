/*
 * Facebook native banner listener for the full-image screen, matching the download screen's
 * listener. An error passes control to FullImageViewDow.loadAds. A successful load reveals
 * nativeAdContainer. If the ad is the activity's current nativeBannerAd, fb_small is inflated and
 * filled with advertiser name, body, sponsored label, options view and call to action. The title
 * and button are then registered as clickable.
 */
package app.media.ui;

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
import com.dortenix.likevideostatusdownloader.Download.FullImageViewDow;
import com.dortenix.likevideostatusdownloader.R;

import java.util.ArrayList;

public class FullImageFbNativeAdListener implements NativeAdListener {
    public final FullImageViewDow activity;

    public FullImageFbNativeAdListener(FullImageViewDow activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError error) {
        // loadAds runs before the log line here, and tempLayout and the container keep their
        // current visibility.
        FullImageViewDow.loadAds(activity);
        Log.e("mmm", "............Failed FB Small native:: ");
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These run before the identity check, so a non-matching ad still shows the container
        // without adding content to it.
        activity.tempLayout.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // Only the exact object held in nativeBannerAd is rendered; equality here is by reference.
        if ((activity.nativeBannerAd != null) && (activity.nativeBannerAd == ad)) {

            // Not attached during inflation; the addView below appends it to nativeAdContainer
            // after any existing children.
            activity.adLayout = ((LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_small, activity.nativeAdContainer, false));
            activity.nativeAdContainer.addView(activity.adLayout);

            AdIconView iconView = activity.adLayout.findViewById(R.id.native_ad_icon);
            LinearLayout choicesContainer = activity.adLayout.findViewById(R.id.ad_choices_container);

            AdOptionsView optionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdContainer);
            // Removing old children first leaves one options view in the choices container.
            choicesContainer.removeAllViews();
            choicesContainer.addView(optionsView, 0);

            TextView titleView = activity.adLayout.findViewById(R.id.native_ad_title);
            Button callToActionButton = activity.adLayout.findViewById(R.id.native_ad_call_to_action);

            titleView.setText(activity.nativeBannerAd.getAdvertiserName());

            ((TextView) activity.adLayout.findViewById(R.id.native_ad_body)).setText(activity.nativeBannerAd.getAdBodyText());
            ((TextView) activity.adLayout.findViewById(R.id.native_ad_sponsored_label)).setText(activity.nativeBannerAd.getSponsoredTranslation());

            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the button keeps its space when the ad
            // has no call to action.
            callToActionButton.setVisibility(activity.nativeBannerAd.hasCallToAction() ? 0 : 4);
            callToActionButton.setText(activity.nativeBannerAd.getAdCallToAction());

            ArrayList<View> clickableViews = new ArrayList<>();
            clickableViews.add(titleView);
            clickableViews.add(callToActionButton);

            // Clicks register only on the title and the button. The icon view goes in its own
            // argument and is not filled by hand here.
            activity.nativeBannerAd.registerViewForInteraction(activity.adLayout, iconView, clickableViews);

        }
        Log.e("mmm", "............Load FB Small native:: ");
    }

    @Override
    public void onAdClicked(Ad ad) {

    }
}
