/*
 * Shares the current wallpaper image after resolving its file in Downloads/appName. When the file
 * is missing, it starts the activity's share download task. When the file is present, it wraps the
 * file in a FileProvider URI and opens a share chooser with a promotional text and a store link
 * built from the package name.
 */
package app.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

public class ShareImageClickListener implements View.OnClickListener {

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

		activity.imageUrl = activity.wallpapers.get(index).getLarge();
		activity.currentTitle = activity.wallpapers.get(index).getTitle();

		String url = activity.imageUrl;

		String fileName = activity.currentTitle + ".jpg";

		File imageFile = new File(folder, fileName);

		if (!imageFile.exists()) {
			// When the file is missing nothing is shared here; the activity's task is started with
			// the large-image URL.
			activity.new ShareDownloadTask().execute(url);
		} else {
			// The authority is the package name plus ".provider". It must match a provider
			// configured for the app, or getUriForFile throws.
			Uri apkURI = FileProvider.getUriForFile(activity,
					activity.getApplicationContext()
							.getPackageName() + ".provider", imageFile);
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.setType("image/*");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
			sendIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application Click the link to Download now :-\n\n" + "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
			sendIntent.putExtra(Intent.EXTRA_STREAM, apkURI);
			// The chooser lets the user pick any app that handles the send action.
			activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
		}
	}

	public ShareImageClickListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
