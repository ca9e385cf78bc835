/*
 * Checks the downloads gallery through the shared test device. Files are placed in download
 * storage with put, Home is opened and the download icon is tapped. The test then reads each tab's
 * rows with names, or drives a row's menu. Tab 1 holds the images and tab 2 the other media, and
 * on both tabs the expected row order follows put's last argument in ascending order.
 */
package com.dortenix.likevideostatusdownloader.Download;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dortenix.likevideostatusdownloader.Download.DownloadsGalleryTest.names;
import static com.dortenix.likevideostatusdownloader.Download.DownloadsGalleryTest.put;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The gallery's rules: which files go to which tab and in what order, the empty folder, delete from the item menu. */
public class DownloadsListRulesTest extends AppTestBase {

    @Test
    public void suffixesPickTheTabAndNewestComesFirst() throws Exception {
        // Tab 1 takes a.jpg, b.PNG, c.JPG and d.png, so the case of a suffix does not matter.
        // e.jpeg is expected on neither tab and h.txt nowhere, while f.gif joins g.mp4 on tab 2.
        put(storage, "a.jpg", "app_1.png", 50);
        put(storage, "b.PNG", "app_1.png", 10);
        put(storage, "c.JPG", "app_1.png", 30);
        put(storage, "d.png", "app_1.png", 20);
        put(storage, "e.jpeg", "app_1.png", 5);
        put(storage, "f.gif", "app_1.png", 15);
        put(storage, "g.mp4", "clip1.mp4", 25);
        put(storage, "h.txt", "app_1.png", 1);
        home();
        phone.tap("img_download", 1);

        // Order traced by put's last argument: b 10, d 20, c 30, a 50 on tab 1, then f 15 before g
        // 25 on tab 2.
        assertEquals(asList("b.PNG", "d.png", "c.JPG", "a.jpg"), names(phone, 1));
        assertEquals(asList("f.gif", "g.mp4"), names(phone, 2));
    }

    @Test
    public void emptyFolderShowsThePlaceholderRow() {
        home();
        phone.tap("img_download", 1);

        assertEquals(asList("No files yet"), names(phone, 1));
        assertEquals(asList("No files yet"), names(phone, 2));
        // An empty folder gives each tab a single placeholder row, and the screen holds no " more"
        // text.
        assertFalse(phone.screen().contains(" more"));
    }

    @Test
    public void deleteAsksFirstThenRemovesThatFile() throws Exception {
        File newer = put(storage, "newer.png", "app_1.png", 10);
        File older = put(storage, "older.png", "video_love.png", 20);
        home();
        phone.tap("img_download", 1);

        // Row 2 is older.png, since its 20 sorts after newer's 10. No must leave it on disk, and
        // the same menu is then opened again for Yes.
        phone.tap("more", 2);
        phone.menu("Delete");
        assertTrue(phone.screen().contains("Do you want to delete this file??"));
        phone.tap("No", 1);
        assertTrue(older.exists());

        phone.tap("more", 2);
        phone.menu("Delete");
        phone.tap("Yes", 1);
        assertFalse(older.exists());
        assertTrue(newer.exists());
        // Only the chosen row's file goes, the toast confirms it and tab 1 shrinks to newer.png.
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(asList("newer.png"), names(phone, 1));
    }

    @Test
    public void menuShareSendsThatFile() throws Exception {
        put(storage, "newer.png", "app_1.png", 10);
        put(storage, "older.png", "video_love.png", 20);
        put(storage, "clip.mp4", "clip1.mp4", 30);
        home();
        phone.tap("img_download", 1);

        phone.tap("more", 2);
        phone.menu("Share");
        Intent chooser = phone.sent.get(phone.sent.size() - 1);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("older.png", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertEquals("image/*", send.getType());

        // a video row goes as a video
        names(phone, 2);
        phone.tap("more", 1);
        phone.menu("Share");
        send = phone.sent.get(phone.sent.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("clip.mp4", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment());
        assertEquals("video/*", send.getType());
    }
}
