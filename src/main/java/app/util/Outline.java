package app.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import i.d.b.c.a.u.k_2;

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
}
