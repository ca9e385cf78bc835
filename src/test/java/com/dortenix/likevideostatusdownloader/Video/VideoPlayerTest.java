/*
 * Opens the full-screen video player from the All tab's grid and checks playback controls, moving
 * on to the next clip, paging its list, downloading and sharing. openPlayer brings the grid to the
 * given positions, waiting a second at each so pages can load, then taps a title. downloaded gives
 * the path where a title's download lands. progressDialogs counts the download progress dialogs
 * shown so far in the test.
 */
package com.dortenix.likevideostatusdownloader.Video;

import android.content.Intent;
import android.net.Uri;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The full-screen player opened from a category's grid. */
public class VideoPlayerTest extends AppTestBase {

    /** Opens the All tab, brings its grid to each item pos in turn and taps the video with that title. */
    void openPlayer(String title, int... positions) {
        home();
        // no rating dialog after a download
        MainActivity.adShown = true;
        phone.tap("img_video", 1);
        phone.waitSeconds(2);
        // Positions are scrolled to in turn. For example, 19 then 24 lets page 2 come in before
        // item 25 is reached.
        for (int pos : positions) {
            phone.scroll("recyclerview", pos);
            phone.waitSeconds(1);
        }
        phone.tap(title, 1);
        assertEquals("VideoPlayer", phone.describeFront());
        assertTrue(shown(title));
    }

    long progressDialogs() {
        // ShadowDialog keeps every dialog shown during the test, so this count is cumulative. One
        // download gives 1, and a later tap that starts no download leaves it at 1.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.progress_text) != null).count();
    }

    File downloaded(String title) {
        // Example: Love Status 2 lands at storage/Download/<app_name>/Love Status 2.mp4.
        return new File(storage, "Download/" + phone.app.getString(R.string.app_name) + "/" + title + ".mp4");
    }

    @Test
    public void playsPausesShowsControlsMovesOnAndClosesAfterTheLast() {
        // the grid's page 2 is in: open at the 25th of the 26 videos
        openPlayer("Travel Status 7", 19, 24);
        // Tapping the controls area, finding the video view and tapping again leaves the controls
        // hidden. Tapping the player view shows them, and they hide again within 2.2 seconds.
        phone.tap("relayout", 1);
        phone.find("video", 1);
        phone.tap("relayout", 1);
        assertFalse(shown("relayout"));
        phone.tap("video_playerview", 1);
        assertTrue(shown("relayout"));
        phone.waitSeconds(2.2);
        assertFalse(shown("relayout"));
        assertTrue(shown("Travel Status 7"));
        // its 3 s clip ends: the next one plays, and after it the player closes
        phone.waitSeconds(1.5);
        assertTrue(shown("Travel Status 8"));
        // Travel Status 8 is the 26th and last video, so when it ends the player closes and the
        // grid is back.
        phone.waitSeconds(4.5);
        assertEquals("Video_mainActivity", phone.describeFront());
    }

    @Test
    public void nearTheEndOfItsListThePlayerLoadsTheNextPage() {
        // only page 1 (20 videos) is in the grid when the player opens
        openPlayer("Funny Status 4", 12);
        // The player's own list, under the id recylerview, is scrolled to 16 and then 25. Reaching
        // 25 shows Travel Status 8, which is only on page 2.
        phone.scroll("recylerview", 16);
        phone.waitSeconds(1);
        phone.scroll("recylerview", 25);
        assertTrue(shown("Travel Status 8"));
    }

    @Test
    public void downloadSavesTheClipUnderItsTitleOnce() {
        openPlayer("Love Status 2", 0);
        phone.tap("download_video", 1);
        phone.waitSeconds(1);
        File file = downloaded("Love Status 2");
        // The saved file must be as long as the server's clip2.mp4.
        assertEquals(new File("stubs/server/data/media/clip2.mp4").length(), file.length());
        assertEquals(1, progressDialogs());
        assertEquals("Video Download Sucessfully...! ", ShadowToast.getTextOfLatestToast());
        phone.tap("download_video", 1);
        phone.waitSeconds(1);
        // The second tap finds the file and starts no new download, so progressDialogs stays at 1.
        assertEquals("File Already Exist...", ShadowToast.getTextOfLatestToast());
        assertEquals(1, progressDialogs());
    }

    @Test
    public void aDownloadThatFailsOfflineSavesNothingAndIsNotSaidDone() {
        openPlayer("Love Status 2", 0);
        phone.network(false);
        // The toast count is taken after going offline, to show that a failed download adds no
        // toast, whether success or otherwise.
        int toasts = ShadowToast.shownToastCount();
        phone.tap("download_video", 1);
        phone.waitSeconds(1);
        assertFalse(downloaded("Love Status 2").exists());
        assertEquals(toasts, ShadowToast.shownToastCount());
        // back online the same tap downloads it
        phone.network(true);
        phone.tap("download_video", 1);
        phone.waitSeconds(1);
        assertTrue(downloaded("Love Status 2").exists());
    }

    @Test
    public void shareDownloadsFirstThenWhatsAppSendsTheSavedFile() {
        installed.add("com.whatsapp");
        openPlayer("Love Status 3", 0);
        phone.tap("share_video", 1);
        // Share downloads the clip first, and the chooser's stream is the saved file's Uri.
        phone.waitSeconds(1);
        File file = downloaded("Love Status 3");
        assertTrue(file.exists());
        Intent chooser = phone.sent.get(phone.sent.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(file), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // WhatsApp then sends an ACTION_SEND straight to com.whatsapp with a stream attached.
        phone.tap("wp_video", 1);
        Intent whatsapp = phone.sent.get(phone.sent.size() - 1);
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertNotNull(whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppMissingOnlyTellsSo() {
        openPlayer("Love Status 4", 0);
        // Without com.whatsapp installed, the tap only toasts: nothing is downloaded and no intent
        // is sent.
        phone.tap("wp_video", 1);
        phone.waitSeconds(1);
        assertEquals("Whatsapp Not Installed..!", ShadowToast.getTextOfLatestToast());
        assertFalse(downloaded("Love Status 4").exists());
        assertTrue(phone.sent.isEmpty());
    }
}
