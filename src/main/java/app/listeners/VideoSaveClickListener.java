/*
 * Saves the model's video into a folder named after the app under the public Downloads directory
 * as "<title>.mp4", with no sharing. Each click pauses playback and goes on only when activityVar
 * is 3. If the target file exists, a toast says it is already saved. Otherwise a non-cancelable
 * dialog asks first, and Save copies the source, hides the download button and confirms with a
 * toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dortenix.likevideostatusdownloader.Model.VideoStatus_Model;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.WP.WPVideoPlayer;

import java.io.File;
import java.io.IOException;

public class VideoSaveClickListener implements View.OnClickListener {
    public final WPVideoPlayer player;
    public final VideoStatus_Model model;

    public VideoSaveClickListener(WPVideoPlayer player, VideoStatus_Model model) {
        this.player = player;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Playback is paused on every click, whatever activityVar holds.
        player.pauseVideo();
        if ((player.activityVar == 3)) {
            // With app_name "Status" the folder is Downloads/Status; mkdirs creates missing
            // parents, and its result is ignored.
            String saveFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + player.getString(R.string.app_name);
            File dir = new File(saveFilePath);
            if (!dir.exists())
                dir.mkdirs();
            // ".mp4" is appended here, so title "clip" gives .../clip.mp4; a file saved as plain
            // "clip" by VideoSaveAndReturnClickListener is not counted as existing.
            final File destination = new File(saveFilePath + "/" + model.gettitle() + ".mp4");
            // The model's video URL is used directly as the local source file path.
            final File source = new File(model.getVideourl());

            // Only the file's existence decides; there is no content comparison, so any file with
            // that name counts as already saved.
            if (destination.exists()) {
                Toast.makeText(player, "Alredy save Video...!", Toast.LENGTH_SHORT).show();
            } else {

                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(player);
                myAlertDialog.setTitle("Video Save !!!");
                myAlertDialog.setMessage("Save this Video File ?");
                // Back presses and outside touches cannot close the dialog; only Save or Cancle
                // can.
                myAlertDialog.setCancelable(false);
                myAlertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // On IOException the partial copy is deleted and the trace prints.
                            // The button stays visible and no success toast shows.
                            player.copyFile(source, destination);
                            player.downloadButton.setVisibility(View.GONE);

                            Toast.makeText(player, "Video save sucessfully...!", Toast.LENGTH_SHORT).show();
                        } catch (IOException e) {
                            destination.delete();
                            e.printStackTrace();
                        }

                    }
                });
                myAlertDialog.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only dismisses the dialog; the folder created above is kept.
                        dialog.cancel();
                    }
                });
                myAlertDialog.show();

            }
        }
    }
}
