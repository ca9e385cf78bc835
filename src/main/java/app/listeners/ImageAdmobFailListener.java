/*
 * Runs when the AdMob native ad for the image screen fails to load: it logs, hides the activity's
 * adPlaceholder and shows its tempLayout, the reverse of the swap ImageAdmobNativeAdListener makes
 * on success.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.dortenix.likevideostatusdownloader.WP.Image_Activity;

public class ImageAdmobFailListener extends AdListener {
    public final Image_Activity activity;

    public ImageAdmobFailListener(Image_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(int adError) {

        Log.e("mmm", "............Fail ADmob Small native :: ");

        this.activity.adPlaceholder.setVisibility(View.GONE);
        this.activity.tempLayout.setVisibility(View.VISIBLE);
    }
}
