package app.video.listeners;

import android.view.View;

import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

public class PlayPauseListener implements View.OnClickListener {
    private final VideoPlayer player;

    public PlayPauseListener(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Branches on exoPlayer.o0(). When it is true, VideoPlayer.pausePlayback runs. Otherwise h0(true)
     * is called and the controls are hidden. With no player yet (or one released) nothing happens.
     */
    @Override
    public void onClick(View view) {
        if (player.exoPlayer != null && player.exoPlayer.o0()) {
            VideoPlayer.pausePlayback(player);
        } else {
            if (player.exoPlayer != null) {
                player.exoPlayer.h0(true);
                player.controlsLayout.setVisibility(View.GONE);
            }
        }
    }
}
