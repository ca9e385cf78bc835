// Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor (obfuscated as i.d.b.b.f2.g0.s): holds
// the size limit only; the stand-in cache stores nothing.
package i.d.b.b.f2.g0;

public class s {
    public final long maxBytes;

    public s(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
