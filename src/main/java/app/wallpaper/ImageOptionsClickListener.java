package app.wallpaper;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

/**
 * Opens the set-wallpaper dialog for the current image, downloading it first if no saved copy
 * exists.
 */
public class ImageOptionsClickListener implements View.OnClickListener {

	public final Image_ViewActivity activity;

	@Override
	public void onClick(View view) {
		int index = activity.initialPosition;

		String f = "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Splash_Activity.appName;
		String f1 = Environment.getExternalStorageDirectory().getAbsolutePath() + f;
		File folder = new File(f1);
		Log.e("-------->>>>>>>>>>", "Filesssss " + folder);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		activity.imageUrl = activity.wallpapers.get(index).getLarge();
		activity.currentTitle = activity.wallpapers.get(index).getTitle();

		String url = activity.imageUrl;

		String t = activity.currentTitle + ".jpg";
		File afile = new File(folder, t);
		if (!afile.exists()) {
			Log.e("====llll===", "video if");
			// When not saved, ImageDownloadTask takes over; the dialog is not shown from here.
			activity.new ImageDownloadTask().execute(url);
		} else {
			activity.setDialog.show();

			// Listeners are rebound on each click so the three buttons always act on this file
			// rather than one from an earlier click.
			activity.setHomeButton.setOnClickListener(new SetHomeWallpaperListener(activity, afile));
			activity.setLockButton.setOnClickListener(new SetLockWallpaperListener(activity, afile));
			activity.setBothButton.setOnClickListener(new SetWallpaperListener(activity, afile));
		}
	}

	public ImageOptionsClickListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
