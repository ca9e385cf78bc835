/*
 * Fills a small native ad from the Facebook Audience Network SDK into the activity's container
 * when it loads, and falls back to the activity's Google native ad load on error. On load it hides
 * the temporary layout and inflates fb_small into the container. It binds the advertiser name,
 * body, sponsored label and call-to-action, adds the ad-choices view, and registers the title and
 * button for clicks. Filling happens only when the loaded ad is the activity's nativeBannerAd. The
 * media, click and impression callbacks do nothing.
 */
package app.wallpaper;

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
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.util.ArrayList;

public class FbSmallNativeAdListener implements NativeAdListener {

	public final Image_ViewActivity activity;

	@Override
	public void onMediaDownloaded(Ad ad) {

	}

	@Override
	public void onError(Ad ad, AdError adError) {

		Log.e("mmm", "............Failed FB Small native:: ");
		// Any error hands control to the activity's Google native ad load rather than leaving the
		// slot empty.
		Image_ViewActivity.loadGoogleNativeAd(activity);
	}

	@Override
	public void onAdLoaded(Ad ad) {

		activity.tempLayout.setVisibility(View.GONE);
		activity.nativeAdContainer.setVisibility(View.VISIBLE);
		// When the callback is for a different ad object, filling is skipped, but the container
		// has already been made visible.
		if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {
			// Inflate Native Banner Ad into Container
			activity.adLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_small, activity.nativeAdContainer, false);
			// The container is not cleared here, so each call that passes the check appends
			// another ad layout.
			activity.nativeAdContainer.addView(activity.adLayout);

			// Find the icon view and add the AdOptionsView
			AdIconView adIconView = activity.adLayout.findViewById(R.id.native_ad_icon);

			LinearLayout adChoicesContainer = activity.adLayout.findViewById(R.id.ad_choices_container);
			// Built from the banner ad and the container, then placed at index 0 after clearing,
			// so the choices container holds only this view.
			AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdContainer);
			adChoicesContainer.removeAllViews();
			adChoicesContainer.addView(adOptionsView, 0);

			// Create native UI using the ad metadata.
			TextView nativeAdTitle = activity.adLayout.findViewById(R.id.native_ad_title);
			Button nativeAdCallToAction = activity.adLayout.findViewById(R.id.native_ad_call_to_action);

			// Set the Text.
			nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
			((TextView) activity.adLayout.findViewById(R.id.native_ad_body)).setText(activity.nativeBannerAd.getAdBodyText());
			((TextView) activity.adLayout.findViewById(R.id.native_ad_sponsored_label)).setText(activity.nativeBannerAd.getSponsoredTranslation());

			// Show the call-to-action button only if the ad has one.
			nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
			nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());

			// Register the Title and CTA button to listen for clicks.
			ArrayList<View> clickableViews = new ArrayList<>();
			clickableViews.add(nativeAdTitle);
			clickableViews.add(nativeAdCallToAction);
			// Only the title and the call-to-action button are passed as clickable views; the icon
			// view goes in its own argument.
			activity.nativeBannerAd.registerViewForInteraction(activity.adLayout, adIconView, clickableViews);
		}

		Log.e("mmm", "............Load FB Small native:: ");
	}

	@Override
	public void onAdClicked(Ad ad) {

	}

	@Override
	public void onLoggingImpression(Ad ad) {

	}

	public FbSmallNativeAdListener(Image_ViewActivity activity) {
		this.activity = activity;
	}

}
