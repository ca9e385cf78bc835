// Stand-in for ExoPlayer's TrackGroupArray (obfuscated as i.d.b.b.b2.k0): a parameter type of a listener callback only.
package i.d.b.b.b2;

public class k0 {
}
