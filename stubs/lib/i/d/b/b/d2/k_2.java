// Stand-in for ExoPlayer's TrackSelectionArray (obfuscated as i.d.b.b.d2.k_2): a parameter type of a listener callback only.
package i.d.b.b.d2;

public class k_2 {
}
