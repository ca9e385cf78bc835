// Stand-in for Google Mobile Ads' internal adapter creator (obfuscated as i.d.b.c.e.a.sa): only passed on.
package i.d.b.c.e.a;

public class sa {
}
