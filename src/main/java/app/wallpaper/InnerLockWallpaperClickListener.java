/*
 * Applies a downloaded image as the lock screen wallpaper from a button set up by the activity's
 * image download task, after closing the activity's dialog and decoding the file. Only Android N
 * and above can target the lock screen, through FLAG_LOCK. Older versions get a not-supported
 * toast and the wallpaper is left unchanged. Any exception while setting shows a failure toast.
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

/** Set lock screen wallpaper. */
public class InnerLockWallpaperClickListener implements View.OnClickListener {

	public final File imageFile;
	public final Image_ViewActivity.ImageDownloadTask task;

	public InnerLockWallpaperClickListener(Image_ViewActivity.ImageDownloadTask task, File imageFile) {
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
				wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
				Toast.makeText(task.activity, "Lock screen wallpaper set", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(task.activity, "Lock screen wallpaper not supported", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(task.activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
