/*
 * Binds the native ad passed to l into the main screen's FrameLayout through the google_big
 * layout. The ad held in activity.adView has a() called on it before the new one takes its place.
 * If the container was GONE, it is then revealed and the other main views are hidden. Icon,
 * headline, body, media and call-to-action views are assigned. setNativeAd is called last, and the
 * new view replaces whatever the container held.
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
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import app.util.Outline;
import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

public class MainNativeAdLoader implements k_2.a {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainNativeAdLoader(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void l(k_2 nativeAd) {

        // On the first load adView is null and the a() call is skipped. Later loads call it on the
        // previous object before the field is overwritten.
        k_2 nativead = activity.adView;
        if (nativead != null) {
            nativead.a();
        }
        activity.adView = nativeAd;

        // The swap runs only when the container is GONE. Loads into an already visible container
        // leave the placeholder and mainLinearLayout untouched.
        if (container.getVisibility() == View.GONE) {
            container.setVisibility(View.VISIBLE);
            activity.adPlaceholderFrame.setVisibility(View.GONE);
            activity.mainLinearLayout.setVisibility(View.GONE);
        }

        // Inflated with no parent. The view is attached only by container.addView at the end.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater().inflate
                (R.layout.google_big, null);

        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ViewGroup.LayoutParams params = mediaView.getLayoutParams();
        // Same sizing as the other native layouts: a fifth of Splash_Activity.screenHeight by
        // integer division, at full width.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mediaView.setLayoutParams(params);
        adView.setMediaView(mediaView);
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        // The cast to a5 gives access to field c. When c is null the icon is GONE; otherwise its
        // b_3 becomes the icon drawable.
        a5 nativeAd2 = (a5) nativeAd;

        if (nativeAd2.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd2.c.b_3);
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        // Body visibility follows Outline's result. INVISIBLE keeps the body's space so the layout
        // does not shift.
        if (Outline.bindHeadlineGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getBodyView()).setText(nativeAd.b());
            adView.getBodyView().setVisibility(View.VISIBLE);
        }
        // A null c() hides the button with INVISIBLE, which keeps its space; otherwise the same
        // value becomes the button text.
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) adView.getCallToActionView()).setText(nativeAd.c());
            adView.getCallToActionView().setVisibility(View.VISIBLE);
        }
        // All asset views are assigned before setNativeAd. The container is then cleared, so only
        // this ad view remains in it.
        adView.setNativeAd(nativeAd);

        container.removeAllViews();
        container.addView(adView);
        Log.e("mmm", "Admob Native ad  load: ");


    }
}
