/*
 * Opens a downloaded video in the downloads player and checks its share, WhatsApp and delete
 * buttons, with the WhatsApp package present in or absent from the test's installed list. Each
 * test first puts clip.mp4, then openFirstVideo adds keep.mp4, moves to tab 2 and taps clip.mp4.
 */
package com.dortenix.likevideostatusdownloader.Download;

import android.content.Intent;
import android.net.Uri;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.dortenix.likevideostatusdownloader.Download.DownloadsGalleryTest.names;
import static com.dortenix.likevideostatusdownloader.Download.DownloadsGalleryTest.put;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The downloads player's buttons: share, WhatsApp (installed or not), delete. */
public class DownloadsPlayerTest extends AppTestBase {

    /**
     * Must run after clip.mp4 is put, since it taps that row. keep.mp4 is the file the delete test
     * expects to remain.
     */
    private void openFirstVideo() throws Exception {
        put(storage, "keep.mp4", "clip1.mp4", 20);
        home();
        phone.tap("img_download", 1);
        phone.scroll("viewpager", 1);
        phone.tap("clip.mp4", 1);
        assertEquals("VideoPlayer_DownloadActivity", phone.describeFront());
    }

    /**
     * Name of the file a send intent streams, read from the last segment of its EXTRA_STREAM Uri.
     */
    private static String streamName(Intent send) {
        return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
    }

    @Test
    public void whatsAppMissingOnlyToasts() throws Exception {
        put(storage, "clip.mp4", "clip2.mp4", 10);
        openFirstVideo();

        phone.tap("wp_video", 1);
        assertEquals("Whatsapp Not Installed..!", ShadowToast.getTextOfLatestToast());
        // Without com.whatsapp in installed, no intent is sent at all.
        assertTrue(phone.sent.isEmpty());
    }

    @Test
    public void shareAndWhatsAppSendTheShownClip() throws Exception {
        installed.add("com.whatsapp");
        put(storage, "clip.mp4", "clip2.mp4", 10);
        openFirstVideo();

        phone.tap("share_video", 1);
        // Share goes through a chooser and is sent first; the WhatsApp tap then sends the second
        // intent straight to that package.
        Intent send = phone.sent.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("clip.mp4", streamName(send));

        phone.tap("wp_video", 1);
        Intent whatsapp = phone.sent.get(1);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals("clip.mp4", streamName(whatsapp));
    }

    @Test
    public void deleteAsksThenDeletesAndClosesThePlayer() throws Exception {
        File clip = put(storage, "clip.mp4", "clip2.mp4", 10);
        openFirstVideo();

        phone.tap("delete", 1);
        assertTrue(phone.screen().contains("Are you sure to delete this Video?"));
        phone.tap("Yes", 1);
        assertFalse(clip.exists());
        assertEquals("Deleted Successfully", ShadowToast.getTextOfLatestToast());
        // After Yes the player finishes, the gallery is in front and tab 2 lists only keep.mp4.
        assertEquals("Down_MainActivity", phone.describeFront());
        assertEquals(asList("keep.mp4"), names(phone, 2));
    }
}
