/*
 * Shares the current wallpaper image directly to WhatsApp after finding its file in
 * Downloads/appName. If WhatsApp is installed and the file is missing, it starts the activity's
 * WhatsApp download task. If the file exists, it sends it through a FileProvider URI with a
 * promotional text. When WhatsApp is not installed, both branches fall through to the final toast.
 */
package app.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

public class WhatsappShareClickListener implements View.OnClickListener {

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

		// A missing file starts a download only when the package check passes; otherwise the early
		// return is skipped.
		if (!imageFile.exists()) {
			if (activity.isPackageInstalled("com.whatsapp")) {
				activity.new WhatsappDownloadTask().execute(url);
				return;
			}
		} else {
			// The URI is built before the install check, so it is created even when nothing gets
			// sent.
			Uri uri = FileProvider.getUriForFile(activity,
					activity.getApplicationContext()
							.getPackageName() + ".provider", imageFile);

			if (activity.isPackageInstalled("com.whatsapp")) {
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.setType("image/*");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
				sendIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application  Click the link to Download now :-\n\n" + "\"https://play.google.com/store/apps/details?id=" + activity.getPackageName());
				sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
				// setPackage limits the send target to WhatsApp.
				sendIntent.setPackage("com.whatsapp");
				activity.startActivity(Intent.createChooser(sendIntent, "Share using"));
				return;
			}
		}
		// Reached only when WhatsApp is not installed, because both successful paths return early.
		Toast.makeText(activity, "WhatsApp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
	}

	public WhatsappShareClickListener(Image_ViewActivity activity) {
		this.activity = activity;
	}
}
