// Stand-in for Google Mobile Ads' UnifiedNativeAd (obfuscated as i.d.b.c.a.u.k_2): a() destroys,
// b() body, c() call to action, d() headline. com.google.android.gms.ads.formats.UnifiedNativeAd
// extends it, and the stand-in's loaded ad is i.d.b.c.e.a.a5.
package i.d.b.c.a.u;

public abstract class k_2 {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    // Stand-in for OnUnifiedNativeAdLoadedListener: l(ad) receives a loaded ad.
    public interface a {
        void l(k_2 ad);
    }
}
