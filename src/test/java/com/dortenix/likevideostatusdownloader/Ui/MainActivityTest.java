/*
 * Drives Home on the test device against the backend server. Each icon opens its own screen, and
 * the more-apps row lists the server's catalog and sends store links. Back leads to Thank-you when
 * online, or to an exit dialog when offline. lastSent reads the data string of the newest intent
 * the device recorded.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.content.Intent;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import device.Phone;
import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Home's icons, its more-apps row (or no-data text), and back online and offline. */
public class MainActivityTest extends AppTestBase {

    private String lastSent() {
        return phone.sent.get(phone.sent.size() - 1).getDataString();
    }

    @Test
    public void iconsOpenTheirScreensAndMoreAppsOpenStorePages() {
        home();
        String[][] icons = {{"img_video", "Video_mainActivity"}, {"img_wallpaper", "WallpaperActivity"},
                {"img_whatsapp", "WP_MainActivity"}, {"img_download", "Down_MainActivity"},
                {"img_setting", "SettingActivity"}};
        // Each icon's screen is finished and a second is allowed to pass, so Home is in front
        // before the next tap.
        for (String[] icon : icons) {
            phone.tap(icon[0], 1);
            assertEquals(icon[1], phone.describeFront());
            phone.front().finish();
            phone.waitSeconds(1);
            assertEquals("MainActivity", phone.describeFront());
        }
        assertTrue(shown("Notes Example | Install | Photo Example | Install | Music Example"));
        // Install on the second app and the image of the third send the store pages of those two
        // apps.
        phone.tap("btn_ins", 2);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.photo", lastSent());
        phone.tap("rv_imageView", 3);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.music", lastSent());
        phone.back();
        assertEquals("online back leads to Thank-you", "Thank_youActivity", phone.describeFront());
    }

    @Test
    public void emptyMoreAppsListShowsNoDataText() throws Exception {
        // The server is restarted on a folder whose catalog has no apps, and app.backend points
        // the app at it. Both happen before home(), so Home loads the empty list.
        server.stop();
        File data = temp.newFolder("data");
        Files.writeString(new File(data, "catalog.json").toPath(), "{\"appsAccount\": \"example studio\", \"apps\": []}");
        server = BackendServer.start(0, data);
        System.setProperty("app.backend", server.baseUrl());
        home();
        assertTrue(shown("No apps to show"));
        assertFalse(shown("Install"));
    }

    @Test
    public void offlineHomeBackShowsExitDialog() {
        // A fresh Phone with the network off. Six seconds passes the splash's timed hand-off, so
        // Home is in front.
        phone = new Phone(storage, installed, System.out);
        phone.network(false);
        phone.start();
        phone.answerPermissions(true);
        phone.waitSeconds(6);
        assertEquals("MainActivity", phone.describeFront());
        assertTrue(shown("Videos, wallpapers and status saver"));
        assertFalse(shown("More apps"));
        phone.tap("img_download", 1);
        assertEquals("Down_MainActivity", phone.describeFront());
        phone.front().finish();
        phone.settle();

        // Offline, back shows the exit dialog instead of Thank-you, and No only closes it.
        phone.back();
        assertTrue(shown("Do you want to exit?"));
        phone.tap("tv_no", 1);
        assertNull(phone.dialog());
        assertEquals("MainActivity", phone.describeFront());

        phone.back();
        phone.tap("rate", 1);
        assertNull(phone.dialog());
        // Rate closes the dialog and sends this test's first intent, a market link for the app's
        // own package.
        assertEquals(Intent.ACTION_VIEW, phone.sent.get(0).getAction());
        assertEquals("market://details?id=com.dortenix.likevideostatusdownloader", lastSent());

        phone.back();
        // Yes finishes Home, leaving no activity in front.
        phone.tap("tv_yes", 1);
        assertNull(phone.front());
    }
}
