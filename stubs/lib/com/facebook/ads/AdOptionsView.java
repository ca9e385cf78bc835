// Stand-in for Facebook Audience Network's AdOptionsView (the AdChoices mark): a plain
// FrameLayout, made in code for a NativeAd or a NativeBannerAd.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {

    public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
        super(context);
    }
}
