// Stand-in for Glide's DownsampleStrategy (obfuscated as i.c.a.m.w.c.l_2); c is the one
// strategy the code names (the one centerCrop uses).
package i.c.a.m.w.c;

public class l_2 {

    public static final l_2 c = new l_2();

    private l_2() {
    }
}
