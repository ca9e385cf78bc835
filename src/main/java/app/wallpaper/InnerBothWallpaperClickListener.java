/*
 * Sets a downloaded image file as the device wallpaper when its button is clicked, after first
 * closing the activity's dialog. On Android N and later the one bitmap goes to both the home and
 * lock screens; earlier versions use the single-argument setBitmap. A toast reports success, and
 * any exception while setting shows the failure toast instead of propagating.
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

public class InnerBothWallpaperClickListener implements View.OnClickListener {
    public final Image_ViewActivity.ImageDownloadTask task;
    public final File imageFile;

    public InnerBothWallpaperClickListener(Image_ViewActivity.ImageDownloadTask task, File imageFile) {
        this.task = task;
        this.imageFile = imageFile;
    }

    @Override
    public void onClick(View v) {
        task.activity.setDialog.dismiss();
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(task.activity.getApplicationContext());
        // The whole file is decoded on the UI thread at click time, just before it is set.
        Bitmap bitmap = BitmapFactory.decodeFile(String.valueOf(imageFile));
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // home and lock screen
                myWallpaperManager.setBitmap(bitmap, null,
                        false, WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK);
                Toast.makeText(task.activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();

            } else {
                myWallpaperManager.setBitmap(bitmap);
                Toast.makeText(task.activity, "Wallpaper set successfully!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(task.activity, "failed to set wallpaper", Toast.LENGTH_SHORT).show();
        }
    }
}
