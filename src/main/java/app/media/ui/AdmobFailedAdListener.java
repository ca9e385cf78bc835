/*
 * Listener bound to a VideoPlayer_DownloadActivity; when its s callback runs, it swaps the
 * activity's ad area for the fallback layout.
 */
package app.media.ui;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;

import i.d.b.c.a.c;

public class AdmobFailedAdListener extends c {
    public final VideoPlayer_DownloadActivity activity;
    public AdmobFailedAdListener(VideoPlayer_DownloadActivity activity){
        this.activity = activity;
    }
    @Override
    public void s(int i) {
        // The int argument is ignored, so the same two views are toggled whatever value arrives.
        Log.e("mmm", "............Fail ADmob Small native :: ");
        activity.adPlaceholder.setVisibility(View.GONE);
        activity.tempLayout.setVisibility(View.VISIBLE);
    }
}
