/*
 * Timer task that, on the UI thread, closes the splash adDialog, calls e() on the static
 * Splash_Activity.interstitialAd and clears activity.adTimerTask.
 */
package ads.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.TimerTask;

public class SplashDismissTask extends TimerTask {
    public final Splash_Activity activity;

    public SplashDismissTask(Splash_Activity activity) {this.activity = activity;}

    @Override
    public void run() {

        // Timer calls run on its own thread, so the work is posted to the UI thread. A null
        // interstitialAd makes it do nothing, and adTimerTask keeps its value.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Splash_Activity.interstitialAd != null) {
                    Log.e("llll", "run: llll" + activity.adTimerTask);
                    activity.adDialog.dismiss();
                    Splash_Activity.interstitialAd.e();
                    activity.adTimerTask = null;
                }
            }
        });
    }
}
