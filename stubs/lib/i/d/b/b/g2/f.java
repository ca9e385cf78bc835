// Stand-in for ExoPlayer's Clock (obfuscated as i.d.b.b.g2.f): only the default instance is read
// and handed to the player builder. The stand-in player keeps time with
// android.os.SystemClock.uptimeMillis through its Handler.
package i.d.b.b.g2;

public class f {
    public static final f a = new f();
}
