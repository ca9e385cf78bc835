/*
 * Drives the wallpaper viewer through the shared phone. Each test reaches the viewer either from
 * the home screen's wallpaper icon and the first grid cell, or, in the paging test, by an intent
 * whose first page is put in shared preferences. The tests then tap the viewer's set, download,
 * share and WhatsApp buttons or swipe its list. Results are read from the viewer's fields, the
 * latest toast, the intents kept in phone.sent, files under the storage folder and the wallpaper
 * manager's shadow bitmaps. Work on other threads is awaited with waitUntil, which steps the app's
 * clock forward.
 */
package com.dortenix.likevideostatusdownloader.Wallpaper;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.Model.WallDatum;
import com.dortenix.likevideostatusdownloader.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallpaper viewer opened from the grid. */
public class Image_ViewActivityTest extends AppTestBase {

    Image_ViewActivity openViewer() {
        home();
        phone.tap("img_wallpaper", 1);
        // Two seconds, run as 20 steps of 100 ms on the main looper, let the grid's cells load
        // before one is clicked.
        phone.waitSeconds(2);
        // the first cell of the first tab's grid
        RecyclerView grid = (RecyclerView) phone.find("recyclerview", 1);
        ((LinearLayoutManager) grid.getLayoutManager()).t(0).performClick();
        // The cast below fails if the click did not bring the viewer to the front.
        phone.settle();
        return (Image_ViewActivity) phone.front();
    }

