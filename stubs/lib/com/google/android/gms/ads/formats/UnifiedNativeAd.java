// Stand-in for Google Mobile Ads' UnifiedNativeAd under its public name. It extends the
// obfuscated i.d.b.c.a.u.k_2 (a() destroy, b() body, c() call to action, d() headline), and its
// loaded listener extends k_2.a, passing l(ad) on to onUnifiedNativeAdLoaded(ad).
package com.google.android.gms.ads.formats;

import i.d.b.c.a.u.k_2;

public abstract class UnifiedNativeAd extends k_2 {

    public interface OnUnifiedNativeAdLoadedListener extends k_2.a {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);

        @Override
        default void l(k_2 ad) {
            onUnifiedNativeAdLoaded((UnifiedNativeAd) ad);
        }
    }
}
