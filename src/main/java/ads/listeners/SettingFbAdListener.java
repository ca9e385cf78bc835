/*
 * Draws a com.facebook.ads native ad into the settings screen once it loads, or passes errors to
 * the activity's own loader. onAdLoaded shows nativeAdContainer and hides the placeholder frame.
 * It then binds only when the loaded Ad is the same object as activity.nativeAd. Binding inflates
 * fb_big into the container, rebuilds the AdChoices view, sizes the media, fills the texts and
 * registers clicks. It reassigns the SettingActivity fields nativeAdContainer and adLinearLayout
 * and reads Splash_Activity.screenHeight. The click, impression and media callbacks do nothing.
 */
package ads.listeners;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.SettingActivity;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.ArrayList;

public class SettingFbAdListener implements NativeAdListener {
    public final SettingActivity activity;

    public SettingFbAdListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Errors hand over to SettingActivity.loadNativeAd(activity) and show nothing from this ad.
        SettingActivity.loadNativeAd(activity);
        Log.e("mmm", "FB Native ad failed to load: ");
    }

    @Override
    public void onAdLoaded(Ad ad) {


        // The views are swapped before the identity check, so the container shows even if binding
        // is skipped below. Unlike the main screen listener, no other layout is hidden.
        activity.adPlaceholderFrame.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);

        NativeAd nativeAd = activity.nativeAd;
        // If activity.nativeAd is null, or is not this Ad object, the method returns and nothing
        // is inflated.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        // The container is looked up again. fb_big is inflated with attachToRoot false so that the
        // following addView attaches it exactly once.
        activity.nativeAdContainer = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        activity.adLinearLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.fb_big, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.adLinearLayout);

        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdContainer);
        // The AdChoices holder is emptied first, so repeated loads keep a single AdOptionsView at
        // index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView iconView = (AdIconView) activity.adLinearLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) activity.adLinearLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) activity.adLinearLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // The media height is screenHeight / 5 by integer division, for example 1280 gives 256, at
        // full width.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        TextView socialContextView = (TextView) activity.adLinearLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView) activity.adLinearLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) activity.adLinearLayout.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = (Button) activity.adLinearLayout.findViewById(R.id.native_ad_call_to_action);

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // When hasCallToAction is false the button stays in the layout as INVISIBLE; its text is
        // still set.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable views. The media and icon views
        // are passed separately.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(activity.adLinearLayout, mediaView, iconView, clickableViews);
        Log.e("mmm", "FB Native ad load: ");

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
