// Stand-in for ExoPlayer's DefaultRenderersFactory (obfuscated as i.d.b.b.j0): only built and
// handed to the player builder; the stand-in player renders nothing.
package i.d.b.b;

import android.content.Context;

public class j0 {
    public final Context context;

    public j0(Context context) {
        this.context = context;
    }
}
