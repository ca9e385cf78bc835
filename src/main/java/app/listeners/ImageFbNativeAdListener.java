/*
 * Handles the com.facebook.ads native ad callbacks for Image_Activity. On an error it logs and
 * passes the activity to Image_Activity.loadNativeAd. On a load it swaps tempLayout for
 * adContainer. If the loaded ad is the activity's own bannerAd, it inflates fb_small into
 * adContainer, fills the title, body, sponsored label and call-to-action from bannerAd, adds an
 * AdOptionsView and registers the title and button for clicks. The click, impression and media
 * callbacks do nothing.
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
import com.dortenix.likevideostatusdownloader.WP.Image_Activity;

import java.util.ArrayList;

public class ImageFbNativeAdListener implements NativeAdListener {
    public final Image_Activity activity;

    public ImageFbNativeAdListener(Image_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm", "............Failed FB Small native:: ");
        // The failure is handed to the activity's static loadNativeAd; this listener does nothing
        // more with the failed ad.
        Image_Activity.loadNativeAd(this.activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        // The visibility swap runs before the identity check, so adContainer is shown even when
        // the ad is not bannerAd and nothing gets added to it.
        this.activity.tempLayout.setVisibility(View.GONE);
        this.activity.adContainer.setVisibility(View.VISIBLE);

        // The comparison is by reference, so a callback for any ad other than the current
        // bannerAd, or one that arrives after bannerAd was cleared, only logs and returns.
        if (activity.bannerAd == null || activity.bannerAd != ad) {
            Log.e("mmm", "............Load FB Small native:: ");
            return;
        }
        
        // Inflating against adContainer with attachToRoot false takes layout params from the
        // container; the view is then added by hand on the next line.
        activity.bannerContainer =
                (LinearLayout)
                        LayoutInflater.from(activity)
                                .inflate(R.layout.fb_small, activity.adContainer, false);
        // adContainer is not cleared here, so each accepted load appends its own bannerContainer.
        activity.adContainer.addView(activity.bannerContainer);

// Create native UI using the ad metadata.
        AdIconView nativeAdIcon = activity.bannerContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = activity.bannerContainer.findViewById(R.id.native_ad_title);
        LinearLayout adChoicesContainer =
                activity.bannerContainer.findViewById(R.id.ad_choices_container);
        // The AdOptionsView is built from bannerAd and adContainer; clearing adChoicesContainer
        // first leaves this view as its only child, at index 0.
        AdOptionsView adOptionsView =
                new AdOptionsView(activity, activity.bannerAd, activity.adContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        Button nativeAdCallToAction = activity.bannerContainer.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdCallToAction.setText(activity.bannerAd.getAdCallToAction());
        // The button text is set even when hasCallToAction is false; in that case the button is
        // INVISIBLE and keeps its layout space.
        nativeAdCallToAction.setVisibility(
                activity.bannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(activity.bannerAd.getAdvertiserName());
        TextView nativeAdBody = activity.bannerContainer.findViewById(R.id.native_ad_body);
        nativeAdBody.setText(activity.bannerAd.getAdBodyText());
        TextView nativeAdSocialContext = activity.bannerContainer.findViewById(R.id.native_ad_sponsored_label);
        nativeAdSocialContext.setText(activity.bannerAd.getSponsoredTranslation());

// Register the Title and CTA button to listen for clicks.
        ArrayList<View> clickableViews = new ArrayList<>();
        // Only the title and button are registered as clickable; the icon goes in as its own
        // argument, and the body and sponsored label are not registered.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        activity.bannerAd.registerViewForInteraction(
                activity.bannerContainer, nativeAdIcon, clickableViews);

        Log.e("mmm", "............Load FB Small native:: ");
    }

    /**
     * These three callbacks are left empty; NativeAdListener requires them.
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
