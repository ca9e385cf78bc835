/*
 * Shows the settings screen's placeholder frame and removes the native ad container from layout
 * when the ad fails to load.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dortenix.likevideostatusdownloader.Ui.SettingActivity;

public class SettingAdFailListener extends i.d.b.c.a.c {
    public final SettingActivity activity;
    public final FrameLayout container;

    public SettingAdFailListener(SettingActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void s(int errorCode) {

        // Unlike the main screen listener, no other content view is hidden here. errorCode is
        // ignored.
        activity.adPlaceholderFrame.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);

        Log.e("mmm", "Admob Native ad failed to load: ");

    }
}
