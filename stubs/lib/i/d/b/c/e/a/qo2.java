// Stand-in for Google Mobile Ads' internal ad request (obfuscated as i.d.b.c.e.a.qo2).
package i.d.b.c.e.a;

public class qo2 {
    public final to2 builder;

    public qo2(to2 builder) {
        this.builder = builder;
    }
}
