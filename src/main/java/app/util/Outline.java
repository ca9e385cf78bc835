package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortenix.likevideostatusdownloader.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import i.d.b.c.a.u.k_2;
import i.d.b.c.e.a.a5;

/**
 * Steps the AdMob native ad listeners share when they fill an ad view; each does what the
 * listeners that bind their ads inline do at the same place.
 */
public class Outline {

    // Sets the headline text and returns the body text, null when the ad has none.
    public static String bindHeadlineGetBody(k_2 nativeAd, TextView headlineView) {
        headlineView.setText(nativeAd.d());
        return nativeAd.b();
    }

    // Sets the body view's visibility and returns it for its text.
    public static View showBodyView(UnifiedNativeAdView adView, int visibility) {
        View bodyView = adView.getBodyView();
        bodyView.setVisibility(visibility);
        return bodyView;
    }

    // Shows the icon drawable, then sets the icon view's visibility.
    public static void showIcon(ImageView iconView, Drawable icon, UnifiedNativeAdView adView, int visibility) {
        iconView.setImageDrawable(icon);
        adView.getIconView().setVisibility(visibility);
    }

    // Sets the call-to-action view's visibility and returns it for its text.
    public static View showCallToActionView(UnifiedNativeAdView adView, int visibility) {
        View callToActionView = adView.getCallToActionView();
        callToActionView.setVisibility(visibility);
        return callToActionView;
    }

    /**
     * Registers the gl_small asset views on adView, fills them from the loaded ad and binds it:
     * the populateUnifiedNativeAdView of the screens whose listeners hand it the ad view.
     * INVISIBLE keeps the slot of a missing body or call to action; a missing icon is GONE.
     */
    public static void populateAdView(k_2 nativeAd, UnifiedNativeAdView adView) {
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));

        if (bindHeadlineGetBody(nativeAd, (TextView) adView.getHeadlineView()) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) showBodyView(adView, View.VISIBLE)).setText(nativeAd.b());
        }
        // the icon is read from the loaded ad's implementation
        a5 loadedAd = (a5) nativeAd;
        if (loadedAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            showIcon((ImageView) adView.getIconView(), loadedAd.c.b_3, adView, View.VISIBLE);
        }
        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) showCallToActionView(adView, View.VISIBLE)).setText(nativeAd.c());
        }
        // Bound only after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);
    }
}
