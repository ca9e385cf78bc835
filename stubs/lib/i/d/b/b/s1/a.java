// Stand-in for ExoPlayer's AnalyticsCollector (obfuscated as i.d.b.b.s1.a): only built and
// handed to the player builder; it collects nothing.
package i.d.b.b.s1;

import i.d.b.b.g2.f;

public class a {
    public final f clock;

    public a(f clock) {
        this.clock = clock;
    }
}
