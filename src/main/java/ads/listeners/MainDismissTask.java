/*
 * Timer task that, on the UI thread, closes the main screen's adDialog, calls e() on the static
 * MainActivity.interstitialAd and clears activity.timerTask.
 */
package ads.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Ui.MainActivity;

import java.util.TimerTask;

public class MainDismissTask extends TimerTask {
    public final MainActivity activity;

    public MainDismissTask(MainActivity activity) {this.activity = activity;}

    @Override
    public void run() {

        // Timer runs this on its own thread, so the dialog and view work is posted to the UI
        // thread. When interstitialAd is null nothing happens, and timerTask keeps its value.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (MainActivity.interstitialAd != null) {
                    Log.e("llll", "run: llll" + activity.timerTask);
                    activity.adDialog.dismiss();
                    MainActivity.interstitialAd.e();
                    activity.timerTask = null;
                }
            }
        });
    }
}
