// Stand-in for ExoPlayer's DefaultBandwidthMeter (obfuscated as i.d.b.b.f2.r_2): the singleton is
// only handed to the player builder; nothing is measured.
package i.d.b.b.f2;

import android.content.Context;

public class r_2 {
    private static r_2 instance;

    public static synchronized r_2 k(Context context) {
        if (instance == null) {
            instance = new r_2();
        }
        return instance;
    }
}
