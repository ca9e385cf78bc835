/*
 * Sets the stored image file as the lock screen wallpaper from the activity's dialog: the dialog
 * closes and the file is decoded. On Android N or later the bitmap goes to FLAG_LOCK only. Earlier
 * versions cannot address the lock screen separately, so they get a not-supported toast and
 * nothing is set. Any exception during setting shows a failure toast.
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
public class SetLockWallpaperListener implements View.OnClickListener {

	public final File imageFile;
	public final Image_ViewActivity activity;

	public SetLockWallpaperListener(Image_ViewActivity activity, File imageFile) {
		this.activity = activity;
		this.imageFile = imageFile;
	}

	@Override
	public void onClick(View view) {

		activity.setDialog.dismiss();

		WallpaperManager wManager = WallpaperManager.getInstance(activity.getApplicationContext());
		Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(imageFile));

		try {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK);
				Toast.makeText(activity, "Lock screen wallpaper set", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(activity, "Lock screen wallpaper not supported", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
