/*
 * Saves the currently shown wallpaper. It builds the Downloads/appName folder path on external
 * storage and picks the wallpaper at the activity's current position. It starts the activity's
 * download task unless a file named after the title already exists, in which case it only shows a
 * toast.
 */
package app.wallpaper;

import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

public class DownloadImageClickListener implements View.OnClickListener {

	public final Image_ViewActivity activity;

	@Override
	public void onClick(View view) {
		int index = activity.initialPosition;

		String relativePath = "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Splash_Activity.appName;
		String folderPath = Environment.getExternalStorageDirectory().getAbsolutePath() + relativePath;
		File folder = new File(folderPath);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		// Overwrites the activity's shared URL and title fields on every click, before any
		// download starts.
		activity.imageUrl = activity.wallpapers.get(index).getLarge();
		activity.currentTitle = activity.wallpapers.get(index).getTitle();

		String url = activity.imageUrl;

		// The existence check depends on this name: a title "Sunset" maps to Sunset.jpg in that
		// folder, so two wallpapers with the same title resolve to one file.
		String fileName = activity.currentTitle + ".jpg";
		File imageFile = new File(folder, fileName);
		if (!imageFile.exists()) {
			Log.e("====llll===", "video if");
			activity.new DownloadTask().execute(url);
		} else {
			Toast.makeText(activity, "This Image Already Downloaded", Toast.LENGTH_SHORT).show();
		}
	}

	public DownloadImageClickListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
