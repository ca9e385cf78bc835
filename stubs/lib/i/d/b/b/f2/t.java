// Stand-in for ExoPlayer's DefaultDataSourceFactory (obfuscated as i.d.b.b.f2.t): only built and
// handed on. The stand-in player reads no media data through it (it reads the clip's length from
// the MP4 header itself, see i.d.b.b.n1).
package i.d.b.b.f2;

import android.content.Context;

public class t {
    public final Context context;
    public final String userAgent;

    public t(Context context, String userAgent) {
        this.context = context;
        this.userAgent = userAgent;
    }

    public t(Context context) {
        this(context, null);
    }
}
