/*
 * Reacts to the callback s(errorCode) by logging, then hiding the activity's native ad container
 * and showing its placeholder view in that space.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.WP.WP_MainActivity;

public class AdmobFailedAdListener extends i.d.b.c.a.c {

    public final WP_MainActivity activity;

    public AdmobFailedAdListener(WP_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void s(int errorCode) {

        Log.e("mmm", "............Fail ADmob Small native :: ");
        // The error code is never read, so every failure takes this same path.
        activity.admobNativeContainer.setVisibility(View.GONE);
        activity.adPlaceholder.setVisibility(View.VISIBLE);

    }


}
