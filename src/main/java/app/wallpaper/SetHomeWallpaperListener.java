/*
 * Sets the stored image file as the home screen wallpaper when the activity's dialog button is
 * pressed. The dialog is dismissed first and the file is decoded to a bitmap. On Android N or
 * later only FLAG_SYSTEM is targeted, with backup allowed. Older versions have no per-screen flag,
 * so the plain setBitmap call is used there. Exceptions end in a failure toast.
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
public class SetHomeWallpaperListener implements View.OnClickListener {

	public final File imageFile;
	public final Image_ViewActivity activity;

	public SetHomeWallpaperListener(Image_ViewActivity activity, File imageFile) {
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
				wManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM);
				Toast.makeText(activity, "Home screen wallpaper set", Toast.LENGTH_SHORT).show();
			} else {
				wManager.setBitmap(bitmap);
				Toast.makeText(activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
