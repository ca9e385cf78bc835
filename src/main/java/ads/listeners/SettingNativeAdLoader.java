/*
 * Binds the native ad passed to l into the settings screen's FrameLayout using the google_big
 * layout. The previous ad in activity.adPublisherView has a() called on it, then the field takes
 * the new one. If the container was GONE, it is revealed and the placeholder hidden. Icon,
 * headline, body, media and call-to-action views are assigned. setNativeAd runs last, and the new
 * view replaces the container's children.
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
import com.dortenix.likevideostatusdownloader.Ui.SettingActivity;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import app.util.Outline;
import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

public class SettingNativeAdLoader implements k_2.a {
    public final SettingActivity activity;
    public final FrameLayout container;

    public SettingNativeAdLoader(SettingActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void l(k_2 nativeAd) {

        // The a() call is skipped on the first load, when adPublisherView is still null.
        k_2 nativead = activity.adPublisherView;
        if (nativead != null) {
            nativead.a();
        }
        activity.adPublisherView = nativeAd;

        // The swap runs only while the container is GONE. Unlike the main screen loader, no other
        // layout is hidden.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            activity.adPlaceholderFrame.setVisibility(View.GONE);

        }

        // Inflated with no parent. container.addView attaches it at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate
                (R.layout.google_big, null);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // A fifth of Splash_Activity.screenHeight by integer division, at full width, as in the
        // other native layouts.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // The cast to a5 exposes field c. A null c hides the icon with GONE; otherwise c.b_3 is
        // drawn in it.
        a5 nativeAd2 = (a5) nativeAd;

        if (nativeAd2.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd2.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Body visibility depends on Outline's result. INVISIBLE keeps the space reserved.
        if (Outline.bindHeadlineGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        // c() decides the button: a null value makes it INVISIBLE, and any other value becomes its
        // text.
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // setNativeAd follows the view assignments. removeAllViews then leaves only this ad view
        // in the container.
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
        Log.e("mmm", "Admob Native ad  load: ");


    }
}
