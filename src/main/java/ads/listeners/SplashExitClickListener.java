/*
 * Closes the splash screen from a dialog button by dismissing the dialog, finishing the
 * Splash_Activity and clearing its isWaiting flag, which still runs because finish() returns
 * normally.
 */
package ads.listeners;

import android.content.DialogInterface;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

public class SplashExitClickListener implements DialogInterface.OnClickListener {

    private final Splash_Activity splashActivity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
        splashActivity.finish();
        splashActivity.isWaiting = false;
    }

    public SplashExitClickListener(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
