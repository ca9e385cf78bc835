/*
 * Draws a com.facebook.ads native ad into the main screen once it loads. onAdLoaded first shows
 * nativeAdContainer and hides the placeholder frame and mainLinearLayout. It then binds only when
 * the loaded Ad is the same object held in activity.nativeAd. Binding inflates fb_big into the
 * container, rebuilds the AdChoices view, sizes the media from Splash_Activity.screenHeight, fills
 * the texts and registers the clickable views. It reads and reassigns the MainActivity fields
 * nativeAd, nativeAdContainer and adLinearLayout. The click, impression and media callbacks do
 * nothing.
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
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.ArrayList;

/**
 * Handles the main screen's com.facebook.ads native ad. Errors call MainActivity.loadNativeAd(activity).
 */
public class MainFbAdListener implements NativeAdListener {
    public final MainActivity activity;

    public MainFbAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The activity's loader is called before the log line, so any fallback starts right away.
        MainActivity.loadNativeAd(activity);
        Log.e("mmm", "FB Native ad failed to load: ");

    }

    @Override
    public void onAdLoaded(Ad ad) {


        // The view swap runs before the identity check below. The container is therefore shown
        // even when this callback returns without binding anything.
        activity.adPlaceholderFrame.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        activity.mainLinearLayout.setVisibility(View.GONE);


        NativeAd nativeAd = activity.nativeAd;
        // A callback for any other Ad object, or one arriving while activity.nativeAd is null,
        // returns at this point and adds no views.
        if (nativeAd == null || nativeAd != ad) {
            return;
        }
        // Inflate Native Ad into Container
        nativeAd.unregisterView();
        // The container is looked up again, and fb_big is inflated with attachToRoot false. The
        // next addView then attaches it exactly once, and the inflated root is kept in
        // adLinearLayout.
        activity.nativeAdContainer = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        activity.adLinearLayout = (LinearLayout) LayoutInflater.from(activity)
                .inflate(R.layout.fb_big, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.adLinearLayout);

        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        // The AdChoices holder is cleared before the add, so a repeated load leaves a single
        // AdOptionsView at index 0.
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdContainer);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView iconView = (AdIconView) activity.adLinearLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) activity.adLinearLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) activity.adLinearLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Integer division sets the media height to a fifth of the stored screen height, for
        // example 1920 gives 384. A screenHeight of 0 gives a height of 0.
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
        // With no call to action the button is INVISIBLE, not GONE, so it keeps its space; its
        // text is still set.
        callToActionButton.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are registered as clickable. The media and icon views go
        // to registerViewForInteraction as separate arguments.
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
