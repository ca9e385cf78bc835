/*
 * Sets the stored image file on both the home and lock screens from the activity's dialog,
 * dismissing the dialog before decoding the file.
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

public class SetWallpaperListener implements View.OnClickListener {

	public final File imageFile;
	public final Image_ViewActivity activity;

	public SetWallpaperListener(Image_ViewActivity activity, File imageFile) {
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
				// Combining FLAG_SYSTEM and FLAG_LOCK applies one bitmap to both screens in a
				// single call. Here the backup argument is false, unlike the single-screen
				// listeners.
				wManager.setBitmap(bitmap, null, false,
						WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);

				Toast.makeText(activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
			} else {
				// Before Android N the plain call is the only path, and the success toast has the
				// same text.
				wManager.setBitmap(bitmap);
				Toast.makeText(activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
			}
		} catch (Exception e) {
			Toast.makeText(activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
		}
	}
}
