// Stand-in for ExoPlayer's ProgressiveMediaSource (obfuscated as i.d.b.b.b2.c0): the media's
// address only. The stand-in player (i.d.b.b.n1) reads the clip's length from it.
package i.d.b.b.b2;

import android.net.Uri;

public class c0 {
    public final Uri uri;

    public c0(Uri uri) {
        this.uri = uri;
    }

    // Stand-in for ProgressiveMediaSource.Factory: a(uri) makes the source for one address.
    public static class b {
        public final i.d.b.b.f2.g0.f dataSourceFactory;

        public b(i.d.b.b.f2.g0.f dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public c0 a(Uri uri) {
            return new c0(uri);
        }
    }
}
