/*
 * Saves the current video into the app's folder under public Downloads, then hands it to the
 * activity's shareToWhatsApp. It first checks isPackageInstalled for com.whatsapp and only shows a
 * toast when that check is false. The rest runs only when activityVar is 3 and follows the
 * SaveFileClickListener flow. If a file of the same name already exists it shares at once;
 * otherwise it confirms, copies and then shares.
 */
package app.media.ui;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;
import com.dortenix.likevideostatusdownloader.R;

import java.io.File;
import java.io.IOException;

public class WhatsAppSaveClickListener implements View.OnClickListener {
    public final VideoPlayer_DownloadActivity activity;
    public final File file;
    public WhatsAppSaveClickListener(VideoPlayer_DownloadActivity activity,File file){
        this.activity = activity;
        this.file = file;
    }
    public void onClick(View view){
        // Unlike the plain save button, this click does not pause playback first.
        if (!VideoPlayer_DownloadActivity.isPackageInstalled(activity, "com.whatsapp")) {
            Toast.makeText(activity, "Whatsapp Not Installed..!", Toast.LENGTH_SHORT).show();
        }
        else {
            if (activity.activityVar == 3) {
                String folderName = activity.getString(R.string.app_name);
                String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName;
                File createFolder = new File(path);
                if (!createFolder.exists()) {
                    createFolder.mkdirs();
                }
                // The target is Downloads/app name/source file name; for example, source
                // /a/b/v.mp4 with app name X gives Downloads/X/v.mp4.
                final File f = new File(path + "/" + file.getName());
                final File fromFile = new File(file.getPath());
                final String shareFile = file.getPath();
                if (f.exists()) {
                    // The source path from file.getPath() is what gets shared, not the copy in
                    // Downloads.
                    activity.shareToWhatsApp(file.getPath());
                } else {
                    h.b.k.g_2.a builder = new h.b.k.g_2.a(activity);
                    builder.setTitle("Video Save !!!");
                    builder.a.h = "Save this Video File ?";
                    builder.a.m = false;
                    DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            try {
                                activity.copyFile(fromFile, f);
                                Toast.makeText(activity, "Video save sucessfully...!", Toast.LENGTH_SHORT).show();
                                activity.shareToWhatsApp(file.getPath());
                            } catch (IOException e) {
                                // the partial copy goes and nothing is shared
                                f.delete();
                                e.printStackTrace();
                            }
                        }
                    };
                    // i and j hold the Save label and its listener, and k and l hold the cancel
                    // label and its listener.
                    AlertController.b params = builder.a;
                    params.i = "Save";
                    params.j = listener;
                    DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                        // Cancel only closes the dialog; a folder created above stays on disk.
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    };
                    params.k = "Cancle";
                    params.l = cancelListener;
                    h.b.k.g_2 alert = builder.create();
                    alert.show();
                }
            }
        }
    }
}
