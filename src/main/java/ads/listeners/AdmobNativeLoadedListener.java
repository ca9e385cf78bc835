/*
 * Fills an ad container on a Thank_youActivity with a native ad view when l(k_2) receives an ad
 * object. It first calls a() on the object already held in the activity's adCallback field, then
 * stores the new one there, so the activity keeps the latest one. It then inflates the google_big
 * layout and binds its icon, headline, body, media and call-to-action views. It fills them from
 * the object and replaces the container's contents with the new view.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Ui.Thank_youActivity;

import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

public class AdmobNativeLoadedListener implements k_2.a {

    private final Thank_youActivity thankYouActivity;
    private final FrameLayout adContainer;

    @Override
    public void l(k_2 unifiedNativeAd) {

        // a() is called on the earlier object only when one is stored; the first call finds null
        // and skips it.
        if (this.thankYouActivity.adCallback != null) {
            this.thankYouActivity.adCallback.a();
        }

        this.thankYouActivity.adCallback = unifiedNativeAd;

        // Visibility is swapped only when the container is hidden, so a repeat call leaves the
        // layout as it is.
        if (this.adContainer.getVisibility() == View.GONE) {
            this.adContainer.setVisibility(View.VISIBLE);
            this.thankYouActivity.bigAdContainer.setVisibility(View.GONE);
            this.thankYouActivity.noInternetLayout.setVisibility(View.GONE);
        }

        UnifiedNativeAdView googleAdView = (UnifiedNativeAdView) this.thankYouActivity.getLayoutInflater().inflate(R.layout.google_big, null);

        googleAdView.setIconView(googleAdView.findViewById(R.id.ad_app_icon));
        googleAdView.setHeadlineView(googleAdView.findViewById(R.id.ad_headline));
        googleAdView.setBodyView(googleAdView.findViewById(R.id.ad_body));
        MediaView mediaView = (MediaView) googleAdView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
        // Integer division: a screenHeight of 1920 gives a media height of 384.
        layoutParams.height = Splash_Activity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(layoutParams);
        googleAdView.setMediaView(mediaView);
        googleAdView.setCallToActionView(googleAdView.findViewById(R.id.ad_call_to_action));

        // The cast requires the runtime object to be an a5; its field c decides whether the icon
        // is shown.
        a5 nativeAdImpl = (a5) unifiedNativeAd;

        if (nativeAdImpl.c == null) {
            googleAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) googleAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
            googleAdView.getIconView().setVisibility(View.VISIBLE);
        }

        ((TextView) googleAdView.getHeadlineView()).setText(unifiedNativeAd.d());

        if (unifiedNativeAd.b() == null) {
            // INVISIBLE rather than GONE keeps the body's space in the layout, so the other views
            // do not shift.
            googleAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            googleAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) googleAdView.getBodyView()).setText(unifiedNativeAd.b());
        }

        if (unifiedNativeAd.c() == null) {
            googleAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            googleAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) googleAdView.getCallToActionView()).setText(unifiedNativeAd.c());
        }

        googleAdView.setNativeAd(unifiedNativeAd);

        // Clearing first ensures the container holds only the new ad view.
        this.adContainer.removeAllViews();
        this.adContainer.addView(googleAdView);

        Log.e("mmm", "Admob Native ad  load: ");
    }

    public AdmobNativeLoadedListener(Thank_youActivity thank_youActivity, FrameLayout adContainerView) {
        this.thankYouActivity = thank_youActivity;
        this.adContainer = adContainerView;
    }
}
