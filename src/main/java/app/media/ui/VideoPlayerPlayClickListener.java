/*
 * Play/pause toggle for the download video player. It pauses or resumes depending on player.o0()
 * and swaps the button image to match. After a resume, it hides the button two seconds later if
 * o0() is true at that moment.
 */
package app.media.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;

public class VideoPlayerPlayClickListener implements View.OnClickListener {
    public final VideoPlayer_DownloadActivity activity;

    public VideoPlayerPlayClickListener(VideoPlayer_DownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.player.o0()) {
            activity.pauseVideo();
            activity.playPauseImage.setImageResource(R.drawable.play);
            return;
        }
        activity.resumeVideo();
        activity.playPauseImage.setImageResource(R.drawable.pause);
        // Handler() binds to the looper of the thread running onClick, so the runnable runs on
        // that thread after 2000 ms. Later clicks do not cancel earlier posts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("vvvv.....", ".....videoStarted......handler...................");
                // Checked again once the delay ends: if o0() is false by then, the button stays
                // visible.
                if (activity.player.o0())
                    activity.playPauseImage.setVisibility(View.GONE);
            }
        }, 2000);
    }
}
