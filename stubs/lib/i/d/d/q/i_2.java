// Stand-in for Firebase's FirebaseRemoteConfigSettings (obfuscated as i.d.d.q.i_2) and its Builder
// (i_2.b, whose c is the minimum fetch interval in seconds).
package i.d.d.q;

public class i_2 {
    public final long minimumFetchIntervalSeconds;

    public i_2(b builder, Object unused) {
        this.minimumFetchIntervalSeconds = builder.c;
    }

    public static class b {
        public long c = i.d.d.q.n.k_2.j;

        public b() {
        }
    }
}
