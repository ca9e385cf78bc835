// Stand-in for ExoPlayer's Player (obfuscated as i.d.b.b.e1): only its nested listener type is
// used. The callbacks are sent by the stand-in player i.d.b.b.n1, posted on its looper.
package i.d.b.b;

public interface e1 {

    // Stand-in for Player.EventListener. Every callback has an empty default body, so an activity
    // overrides only the ones it needs. g(playWhenReady, state) and o(state) carry the playback
    // state: 1 idle, 2 buffering, 3 ready, 4 ended. E(playWhenReady, reason) follows a play/pause.
    interface a {
        default void g(boolean playWhenReady, int playbackState) {
        }

        default void n(p1 timeline, Object manifest, int reason) {
        }

        default void z(p1 timeline, int reason) {
        }

        default void K(boolean isLoading) {
        }

        default void h(boolean isLoading) {
        }

        default void H(i.d.b.b.b2.k0 trackGroups, i.d.b.b.d2.k_2 trackSelections) {
        }

        default void i(int reason) {
        }

        default void c() {
        }

        default void p(k0 error) {
        }

        default void o(int playbackState) {
        }

        default void M(b1 parameters) {
        }

        default void D(int repeatMode) {
        }

        default void t(s0 mediaItem, int reason) {
        }

        default void E(boolean playWhenReady, int reason) {
        }

        default void f(int reason) {
        }

        default void U(boolean shuffleModeEnabled) {
        }

        default void s(boolean isPlaying) {
        }
    }
}
