package app.media.ui;

import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;

/**
 * Any touch shows playPauseImage. 2000 ms later it is hidden only if player is set and o0() is
 * then true.
 */
public class VideoTouchListener implements View.OnTouchListener {
    public final VideoPlayer_DownloadActivity activity;
    public VideoTouchListener(VideoPlayer_DownloadActivity activity) {
        this.activity = activity;
    }
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.playPauseImage.setVisibility(View.VISIBLE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.e("vvvv.....", ".....videoStarted......handler...................");
                if (null != activity.player && activity.player.o0()) {
                    activity.playPauseImage.setVisibility(View.GONE);
                }
            }
        }, 2000);
        // Returning false leaves the touch unconsumed, so other listeners on the view still
        // receive it.
        return false;
    }
}
