// Stand-in for ExoPlayer's PlaybackParameters (obfuscated as i.d.b.b.b1): a parameter type of a listener callback only.
package i.d.b.b;

public class b1 {
}
