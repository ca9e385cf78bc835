/*
 * Decides what the splash screen does once its start step runs. If the static adFlag equals "yes",
 * a non-cancelable update dialog is shown and nothing else happens. Otherwise, with a network
 * connection and a loaded Facebook interstitial, it shows the activity's adDialog and schedules a
 * SplashTimerTask on the activity's splashTimer. In every other case it calls openMainActivity
 * directly.
 */
package ads.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.util.Timer;

public class SplashStartRunnable implements Runnable {


    private final Splash_Activity splashActivity;

    @Override
    public void run() {
        // When adFlag is "yes", the update dialog is shown and no ad or navigation happens here.
        if (Splash_Activity.adFlag.equals("yes")) {
            Log.e("mm----", "yes---");
            Splash_Activity activity = this.splashActivity;
            Dialog dialog = new Dialog(activity);
            dialog.setContentView(R.layout.update);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back presses and outside taps leave it open; only the two click
            // handlers below hand it to the activity.
            dialog.setCancelable(false);
            dialog.show();
            dialog.findViewById(R.id.lytDialog).setOnClickListener(view -> activity.onStoreDialogLater(dialog, view));
            dialog.findViewById(R.id.btnUpdateApp).setOnClickListener(view -> activity.onStoreDialogYes(dialog, view));
        } else {
            Log.e("mm----", "no");
            if (splashActivity.isNetworkConnected()) {
                String message;
                if (splashActivity.isNetworkConnected()) {
                    Log.e("mmm....", "...........nextActivity_ads.......... " + splashActivity.fbInterstitial.isAdLoaded());
                    InterstitialAd interstitialAd = splashActivity.fbInterstitial;
                    // The null check covers an interstitial that was never created; an existing
                    // but unloaded ad falls through to openMainActivity.
                    if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                        Log.e("mmm....",
                                "...........interstitialAd....if...... " + splashActivity.fbInterstitial.isAdLoaded());
                        splashActivity.adDialog.show();
                        Log.e("mmm...", ".............fb_load_dialog......");
                        SplashTimerTask timerTask = new SplashTimerTask(splashActivity);
                        // Stored on the activity so it can be reached there; it is scheduled only
                        // when splashTimer exists.
                        splashActivity.splashTask = timerTask;
                        Timer timer = splashActivity.splashTimer;
                        if (timer != null) {
                            // First run after 1000 ms, then every 3000 ms: at 1 s, 4 s, 7 s and so
                            // on.
                            timer.schedule(timerTask, 1000L, 3000L);
                        }
                        // Returning skips the openMainActivity call below for this path.
                        return;
                    }
                    message = ".........else..ins....................";
                } else {
                    message = "......................nextActivity...........";
                }
                Log.e("mmm....", message);
                splashActivity.openMainActivity();
            } else {
                // Without a connection no ad is tried and the main screen opens at once.
                splashActivity.openMainActivity();
            }
        }
    }


    public SplashStartRunnable(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
