// Stand-in for ExoPlayer's DefaultExtractorsFactory (obfuscated as i.d.b.b.y1.f): only built and handed on; the stand-in player extracts nothing.
package i.d.b.b.y1;

public class f {
}
