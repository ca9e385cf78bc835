/*
 * Saves the model's video into a folder named after the app under the public Downloads directory,
 * then shares it. A click pauses playback and goes on only when the player's activityVar is 3. If
 * a file with the model title already exists there, it shares at once. Otherwise a non-cancelable
 * dialog asks first, and Save copies the file, hides the download button, shows a toast and
 * shares.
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

public class VideoSaveAndReturnClickListener implements View.OnClickListener {
    public final WPVideoPlayer player;
    public final VideoStatus_Model model;

    public VideoSaveAndReturnClickListener(WPVideoPlayer player, VideoStatus_Model model) {
        this.player = player;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // Playback is paused on every click, even when activityVar is not 3 and nothing else
        // happens.
        player.pauseVideo();
        if ((player.activityVar == 3)) {
            // With app_name "Status" the folder is Downloads/Status; mkdirs creates any missing
            // parents, and its result is not checked.
            String saveFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + player.getString(R.string.app_name);
            File dir = new File(saveFilePath);
            if (!dir.exists())
                dir.mkdirs();
            // The title is used as the file name with no extension, so title "clip" gives
            // Downloads/<app_name>/clip.
            final File destination = new File(saveFilePath + "/" + model.gettitle());
            // The model's video URL serves as a local file path for the copy source, and
            // shareVideo gets that same string rather than the destination path.
            final File source = new File(model.getVideourl());

            final String videoUrl = model.getVideourl();

            // Only the destination's existence is checked, so any file with that name skips the
            // dialog and goes straight to sharing.
            if (destination.exists()) {
                player.shareVideo(player, videoUrl);
            } else {

                AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(player);
                myAlertDialog.setTitle("Video Save !!!");
                myAlertDialog.setMessage("Save this Video File ?");
                // With cancelable false, back presses and outside touches cannot dismiss the
                // dialog; only Save or Cancle closes it.
                myAlertDialog.setCancelable(false);
                myAlertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // On an IOException the partial copy is deleted and nothing is shared.
                        try {
                            player.copyFile(source, destination);
                            // The download button is hidden only after copyFile returns without
                            // throwing.
                            player.downloadButton.setVisibility(View.GONE);

                            Toast.makeText(player, "Video save sucessfully...!", Toast.LENGTH_SHORT).show();
                            player.shareVideo(player, videoUrl);
                        } catch (IOException e) {
                            destination.delete();
                            e.printStackTrace();
                        }

                    }
                });
                myAlertDialog.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling only closes the dialog; nothing is copied, though the folder
                        // made above stays.
                        dialog.cancel();
                    }
                });
                myAlertDialog.show();
            }
        }
    }
}
