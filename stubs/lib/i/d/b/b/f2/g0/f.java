// Stand-in for ExoPlayer's CacheDataSourceFactory (obfuscated as i.d.b.b.f2.g0.f): only built and
// handed to the media source factory. The cache may be null.
package i.d.b.b.f2.g0;

import i.d.b.b.f2.t;

public class f {
    public final u cache;
    public final t upstream;
    public final int flags;

    public f(u cache, t upstream, int flags) {
        this.cache = cache;
        this.upstream = upstream;
        this.flags = flags;
    }
}
