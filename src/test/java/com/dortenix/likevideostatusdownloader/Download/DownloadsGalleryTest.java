/*
 * Seeds Download/<app_name> in the phone's storage with image and video files of chosen ages,
 * opens the gallery from Home and checks its two tabs and viewers. Each tab lists newest first:
 * "new.png" (10 min) before "old.png" (30 min), and "first.mp4" (20 min) before "second.mp4" (40
 * min). The video player moves on to the next clip when one ends and returns to the gallery after
 * the last.
 */
package com.dortenix.likevideostatusdownloader.Download;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import device.Phone;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Home's Download icon opens the gallery of Download/<app_name>; images open full screen, videos play in turn. */
public class DownloadsGalleryTest extends AppTestBase {

    /** Copies a served media file into Download/<app_name> as name, last modified minutesAgo ago. */
    public static File put(File storage, String name, String source, int minutesAgo) throws IOException {
        // The folder name comes from the app's own string resource, so it matches the folder the
        // gallery reads.
        File dir = new File(storage, "Download/" + RuntimeEnvironment.getApplication().getString(R.string.app_name));
        dir.mkdirs();
        File file = new File(dir, name);
        Files.copy(Paths.get("stubs/server/data/media", source), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // The long multiplier keeps the product from overflowing int; 30 minutes gives 1,800,000
        // ms before now.
        file.setLastModified(System.currentTimeMillis() - minutesAgo * 60_000L);
        return file;
    }

    /** The row names of gallery tab 1 (images) or 2 (videos), in shown order; that tab stays open. */
    public static List<String> names(Phone phone, int tab) {
        List<String> names = new ArrayList<>();
        // Tabs are 1-based here and pager pages 0-based, so tab 1 is page 0.
        phone.scroll("viewpager", tab - 1);
        // Only the first list match is walked, and only rows that have views count.
        collectNames(phone.find("videoImageRecyclerView", 1), names);
        return names;
    }

    private static void collectNames(View v, List<String> names) {
        // Depth-first in child order, so names come out in the order shown.
        if (v.getId() == R.id.name) {
            names.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectNames(((ViewGroup) v).getChildAt(i), names);
            }
        }
    }

    @Test
    public void galleryListsDownloadsAndPlaysVideosInTurn() throws Exception {
        put(storage, "old.png", "app_1.png", 30);
        put(storage, "new.png", "video_love.png", 10);
        put(storage, "first.mp4", "clip3.mp4", 20);   // 2 s
        put(storage, "second.mp4", "clip1.mp4", 40);  // 3 s
        home();

        phone.tap("img_download", 1);
        assertEquals("Down_MainActivity", phone.describeFront());
        assertEquals(asList("new.png", "old.png"), names(phone, 1));
        assertEquals(asList("first.mp4", "second.mp4"), names(phone, 2));

        phone.scroll("viewpager", 0);
        phone.tap("item", 1);
        assertEquals("FullImageViewDow", phone.describeFront());
        assertTrue(phone.screen().contains("new.png"));
        phone.back();

        phone.scroll("viewpager", 1);
        phone.tap("item", 1);
        assertEquals("VideoPlayer_DownloadActivity", phone.describeFront());
        assertTrue(phone.screen().contains("first.mp4"));
        // 2.5 s is past the 2 s of "first.mp4", so "second.mp4" should be playing.
        phone.waitSeconds(2.5);
        String screen = phone.screen();
        assertTrue(screen, screen.contains("second.mp4") && !screen.contains("first.mp4"));
        // the last clip ends: back to the gallery
        phone.waitSeconds(3.5);
        assertEquals("Down_MainActivity", phone.describeFront());
    }
}
