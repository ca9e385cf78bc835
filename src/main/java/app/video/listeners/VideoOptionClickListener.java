/*
 * Pauses playback, then calls downloadVideo for the video at index with 0 as the int argument. No
 * check for an existing file is made first.
 */
package app.video.listeners;

import android.view.View;

import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

public class VideoOptionClickListener implements View.OnClickListener {
    private final VideoPlayer player;
    final int index;

    public VideoOptionClickListener(VideoPlayer player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        VideoPlayer.pausePlayback(player);
        player.downloadVideo(player, 0, index);
    }
}
