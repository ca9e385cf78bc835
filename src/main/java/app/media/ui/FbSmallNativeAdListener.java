/*
 * Handles the Facebook ads library callbacks for the small native banner in
 * VideoPlayer_DownloadActivity. A load error calls the activity's static loadNativeAd. A
 * successful load hides tempLayout and shows nativeAdContainer. Only when the loaded ad is the
 * activity's nativeBannerAd does it also inflate fb_small into the container and fill that
 * layout's views. Clicks, impressions and media downloads are ignored.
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
import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;

import java.util.ArrayList;
import java.util.List;

public class FbSmallNativeAdListener implements NativeAdListener {
    public final VideoPlayer_DownloadActivity activity;
    public FbSmallNativeAdListener(VideoPlayer_DownloadActivity activity){
        this.activity = activity;
    }
    public void onError(Ad ad, AdError adError) {
        Log.e("mmm","............Failed FB Small native:: ");
        VideoPlayer_DownloadActivity.loadNativeAd(activity);
    }

    public void onAdLoaded(Ad ad) {

        activity.tempLayout.setVisibility(View.GONE);
        activity.nativeAdContainer.setVisibility(View.VISIBLE);
        // The identity check ignores callbacks for any other ad object; in that case the container
        // is shown but gets no new banner view.
        if (activity.nativeBannerAd != null && activity.nativeBannerAd == ad) {

            // The view is inflated with attachToRoot false and then added explicitly. The
            // reference is kept on the activity in bannerContainer.
            activity.bannerContainer = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.fb_small, activity.nativeAdContainer, false);
            activity.nativeAdContainer.addView(activity.bannerContainer);

            AdIconView adIconView = activity.bannerContainer.findViewById(R.id.native_ad_icon);
            LinearLayout adChoicesContainer = activity.bannerContainer.findViewById(R.id.ad_choices_container);
            AdOptionsView adOptionsView = new AdOptionsView(activity, activity.nativeBannerAd, activity.nativeAdContainer);
            // Removing old children first leaves exactly one options view, at index 0 of the
            // choices container.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);
            TextView nativeAdTitle = activity.bannerContainer.findViewById(R.id.native_ad_title);
            Button nativeAdCallToAction = activity.bannerContainer.findViewById(R.id.native_ad_call_to_action);
            nativeAdTitle.setText(activity.nativeBannerAd.getAdvertiserName());
            ((TextView) activity.bannerContainer.findViewById(R.id.native_ad_body)).setText(activity.nativeBannerAd.getAdBodyText());
            ((TextView) activity.bannerContainer.findViewById(R.id.native_ad_sponsored_label)).setText(activity.nativeBannerAd.getSponsoredTranslation());
            // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
            // call to action.
            nativeAdCallToAction.setVisibility(activity.nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(activity.nativeBannerAd.getAdCallToAction());
            // Only the title and the call-to-action button are registered as clickable; the icon
            // view is passed separately to registerViewForInteraction.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);
            activity.nativeBannerAd.registerViewForInteraction(activity.bannerContainer, adIconView, clickableViews);
        }
        Log.e("mmm","............Load FB Small native:: ");
    }

    public void onAdClicked(Ad ad) {
    }

    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }


}
