/*
 * Makes the play button visible on every touch event, then 2000 ms later hides it again if
 * player.player is non-null and its o0() returns true. Every event in a gesture posts its own
 * delayed task.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

public class WPVideoPlayerTouchListener implements View.OnTouchListener {
    public final WPVideoPlayer player;

    public WPVideoPlayerTouchListener(WPVideoPlayer player) {
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.player.playButton.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("vvvv.....", ".....videoStarted......handler...................");

                if (player.player != null && player.player.o0()) {
                    player.playButton.setVisibility(View.GONE);
                }
            }
        }, 2000);

        // Returning false leaves the event unconsumed, so the view's own touch handling and click
        // listeners still get it.
        return false;
    }
}
