/*
 * Saves the current video into a folder named after the app under the public Downloads directory,
 * then shares it through the activity. It acts only when activity.activityVar is 3. If a file of
 * the same name is already in that folder, sharing happens at once. Otherwise a dialog asks first,
 * and Save copies the file and then shares it.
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

public class SaveFileClickListener implements View.OnClickListener {
    public final VideoPlayer_DownloadActivity activity;
    public final File file;
    public SaveFileClickListener(VideoPlayer_DownloadActivity activity,File file){
        this.activity = activity;
        this.file = file;
    }
    public void onClick(View view){
        // Playback is paused on every click, even when activityVar is not 3 and nothing else
        // happens.
        activity.pauseVideo();
        if (activity.activityVar == 3) {
            String folderName = activity.getString(R.string.app_name);
            // For an app name X, the folder is Downloads/X, and the target file keeps the source
            // file's name.
            String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + folderName;
            File createFolder = new File(path);
            if (!createFolder.exists()) {
                createFolder.mkdirs();
            }
            final File f = new File(path + "/" + file.getName());
            final File fromFile = new File(file.getPath());
            final String shareFile = file.getPath();
            // Existence is tested only by name, so any file with the same name already in the
            // folder counts as saved.
            if (f.exists()) {
                // Both share paths pass the source path, not the copy in Downloads.
                activity.shareFile(activity,shareFile);
            } else {
                h.b.k.g_2.a builder = new h.b.k.g_2.a(activity);
                builder.setTitle("Video Save !!!");
                builder.a.h = "Save this Video File ?";
                builder.a.m = false;
                DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        try {
                            // The toast and the share follow only if copyFile returns without
                            // throwing IOException.
                            activity.copyFile(fromFile, f);
                            Toast.makeText(activity, "Video save sucessfully...!", Toast.LENGTH_SHORT).show();
                            activity.shareFile(activity,shareFile);
                        } catch (IOException e) {
                            // the partial copy goes and nothing is shared
                            f.delete();
                            e.printStackTrace();
                        }
                    }
                };
                // i and j take the Save label and its listener, and k and l take the cancel label
                // and its listener.
                AlertController.b params = builder.a;
                params.i = "Save";
                params.j = listener;
                DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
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
