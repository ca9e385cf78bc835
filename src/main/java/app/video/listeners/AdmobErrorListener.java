/*
 * Called through the overridden s(int), this c subclass swaps the ad area for the fallback:
 * adPlaceholderFrame is hidden, tempLayout is shown, and errorCode is never read.
 */
package app.video.listeners;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import i.d.b.c.a.c;

public class AdmobErrorListener extends c {
    private final VideoPlayer player;

    public AdmobErrorListener(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void s(int errorCode) {
        Log.e("mmm", "............Fail ADmob Small native :: ");
        player.adPlaceholderFrame.setVisibility(View.GONE);
        player.tempLayout.setVisibility(View.VISIBLE);
    }
}
