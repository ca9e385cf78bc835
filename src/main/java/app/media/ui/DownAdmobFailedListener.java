/*
 * Listener of the c type that loadGoogleNativeAd takes as its failed listener, bound to the
 * download screen. When s is called, it logs, hides adPlaceholder and shows tempLayout in its
 * place.
 */
package app.media.ui;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Download.Down_MainActivity;

public class DownAdmobFailedListener extends i.d.b.c.a.c {
    public final Down_MainActivity activity;

    public DownAdmobFailedListener(Down_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void s(int errorCode) {
        Log.e("mmm", "............Fail ADmob Small native :: ");
        activity.adPlaceholder.setVisibility(View.GONE);
        activity.tempLayout.setVisibility(View.VISIBLE);
    }
}
