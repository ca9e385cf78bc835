// Stand-in for ExoPlayer's MediaItem (obfuscated as i.d.b.b.s0): a parameter type of a listener callback only.
package i.d.b.b;

public class s0 {
}
