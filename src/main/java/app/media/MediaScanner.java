/*
 * Scans one download folder under external storage and splits its files between two shared static
 * lists. Images are .jpg and .png in either lower or upper case; videos are .gif and .mp4. Each
 * scan clears both lists first, so readers see only the latest result, ordered newest first.
 */
package app.media;

import android.os.Environment;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

public class MediaScanner {
    /**
     * Both gallery fragments read these lists. scanMedia refills both at once, so a scan triggered
     * by one tab also refreshes the other.
     */
    public static ArrayList<File> imageFiles = new ArrayList<>();
    public static ArrayList<File> videoFiles = new ArrayList<>();

    public static void scanMedia() {
        imageFiles.clear();
        videoFiles.clear();
        // downloadPath is appended to the storage path as plain text, with no separator added. The
        // folder is created when missing so that listFiles has a directory to read.
        File sdCard = new File(Environment.getExternalStorageDirectory()
                .toString() + Splash_Activity.downloadPath);
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        File[] files = sdCard.listFiles();
        // listFiles gives null when the path is not a readable directory; both lists then stay
        // empty.
        if (files != null) {
            // newest files first
            java.util.Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    long modified2 = o2.lastModified(), modified1 = o1.lastModified();
                    // Example: o1 modified at 200 and o2 at 100 gives -1, so o1 sorts first. Equal
                    // times give 0, and the stable sort keeps their listing order.
                    return (modified2 < modified1) ? -1 : (modified2 == modified1) ? 0 : 1;
                }
            });
            for (File file : files) {
                // Suffix tests are case-sensitive. For example, photo.Jpg and clip.MP4 match
                // neither branch and are skipped, as are all other files.
                if (file.getName().endsWith(".jpg") || file.getName().endsWith(".png") ||
                        file.getName().endsWith(".JPG") || file.getName().endsWith(".PNG")) {
                    if (imageFiles.contains(file))
                        continue;
                    else
                        imageFiles.add(file);
                } else if (file.getName().endsWith(".gif") || file.getName().endsWith(".mp4")) {
                    if (videoFiles.contains(file))
                        continue;
                    else
                        videoFiles.add(file);
                }
            }

        }
    }
}
