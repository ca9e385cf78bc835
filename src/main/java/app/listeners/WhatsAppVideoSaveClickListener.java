/*
 * Saves the model's video into the app's folder under the public Downloads directory and then
 * hands it to shareToWhatsApp. It first checks with isPackageInstalled that the com.whatsapp
 * package is present, and shows a toast and stops if it is not. Unlike the other save listeners,
 * it does not pause playback. When activityVar is 3, an existing destination file is shared at
 * once. Otherwise a non-cancelable dialog asks first, and Save copies the file, hides the download
 * button, shows a toast and shares.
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

public class WhatsAppVideoSaveClickListener implements View.OnClickListener {
    public final WPVideoPlayer player;
    public final VideoStatus_Model model;

    public WhatsAppVideoSaveClickListener(WPVideoPlayer player, VideoStatus_Model model) {
        this.player = player;
        this.model = model;
    }

    @Override
    public void onClick(View v) {
        // The install check runs before the activityVar check, so a missing package gets the toast
        // in any mode.
        if (!WPVideoPlayer.isPackageInstalled(this.player, "com.whatsapp")) {
            Toast.makeText(player, "Whatsapp Not Installed..!", Toast.LENGTH_SHORT).show();
        } else {
            if ((player.activityVar == 3)) {
                // With app_name "Status" the folder is Downloads/Status; mkdirs creates missing
                // parents, and its result is unchecked.
                String saveFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + player.getString(R.string.app_name);
                File dir = new File(saveFilePath);
                if (!dir.exists())
                    dir.mkdirs();
                // No extension is added, as in VideoSaveAndReturnClickListener, so title "clip"
                // gives .../clip.
                final File destination = new File(saveFilePath + "/" + model.gettitle());
                final File source = new File(model.getVideourl());

                final String videoUrl = model.getVideourl();

                // Only the file's existence is tested, so any file with this name goes straight to
                // sharing; both share paths pass the model's video URL, not the destination path.
                if (destination.exists()) {
                    player.shareToWhatsApp(model.getVideourl());
                } else {

                    AlertDialog.Builder myAlertDialog = new AlertDialog.Builder(player);
                    myAlertDialog.setTitle("Video Save !!!");
                    myAlertDialog.setMessage("Save this Video File ?");
                    // With cancelable false, only Save or Cancle can close the dialog.
                    myAlertDialog.setCancelable(false);
                    myAlertDialog.setPositiveButton("Save", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // A failed copy deletes the partial file, prints the trace and
                            // shares nothing.
                            try {
                                player.copyFile(source, destination);
                                player.downloadButton.setVisibility(View.GONE);

                                Toast.makeText(player, "Video save sucessfully...!", Toast.LENGTH_SHORT).show();
                                player.shareToWhatsApp(model.getVideourl());
                            } catch (IOException e) {
                                destination.delete();
                                e.printStackTrace();
                            }

                        }
                    });
                    myAlertDialog.setNegativeButton("Cancle", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only closes the dialog; nothing is copied or shared, and
                            // the folder made above remains.
                            dialog.cancel();
                        }
                    });
                    myAlertDialog.show();
                }
            }
        }
    }
}