    /** Downloads and share intents run on real threads: lets the app's clock run until done. */
    void waitUntil(BooleanSupplier done) {
        // Polls every 0.2 s of app time, at most 100 times (20 s in all), and stops as soon as
        // done holds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            phone.waitSeconds(0.2);
        }
        // Checked again after the loop, so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    File saved(Image_ViewActivity v, String title) {
        // For example, the title Nature 1 gives Download, then the app_name string, then Nature
        // 1.jpg, under the storage folder.
        return new File(storage, "Download/" + v.getString(R.string.app_name) + "/" + title + ".jpg");
    }

    String shownTitle(Image_ViewActivity v) {
        return v.titleView.getText().toString();
    }

    void swipeLeft(View list) {
        long t = SystemClock.uptimeMillis();
        // For a list 1000 px wide, the finger goes from x 900 to x 100 at half height.
        float y = list.getHeight() / 2f, from = list.getWidth() * 0.9f, to = list.getWidth() * 0.1f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 4; i++) {
            // Four moves 10 ms apart put the finger at 700, 500, 300 and 100, so the list sees a
            // drag rather than a tap.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 4, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, to, y, 0));
        phone.settle();
    }

    WallpaperManager wallpapers() {
        return WallpaperManager.getInstance(phone.app);
    }

    @Test
    public void swipeThenSetAsHomeScreen() throws Exception {
        Image_ViewActivity v = openViewer();
        // The title is checked before the swipe, so the check after it proves the swipe moved
        // exactly one place.
        assertEquals(v.wallpapers.get(v.initialPosition).title, shownTitle(v));
        int start = v.initialPosition;
        swipeLeft(v.recyclerView);
        String next = v.wallpapers.get(start + 1).title;
        assertEquals(next, shownTitle(v));

        phone.tap("wall_set", 1);
        // The bytes compared next must already be on disk by the time the set dialog shows.
        waitUntil(() -> phone.dialog() == v.setDialog);
        File file = saved(v, next);
        // The saved file must equal, byte for byte, the server's media file named by the last path
        // segment of the item's large URL.
        assertArrayEquals(Files.readAllBytes(new File(BackendServer.defaultDataDir(), "media/" + new File(v.wallpapers.get(start + 1).large).getName()).toPath()),
                Files.readAllBytes(file.toPath()));
        phone.tap("set_home", 1);
        // Choosing home closes the dialog and sets only the system wallpaper.
        assertNull(phone.dialog());
        assertEquals("Home screen wallpaper set", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void aSavedWallpaperIsSetWithoutDownloadingAgain() {
        Image_ViewActivity v = openViewer();
        phone.tap("wall_set", 1);
        waitUntil(() -> phone.dialog() == v.setDialog);
        phone.tap("set_lock", 1);
        assertNotNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_LOCK));
        assertNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // with the server gone only the saved file can serve
        server.stop();
        phone.tap("wall_set", 1);
        // No waitUntil here: the dialog must be showing right after the tap.
        assertSame(v.setDialog, phone.dialog());
        phone.tap("set_both", 1);
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
        assertNotNull(shadowOf(wallpapers()).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void downloadSavesOnceThenSaysAlreadyDownloaded() {
        Image_ViewActivity v = openViewer();
        phone.tap("wall_download", 1);
        waitUntil(() -> "Image Download Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved(v, shownTitle(v)).length() > 0);
        // The download sends no intent to another app.
        assertTrue(phone.sent.isEmpty());

        phone.tap("wall_download", 1);
        // The second tap answers at once, because this title's file exists.
        assertEquals("This Image Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsThenOffersAChooser() {
        Image_ViewActivity v = openViewer();
        phone.tap("wall_share", 1);
        waitUntil(() -> !phone.sent.isEmpty());
        Intent chooser = phone.sent.get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        // No package means any app that takes images can be chosen, and the image goes as a
        // content URI.
        assertNull(send.getPackage());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        assertTrue(saved(v, shownTitle(v)).exists());
    }

    @Test
    public void whatsappShareGoesToWhatsapp() {
        installed.add("com.whatsapp");
        openViewer();
        phone.tap("wall_whatsapp", 1);
        waitUntil(() -> !phone.sent.isEmpty());
        Intent send = phone.sent.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        // Unlike the plain share, the wrapped send targets that package and still carries the
        // image stream.
        assertEquals("com.whatsapp", send.getPackage());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsappShareWithoutWhatsappOnlyTellsSo() {
        Image_ViewActivity v = openViewer();
        phone.tap("wall_whatsapp", 1);
        phone.waitSeconds(1);
        assertEquals("WhatsApp is not currently installed on your phone", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.sent.isEmpty());
        // Without WhatsApp the tap only shows the toast: no intent leaves and no file is saved.
        assertFalse(saved(v, shownTitle(v)).exists());
    }

    /** Opened as the grid opens it after its first page: swiping on fetches each later page once. */
    @Test
    public void swipingToTheEndAddsEachLaterPageOnce() {
        home();
        List<WallDatum> firstPage = new ArrayList<>();
        for (int i = 1; i <= 4; i++) {
            WallDatum w = new WallDatum();
            w.title = "Nature " + i;
            w.large = server.baseUrl() + "/media/wall_nature_large.png";
            firstPage.add(w);
        }
        // Four items of page 1 go under MyObject in the yourPrefsKey preferences before the viewer
        // starts at position 0 of page 1 of 3.
        phone.app.getSharedPreferences("yourPrefsKey", 0).edit().putString("MyObject", new i.d.e.j_2().f(firstPage)).commit();
        Intent open = new Intent(phone.front(), Image_ViewActivity.class).putExtra("pos", 0).putExtra("currentpage", 1)
                .putExtra("totalpage", 3).putExtra("c_id", "0").putExtra("down", 1).putExtra("name", "Nature 1");
        phone.front().startActivity(open);
        phone.settle();
        Image_ViewActivity v = (Image_ViewActivity) phone.front();
        // Twelve swipes from position 0 are three more than the nine needed to reach the tenth
        // item.
        for (int i = 0; i < 12; i++) {
            swipeLeft(v.recyclerView);
        }
        List<String> titles = new ArrayList<>();
        for (WallDatum w : v.adapter.wallpaperList) {
            titles.add(w.title);
        }
        // Ten distinct titles mean pages 2 and 3 were each added once; the list is printed if the
        // count is off.
        assertEquals(titles.toString(), 10, titles.size());
        assertEquals(10, new HashSet<>(titles).size());
        assertEquals(10, v.wallpapers.size());
        assertEquals("Animals 2", shownTitle(v));
    }
}
