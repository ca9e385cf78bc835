// Stand-in for Google Mobile Ads' internal native ad (obfuscated as i.d.b.c.e.a.a5): the plain ad
// the stand-in loader delivers when `ads.fill` is set. It is both an i.d.b.c.a.u.k_2 and a
// com.google.android.gms.ads.formats.UnifiedNativeAd. c is its icon (c.b_3 the drawable).
package i.d.b.c.e.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class a5 extends UnifiedNativeAd {
    public NativeAdImage c;
    private final String headline;
    private final String body;
    private final String callToAction;

    public a5(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.c = new NativeAdImage(new ColorDrawable(Color.LTGRAY));
    }

    // destroy: nothing is held.
    @Override
    public void a() {
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }
}
