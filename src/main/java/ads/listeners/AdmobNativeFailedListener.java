/*
 * Handles a callback s(int) from the superclass c by switching the ad area on a Thank_youActivity:
 * the activity's bigAdContainer is shown, while the given ad container and the no-internet layout
 * are hidden, and an error log entry is written.
 */
package ads.listeners;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dortenix.likevideostatusdownloader.Ui.Thank_youActivity;

import i.d.b.c.a.c;

public class AdmobNativeFailedListener extends c {

    private final Thank_youActivity thankYouActivity;
    private final FrameLayout adContainer;

    @Override
    public void s(int i) {
        this.thankYouActivity.bigAdContainer.setVisibility(View.VISIBLE);
        this.adContainer.setVisibility(View.GONE);
        this.thankYouActivity.noInternetLayout.setVisibility(View.GONE);
        Log.e("mmm", "Admob Native ad failed to load: ");
    }

    public AdmobNativeFailedListener(Thank_youActivity thank_youActivity, FrameLayout adContainerView) {
        this.thankYouActivity = thank_youActivity;
        this.adContainer = adContainerView;
    }
}
