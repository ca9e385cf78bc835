/*
 * Reacts to a Facebook native ad request made for a Thank_youActivity. On error it falls back to
 * the activity's loadGoogleNativeAd. On load it shows the activity's nativeAdContainer and hides
 * the other ad and no-internet layouts. Then, only when the loaded ad is the very NativeAd the
 * activity holds, it inflates the fb_big layout into that container, fills its text views from the
 * ad and registers the layout for interaction. The remaining callbacks do nothing.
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
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Ui.Thank_youActivity;

import java.util.ArrayList;

public class FacebookNativeAdListener implements NativeAdListener {

    private final Thank_youActivity thankYouActivity;

    @Override
    public void onError(Ad ad, AdError adError) {
        Thank_youActivity.loadGoogleNativeAd(this.thankYouActivity);
        Log.e("mmm", "FB Native ad failed to load: ");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // These visibility changes happen before the identity check below, so they apply even when
        // the callback's ad is not the activity's current one.
        this.thankYouActivity.bigAdContainer.setVisibility(View.GONE);
        this.thankYouActivity.nativeAdContainer.setVisibility(View.VISIBLE);
        this.thankYouActivity.noInternetLayout.setVisibility(View.GONE);
        // Reference comparison: a null field, or an ad the activity has since replaced, stops here
        // without filling any views.
        if (this.thankYouActivity.nativeAd == null || this.thankYouActivity.nativeAd != ad) {
            return;
        }

        Thank_youActivity activity = this.thankYouActivity;
        NativeAd nativeAd = activity.nativeAd;
        // Any earlier view registration is dropped before the new layout is registered at the end
        // of the method.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(activity);
        activity.nativeAdContainer = (NativeAdLayout) activity.findViewById(R.id.native_ad_container);
        // Inflated with attachToRoot false so the container's layout params are used, then added
        // explicitly on the next line.
        activity.smallAdLayout = (LinearLayout) inflater.inflate(R.layout.fb_big, activity.nativeAdContainer, false);
        activity.nativeAdContainer.addView(activity.smallAdLayout);

        LinearLayout adChoicesContainer = (LinearLayout) activity.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, activity.nativeAdContainer);
        // The choices container is emptied first so exactly one AdOptionsView sits at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        AdIconView iconView = (AdIconView) activity.smallAdLayout.findViewById(R.id.native_ad_icon);
        TextView titleView = (TextView) activity.smallAdLayout.findViewById(R.id.native_ad_title);
        MediaView mediaView = (MediaView) activity.smallAdLayout.findViewById(R.id.native_ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        layoutParams.height = Splash_Activity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        TextView socialContextView = (TextView) activity.smallAdLayout.findViewById(R.id.native_ad_social_context);
        TextView bodyView = (TextView) activity.smallAdLayout.findViewById(R.id.native_ad_body);
        TextView sponsoredLabelView = (TextView) activity.smallAdLayout.findViewById(R.id.native_ad_sponsored_label);
        Button callToActionButton = (Button) activity.smallAdLayout.findViewById(R.id.native_ad_call_to_action);

        titleView.setText(nativeAd.getAdvertiserName());
        bodyView.setText(nativeAd.getAdBodyText());
        socialContextView.setText(nativeAd.getAdSocialContext());
        // A missing call to action makes the button INVISIBLE, keeping its space; its text is
        // still set.
        callToActionButton.setVisibility(!nativeAd.hasCallToAction() ? View.INVISIBLE : View.VISIBLE);
        callToActionButton.setText(nativeAd.getAdCallToAction());
        sponsoredLabelView.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the button are passed as clickable; the media and icon views are
        // given separately to registerViewForInteraction.
        ArrayList<View> clickableViews = new ArrayList<>();
        clickableViews.add(titleView);
        clickableViews.add(callToActionButton);
        nativeAd.registerViewForInteraction(activity.smallAdLayout, mediaView, iconView, clickableViews);

        Log.e("mmm", "FB Native ad load: ");
    }

    /**
     * Clicks, impressions and media downloads cause no change here.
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

    public FacebookNativeAdListener(Thank_youActivity thank_youActivity) {
        this.thankYouActivity = thank_youActivity;
    }
}
