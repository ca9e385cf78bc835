// Stand-in for ExoPlayer's DefaultTrackSelector (obfuscated as i.d.b.b.d2.f): only built and handed to the player builder.
package i.d.b.b.d2;

public class f {
}
