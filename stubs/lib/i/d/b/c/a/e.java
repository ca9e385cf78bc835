// Stand-in for Google Mobile Ads' AdRequest (obfuscated as i.d.b.c.a.e) and its Builder (e.a):
// no options are read.
package i.d.b.c.a;

public class e {

    public e(a builder) {
    }

    public static class a {
        public a() {
        }
    }
}
