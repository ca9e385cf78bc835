package ads.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

/**
 * Settings button handler for the splash-screen dialog shown when storage permission was denied
 * for good: opens this app's page in the system settings.
 */
public class SplashSettingsClickListener implements DialogInterface.OnClickListener {

    public final Splash_Activity splashActivity;

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

        dialogInterface.dismiss();
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", splashActivity.getPackageName(), null));
        splashActivity.startActivity(intent);
        // The splash stays open, waiting for the user to come back from the settings page.
        splashActivity.isWaiting = true;
    }

    public SplashSettingsClickListener(Splash_Activity splashActivity) {
        this.splashActivity = splashActivity;
    }
}
