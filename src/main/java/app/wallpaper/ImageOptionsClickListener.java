/*
 * Opens the set-wallpaper choices for the current wallpaper after locating its file in
 * Downloads/appName. A missing file starts the activity's image download task. An existing file
 * shows the activity's dialog and binds its home, lock and both buttons to listeners that apply
 * that file.
 */
package app.wallpaper;

import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

public class ImageOptionsClickListener implements View.OnClickListener {

	public final Image_ViewActivity activity;

	@Override
	public void onClick(View view) {
		int index = activity.initialPosition;

		String relativePath = "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Splash_Activity.appName;
		String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + relativePath;
		File folder = new File(folderPath);
		Log.e("-------->>>>>>>>>>", "Filesssss " + folder);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		// These activity fields are rewritten on every click, so they describe the item at
		// initialPosition.
		activity.imageUrl = activity.wallpapers.get(index).getLarge();
		activity.currentTitle = activity.wallpapers.get(index).getTitle();

		String url = activity.imageUrl;

		String fileName = activity.currentTitle + ".jpg";
		File imageFile = new File(folder, fileName);
		if (!imageFile.exists()) {
			Log.e("====llll===", "video if");
			activity.new ImageDownloadTask().execute(url);
		} else {
			activity.setDialog.show();

			// New listeners replace the old ones on each click, so the buttons act on this item's
			// file and not on one from an earlier click.
			activity.setHomeButton.setOnClickListener(new SetHomeWallpaperListener(activity, imageFile));
			activity.setLockButton.setOnClickListener(new SetLockWallpaperListener(activity, imageFile));
			activity.setBothButton.setOnClickListener(new SetWallpaperListener(activity, imageFile));
		}
	}

	public ImageOptionsClickListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
