// Stand-in for Google Mobile Ads' internal wrapper of the native-ad-loaded listener (obfuscated
// as i.d.b.c.e.a.i5). It takes i.d.b.c.a.u.k_2.a, and so also
// com.google.android.gms.ads.formats.UnifiedNativeAd.OnUnifiedNativeAdLoadedListener, which extends it.
package i.d.b.c.e.a;

import i.d.b.c.a.u.k_2;

public class i5 {
    public final k_2.a listener;

    public i5(k_2.a listener) {
        this.listener = listener;
    }
}
