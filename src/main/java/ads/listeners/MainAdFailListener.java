/*
 * Swaps the main screen's native ad container for the placeholder frame when the ad fails to load.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dortenix.likevideostatusdownloader.Ui.MainActivity;

public class MainAdFailListener extends i.d.b.c.a.c {
    public final MainActivity activity;
    public final FrameLayout container;

    public MainAdFailListener(MainActivity activity, FrameLayout container) {
        this.activity = activity;
        this.container = container;
    }

    @Override
    public void s(int errorCode) {

        // The placeholder becomes visible, and both the container and mainLinearLayout are set to
        // GONE so they take no space. errorCode is ignored.
        activity.adPlaceholderFrame.setVisibility(View.VISIBLE);
        container.setVisibility(View.GONE);
        activity.mainLinearLayout.setVisibility(View.GONE);
        Log.e("mmm", "Admob Native ad failed to load: ");

    }
}
