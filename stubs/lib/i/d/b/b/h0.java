// Stand-in for ExoPlayer's DefaultLoadControl (obfuscated as i.d.b.b.h0): only built and handed to the player builder; nothing is buffered.
package i.d.b.b;

public class h0 {
}
