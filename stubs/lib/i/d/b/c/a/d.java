// Stand-in for Google Mobile Ads' AdLoader (obfuscated as i.d.b.c.a.d): holds the context (a) and
// the loader delegate (b); b.I6(...) starts the load (see i.d.b.c.e.a.NativeAdLoaderDelegate).
package i.d.b.c.a;

import android.content.Context;

import i.d.b.c.e.a.NativeAdLoaderDelegate;

public class d {
    public final Context a;
    public final NativeAdLoaderDelegate b;

    public d(Context context, NativeAdLoaderDelegate delegate) {
        this.a = context;
        this.b = delegate;
    }
}
