/*
 * Applies a downloaded image as the home screen wallpaper from a button set up by the activity's
 * image download task. It closes the activity's dialog, decodes the file to a bitmap, and sets it.
 * On Android N and above only the FLAG_SYSTEM wallpaper is targeted, with backup allowed. Below N
 * the single-argument setBitmap is used. Any exception ends in a failure toast.
 */
package app.wallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.io.File;

/** Set home screen wallpaper. */
public class InnerHomeWallpaperClickListener implements View.OnClickListener {

	public final File imageFile;
	public final Image_ViewActivity.ImageDownloadTask task;

	public InnerHomeWallpaperClickListener(Image_ViewActivity.ImageDownloadTask task, File imageFile) {
		this.task = task;
		this.imageFile = imageFile;
	}

	@Override
	public void onClick(View view) {

		task.activity.setDialog.dismiss();

		Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(imageFile));
		WallpaperManager wManager = WallpaperManager.getInstance(task.activity);

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
				Toast.makeText(task.activity, "Home screen wallpaper set", Toast.LENGTH_SHORT).show();
			} else {
				wManager.setBitmap(bitmap);
				Toast.makeText(task.activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(task.activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
