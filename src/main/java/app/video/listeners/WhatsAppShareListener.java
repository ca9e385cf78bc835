/*
 * Handles a WhatsApp share for the video at index. When "com.whatsapp" is reported installed,
 * playback is paused and "<title>.mp4" is looked up in the app-named Downloads folder, which is
 * created if absent. Otherwise only a toast is shown and playback is left untouched.
 */
package app.video.listeners;

import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import java.io.File;
import java.io.IOException;

public class WhatsAppShareListener implements View.OnClickListener {
    private final VideoPlayer player;
    final int index;

    public WhatsAppShareListener(VideoPlayer player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override
    public void onClick(View v) {

        if (VideoPlayer.isPackageInstalled(player, "com.whatsapp")) {
            VideoPlayer.pausePlayback(player);
            String sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + player.getString(R.string.app_name);
            File folder = new File(sdDir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            File file = new File(sdDir);
            // For example, title "Song" gives the file Song.mp4 inside the app_name folder under
            // Downloads.
            File mypath = new File(file, player.videos.get(index).getTitle() + ".mp4");

            // An existing file inside the folder goes to shareToWhatsApp. A missing one is downloaded
            // with 2 as the int argument.
            if (isInsideFolder(file, mypath) && mypath.exists()) {

                String myPath = String.valueOf(mypath);
                player.shareToWhatsApp(myPath);

            } else {
                player.downloadVideo(player, 2, index);
            }

        } else {
            Toast.makeText(player, "Whatsapp Not Installed..!", Toast.LENGTH_SHORT).show();
        }
    }

    private static boolean isInsideFolder(File base, File target) {
        try {
            // This is the same check as in DownloadOrPlayListener: canonical paths plus a trailing
            // separator. Any IOException counts as outside, which sends the click to download.
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
