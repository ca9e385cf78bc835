// Stand-in for ExoPlayer's ExoPlaybackException (obfuscated as i.d.b.b.k0): a parameter type of the error callback only; the stand-in never raises one.
package i.d.b.b;

public class k0 extends Exception {
}
