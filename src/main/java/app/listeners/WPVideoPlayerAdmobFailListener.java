/*
 * Runs when the AdMob native ad for the video player fails to load: it logs, hides adPlaceholder
 * and shows tempLayout, the reverse of the swap WPVideoPlayerAdmobNativeAdListener makes on
 * success.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

public class WPVideoPlayerAdmobFailListener extends AdListener {
    public final WPVideoPlayer player;

    public WPVideoPlayerAdmobFailListener(WPVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onAdFailedToLoad(int adError) {

        Log.e("mmm", "............Fail ADmob Small native :: ");

        this.player.adPlaceholder.setVisibility(View.GONE);
        this.player.tempLayout.setVisibility(View.VISIBLE);
    }
}
