/*
 * Shows controlsLayout on every touch. Two seconds later it hides the controls again, but only if
 * exoPlayer is non-null and o0() returns true.
 */
package app.video.listeners;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

public class TouchControlsListener implements View.OnTouchListener {
    private final VideoPlayer player;

    public TouchControlsListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Show the custom controls on touch
        player.controlsLayout.setVisibility(View.VISIBLE);

        // Delay hiding the controls
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each touch posts its own delayed check, so several quick touches queue several
                // hide attempts.
                if (player.exoPlayer != null && player.exoPlayer.o0()) {
                    player.controlsLayout.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs.
        return false;
    }
}
