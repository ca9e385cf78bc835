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

		// Resolves to the external storage root plus /Download/appName, e.g.
		// <root>/Download/<appName>.
		String f = "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Splash_Activity.appName;
		String f1 = Environment.getExternalStorageDirectory().getAbsolutePath() + f;
		File folder = new File(f1);
		if (!folder.exists()) {
			folder.mkdirs();
		}

		activity.imageUrl = activity.wallpapers.get(index).getLarge();
		activity.currentTitle = activity.wallpapers.get(index).getTitle();

		String url = activity.imageUrl;

		String t = activity.currentTitle + ".jpg";
		File afile = new File(folder, t);
		// A saved file is matched only by title + ".jpg", so two wallpapers with the same title
		// count as already downloaded.
		if (!afile.exists()) {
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
