// Stand-in for ExoPlayer's Timeline (obfuscated as i.d.b.b.p1): a parameter type of listener callbacks only.
package i.d.b.b;

public class p1 {
}
