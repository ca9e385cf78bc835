// Stand-in for the bodies of ExoPlayer's Player.EventListener default methods (obfuscated as
// i.d.b.b.d1), which the app's listener calls explicitly. All of them do nothing.
package i.d.b.b;

public class d1 {
    public static void a(e1.a listener, boolean value) {
    }

    public static void b(e1.a listener, boolean shuffleModeEnabled) {
    }

    public static void c(e1.a listener, boolean isLoading) {
    }

    public static void d(e1.a listener, s0 mediaItem, int reason) {
    }

    public static void e(e1.a listener, boolean playWhenReady, int reason) {
    }

    public static void f(e1.a listener, b1 parameters) {
    }

    public static void g(e1.a listener, int repeatMode) {
    }

    public static void h(e1.a listener, int reason) {
    }

    public static void i(e1.a listener, k0 error) {
    }

    public static void k(e1.a listener, int reason) {
    }

    public static void l(e1.a listener, int playbackState) {
    }

    public static void m(e1.a listener) {
    }

    public static void n(e1.a listener, boolean isLoading) {
    }

    /**
     * In ExoPlayer, the default for this two-argument timeline callback passes the manifest of a
     * single-window timeline on to the three-argument callback. This stub does nothing.
     */
    public static void o(e1.a listener, p1 timeline, int reason) {
    }

    public static void p(e1.a listener, p1 timeline, Object manifest, int reason) {
    }

    public static void q(e1.a listener, i.d.b.b.b2.k0 trackGroups, i.d.b.b.d2.k_2 trackSelections) {
    }
}
