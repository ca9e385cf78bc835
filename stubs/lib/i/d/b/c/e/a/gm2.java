// Stand-in for Google Mobile Ads' internal client holder (obfuscated as i.d.b.c.e.a.gm2): the
// static j holds the client b, which the app hands to dm2.
package i.d.b.c.e.a;

public class gm2 {
    public static final gm2 j = new gm2();

    public final xl2 b = new xl2();
}
