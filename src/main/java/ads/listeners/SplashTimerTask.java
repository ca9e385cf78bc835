/*
 * Timer task that dismisses the splash adDialog and then shows activity.fbInterstitial.
 */
package ads.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.TimerTask;

public class SplashTimerTask extends TimerTask {
    public final Splash_Activity activity;

    public SplashTimerTask(Splash_Activity activity) {this.activity = activity;}

    @Override
    public void run() {

        // Both calls run on the Timer's own thread, because this task does not post to the UI
        // thread. The dialog is dismissed before the interstitial is shown.
        Log.e("llll", "run: llll" + activity.splashTask);
        activity.adDialog.dismiss();
        activity.fbInterstitial.show();
    }
}
