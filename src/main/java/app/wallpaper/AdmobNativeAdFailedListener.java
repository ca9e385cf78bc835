/*
 * Handles the callback `s` by logging and swapping the ad placeholder out for the activity's
 * temporary layout, so the screen shows that layout instead of an empty ad slot.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import i.d.b.c.a.c;

public class AdmobNativeAdFailedListener extends c {

	public final Image_ViewActivity activity;

	@Override
	public void s(int errorCode) {
		Log.e("mmm", "............Fail ADmob Small native :: ");
		activity.adPlaceholder.setVisibility(View.GONE);
		activity.tempLayout.setVisibility(View.VISIBLE);
	}

	public AdmobNativeAdFailedListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
