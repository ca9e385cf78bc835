/*
 * Click handler that asks for confirmation, then removes one video file from disk, refreshes the
 * shared video list and closes the player activity. Playback is paused before the dialog opens.
 * The Yes button does the deletion work, and No only dismisses the dialog.
 */
package app.media.ui;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import app.media.AdConfig;
import app.media.MediaScanner;

import com.dortenix.likevideostatusdownloader.Download.VideoPlayer_DownloadActivity;

import java.io.File;

public class DeleteVideoClickListener implements View.OnClickListener {
    public final VideoPlayer_DownloadActivity activity;
    public final File file;
    public DeleteVideoClickListener(VideoPlayer_DownloadActivity activity,File file){
        this.activity = activity;
        this.file = file;
    }
    public void onClick(View view){
        activity.pauseVideo();
        // targetFile is a copy of the path, captured so the inner listener can use it.
        final File targetFile = new File(file.getPath());
        h.b.k.g_2.a builder = new h.b.k.g_2.a(activity);
        builder.a.h = "Are you sure to delete this Video?";
        DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // player.r(false) runs before the delete, so it happens whether or not the delete
                // succeeds.
                activity.player.r(false);
                File file = new File(String.valueOf(targetFile));
                // A file that cannot be deleted leaves the player open and reports nothing.
                if (!file.delete()) return;
                // After a successful delete, MediaScanner.scanMedia() runs. Then the shared
                // AdConfig.videoAdapter has a_5.b() called and is reattached to
                // AdConfig.videoRecyclerView.
                MediaScanner.scanMedia();
                file.delete();
                AdConfig.videoAdapter.a_5.b();
                AdConfig.videoRecyclerView.setAdapter(AdConfig.videoAdapter);
                Toast.makeText(activity, "Deleted Successfully", Toast.LENGTH_SHORT).show();
                // finish() closes the player, because the file it was showing has been removed.
                activity.finish();
            }
        };
        AlertController.b params = builder.a;
        params.i = "Yes";
        params.j = yesListener;

        DialogInterface.OnClickListener noListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };
        params.k = "No";
        params.l = noListener;
        builder.create().show();
    }
}
