/*
 * Toggles playback of the activity's player and swaps the play/pause icon. When player.o0() is
 * true, the tap pauses and shows the play drawable. Otherwise it resumes and shows the pause
 * drawable, and two seconds later it hides the icon if o0() is true by then.
 */
package app.media.ui;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;

public class PlayPauseClickListener implements View.OnClickListener{
    public final VideoPlayer_DownloadActivity activity;
    public PlayPauseClickListener(VideoPlayer_DownloadActivity activity){
        this.activity = activity;
    }
    public void onClick(View view){
        if (this.activity.player.o0()) {
            activity.pauseVideo();
            activity.playPauseImage.setImageResource(R.drawable.play);
        } else {
           activity.resumeVideo();
            activity.playPauseImage.setImageResource(R.drawable.pause);
            // The delayed check reads o0() again, so the icon stays visible if playback was paused
            // during the 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e("vvvv.....", ".....videoStarted......handler...................");
                    if (activity.player.o0()) {
                        activity.playPauseImage.setVisibility(View.GONE);
                    }
                }
            }, 2000);
        }


    }
}
