/*
 * Toggles the player's video when clicked and swaps the play button's drawable to match. When o0()
 * on player.player returns true it pauses and shows the play drawable. Otherwise it resumes, shows
 * the pause drawable and, 2000 ms later, hides the button if player.player is non-null and o0()
 * then returns true.
 */
package app.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

public class WPVideoPlayerPlayClickListener implements View.OnClickListener {
    public final WPVideoPlayer player;

    public WPVideoPlayerPlayClickListener(WPVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (this.player.player.o0()) {
            this.player.pauseVideo();
            this.player.playButton.setImageResource(R.drawable.play);
        } else {
            this.player.resumeVideo();
            this.player.playButton.setImageResource(R.drawable.pause);
            // The 2000 ms task checks player.player for null and calls o0() afresh, since either
            // can change before it runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("vvvv.....", ".....videoStarted......handler...................");
                    if (player.player != null && player.player.o0()) {
                        player.playButton.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }
    }
}
