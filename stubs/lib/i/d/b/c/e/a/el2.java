// Stand-in for Google Mobile Ads' internal wrapper of the AdListener (obfuscated as
// i.d.b.c.e.a.el2). It takes i.d.b.c.a.c, and so also com.google.android.gms.ads.AdListener,
// which extends it.
package i.d.b.c.e.a;

import i.d.b.c.a.c;

public class el2 {
    public final c listener;

    public el2(c listener) {
        this.listener = listener;
    }
}
