// Stand-in for ExoPlayer's ExoDatabaseProvider (obfuscated as i.d.b.b.u1.c): only built and
// handed to the cache; no database is opened.
package i.d.b.b.u1;

import android.content.Context;

public class c {
    public final Context context;

    public c(Context context) {
        this.context = context;
    }
}
