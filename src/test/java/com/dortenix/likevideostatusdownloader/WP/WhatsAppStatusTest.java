package com.dortenix.likevideostatusdownloader.WP;

import android.content.Intent;
import android.widget.TextView;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The status saver lists, saves, shows and plays what is in the WhatsApp status folder; then
 * the rules it rests on: which files it lists, saved files, the empty folder, the player's end.
 */
public class WhatsAppStatusTest extends AppTestBase {

    @Test
    public void savesViewsSharesAndPlaysStatuses() throws Exception {
        installed.add("com.whatsapp");
        File photo = putStatus("app_1.png", "photo.png");
        File clip = putStatus("clip1.mp4", "clip1.mp4");
        openStatusSaver();
        assertEquals(1, count("photo.png"));
        assertEquals(1, count("clip1"));

        // Save asks first, copies into Download/<app_name>, then the row's button is gone
        phone.tap("save", 1);
        phone.tap("Save", 1);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), Files.readAllBytes(saved("photo.png").toPath()));
        assertEquals(1, count("save"));

        // an image opens the viewer under its name; WhatsApp share goes to WhatsApp only
        phone.tap("thumbnail", 1);
        assertEquals("Image_Activity", phone.describeFront());
        assertEquals(1, count("photo.png"));
        phone.tap("iv_share_wp", 1);
        Intent share = phone.sent.get(phone.sent.size() - 1);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        phone.back();

        // a video opens the player, whose save copies the clip and hides the save button
        phone.scroll("viewpager", 1);
        phone.tap("thumbnail", 1);
        assertEquals("WPVideoPlayer", phone.describeFront());
        assertEquals(1, count("clip1"));
        phone.tap("download_video", 1);
        phone.tap("Save", 1);
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(saved("clip1.mp4").toPath()));
        assertEquals(0, count("download_video"));
        assertEquals(1, count("wp_video"));
        assertEquals(1, count("share_video"));
    }

    @Test
    public void listsOnlyImageAndVideoSuffixes() throws Exception {
        putStatus("app_1.png", "pic.jpg");
        putStatus("app_1.png", "up.PNG");
        putStatus("app_1.png", "full.jpeg");
        putStatus("app_1.png", "mixed.Jpg");
        putStatus("app_1.png", "note.txt");
        putStatus("clip1.mp4", "low.mp4");
        putStatus("app_1.png", "anim.gif");
        putStatus("clip1.mp4", "loud.MP4");
        openStatusSaver();
        for (String shown : new String[]{"pic.jpg", "up.PNG", "full.jpeg", "low", "anim"}) {
            assertEquals(shown, 1, count(shown));
        }
        for (String hidden : new String[]{"mixed.Jpg", "note.txt", "loud", "loud.MP4"}) {
            assertEquals(hidden, 0, count(hidden));
        }
    }

    @Test
    public void aSavedImageIsNeverSavedAgain() throws Exception {
        putStatus("app_1.png", "kept.png");
        putStatus("app_2.png", "late.png");
        write(saved("kept.png"), "earlier copy");
        openStatusSaver();
        // only the row not saved yet offers Save
        assertEquals(1, count("save"));

        // saved elsewhere while the dialog is open: the save says so and keeps that file
        phone.tap("save", 1);
        write(saved("late.png"), "earlier copy");
        phone.tap("Save", 1);
        assertEquals("Image Alrady Exits.", ShadowToast.getTextOfLatestToast());
        assertEquals("earlier copy", read(saved("late.png")));

        // the viewer's download of a saved image does the same
        phone.tap("thumbnail", 1);
        phone.tap("iv_down", 1);
        assertEquals("Image Alrady Exits.", ShadowToast.getTextOfLatestToast());
        String title = ((TextView) phone.front().findViewById(R.id.tv_title)).getText().toString();
        assertEquals("earlier copy", read(saved(title)));
    }

    @Test
    public void aSavedVideoIsNeverSavedAgain() throws Exception {
        putStatus("clip1.mp4", "clip1.mp4");
        write(saved("clip1.mp4"), "earlier copy");
        openStatusSaver();
        assertEquals(0, count("save"));
        phone.scroll("viewpager", 1);
        phone.tap("thumbnail", 1);
        phone.tap("download_video", 1);
        assertNull(phone.dialog());
        assertEquals("Alredy save Video...!", ShadowToast.getTextOfLatestToast());
        assertEquals("earlier copy", read(saved("clip1.mp4")));
    }

    @Test
    public void aStatusGoneBeforeItsSaveLeavesNoFileAndIsNotSaidSaved() throws Exception {
        installed.add("com.whatsapp");
        File photo = putStatus("app_1.png", "photo.png");
        File clip = putStatus("clip1.mp4", "clip1.mp4");
        openStatusSaver();
        phone.scroll("viewpager", 1);
        phone.tap("thumbnail", 1);
        assertEquals("WPVideoPlayer", phone.describeFront());
        // WhatsApp drops both statuses while they are on screen
        assertTrue(photo.delete() && clip.delete());
        int toasts = ShadowToast.shownToastCount();
        int sent = phone.sent.size();

        // the player's save and share, and its WhatsApp save and share: nothing saved or shared
        for (String button : new String[]{"share_video", "wp_video"}) {
            phone.tap(button, 1);
            phone.tap("Save", 1);
            assertFalse(button, saved("clip1").exists());
        }
        assertEquals(sent, phone.sent.size());
        phone.back();

        // the lists' saves and the viewer's download leave no empty file that would count as saved
        phone.scroll("viewpager", 1);
        phone.tap("save", 1);
        phone.tap("Save", 1);
        assertFalse(saved("clip1.mp4").exists());
        phone.scroll("viewpager", 0);
        phone.tap("save", 1);
        phone.tap("Save", 1);
        assertFalse(saved("photo.png").exists());
        phone.tap("thumbnail", 1);
        phone.tap("iv_down", 1);
        assertFalse(saved("photo.png").exists());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void anEmptyStatusFolderSaysSo() {
        openStatusSaver();
        assertEquals(1, count("No Image !"));
        assertEquals(1, count("No videos!"));
    }

    @Test
    public void resumingNearTheEndOfTheLastClipClosesThePlayerCleanly() throws Exception {
        putStatus("clip1.mp4", "clip1.mp4");
        openStatusSaver();
        phone.scroll("viewpager", 1);
        phone.tap("thumbnail", 1);
        phone.waitSeconds(2);
        phone.tap("relayout", 1);
        phone.tap("relayout", 1);
        // the 3 s clip ends a second later, and the player closes before the button would hide
        phone.waitSeconds(3);
        assertEquals("WP_MainActivity", phone.describeFront());
    }

    private static void write(File f, String text) throws Exception {
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes("UTF-8"));
    }

    private static String read(File f) throws Exception {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    /** Copies a media file of the server stand-in into the status folder under name. */
    private File putStatus(String media, String name) throws IOException {
        File dir = new File(storage, "WhatsApp/Media/.Statuses");
        dir.mkdirs();
        File f = new File(dir, name);
        Files.copy(new File("stubs/server/data/media/" + media).toPath(), f.toPath());
        return f;
    }

    /** Where a save of name lands: Download/<app_name>/name. */
    private File saved(String name) {
        return new File(storage, "Download/" + RuntimeEnvironment.getApplication().getString(R.string.app_name) + "/" + name);
    }

    /** Home, then the WhatsApp icon: the status saver with both tabs loaded. */
    private void openStatusSaver() {
        home();
        phone.tap("img_whatsapp", 1);
        phone.waitSeconds(1);
        assertEquals("WP_MainActivity", phone.describeFront());
    }

    /**
     * How many shown views in the front window have that id name or text; in the saver, on both
     * tabs, ending on the Images tab.
     */
    private int count(String what) {
        if (!"WP_MainActivity".equals(phone.describeFront())) {
            return countShown(what);
        }
        phone.scroll("viewpager", 1);
        int n = countShown(what);
        phone.scroll("viewpager", 0);
        return n + countShown(what);
    }

    private int countShown(String what) {
        int n = 0;
        while (true) {
            try {
                phone.find(what, n + 1);
            } catch (IllegalArgumentException e) {
                return n;
            }
            n++;
        }
    }
}
