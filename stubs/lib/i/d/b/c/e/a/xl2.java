// Stand-in for Google Mobile Ads' internal client API (obfuscated as i.d.b.c.e.a.xl2): only passed on.
package i.d.b.c.e.a;

public class xl2 {
}
