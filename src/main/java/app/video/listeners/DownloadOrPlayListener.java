package app.video.listeners;

import android.os.Environment;
import android.view.View;

import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import java.io.File;
import java.io.IOException;

/**
 * Pauses playback, then looks for the video at index as "<title>.mp4" in the app-named folder
 * under the public Downloads directory, creating that folder if absent. An existing file goes to
 * shareVideo. Otherwise downloadVideo is called with 1.
 */
public class DownloadOrPlayListener implements View.OnClickListener {
    private final VideoPlayer player;
    final int index;

    public DownloadOrPlayListener(VideoPlayer player, int index) {
        this.player = player;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        VideoPlayer.pausePlayback(player);

        String sdDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + player.getString(R.string.app_name);
        File folder = new File(sdDir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File file = new File(sdDir);
        File mypath = new File(file, player.videos.get(index).getTitle() + ".mp4");

        // A title whose ".." or separators resolve outside the folder fails this check and is
        // downloaded instead of shared.
        if (isInsideFolder(file, mypath) && mypath.exists()) {
            String myPath = String.valueOf(mypath);
            player.shareVideo(player, myPath);
        } else {
            player.downloadVideo(player, 1, index);
        }
    }

    private static boolean isInsideFolder(File base, File target) {
        try {
            // The trailing separator stops a sibling such as "App2" from matching base "App". Any
            // IOException counts as outside.
            String basePath = base.getCanonicalPath() + File.separator;
            return target.getCanonicalPath().startsWith(basePath);
        } catch (IOException e) {
            return false;
        }
    }
}
