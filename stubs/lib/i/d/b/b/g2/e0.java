// Stand-in for ExoPlayer's Util (obfuscated as i.d.b.b.g2.e0): the user agent text and the
// looper the player answers on.
package i.d.b.b.g2;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public class e0 {

    // User agent: the given application name with the platform version.
    public static String M(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }

    // The calling thread's looper, or the main looper when the thread has none.
    public static Looper C() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }
}
