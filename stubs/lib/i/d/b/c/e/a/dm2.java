// Stand-in for Google Mobile Ads' internal ad-loader-builder factory (obfuscated as
// i.d.b.c.e.a.dm2): b(...) gives a fresh loader builder (um2) for the ad unit.
package i.d.b.c.e.a;

import android.content.Context;

public class dm2 {
    private final String adUnitId;

    public dm2(xl2 client, Context context, String adUnitId, sa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public um2 b(Context context, boolean unused) {
        return new um2(adUnitId);
    }
}
