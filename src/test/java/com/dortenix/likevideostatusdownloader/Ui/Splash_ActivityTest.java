/*
 * Starts the app at its splash and answers the storage permission request in each way. A grant
 * leads Home after a delay. A first denial explains and can ask again or close the app, and a
 * second denial offers the settings page or closes. A remote config file, named through a system
 * property, can instead turn on the update dialog, and the @After step resets the static update
 * flag.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash's storage prompt and its three answers, and the update dialog. */
public class Splash_ActivityTest extends AppTestBase {

    @After
    public void noUpdate() {
        // the update flag is static: later tests expect none
        Splash_Activity.adFlag = "no";
    }

    /**
     * Newest intent the device recorded.
     */
    private Intent lastSent() {
        return phone.sent.get(phone.sent.size() - 1);
    }

    @Test
    public void allowedShowsToastThenHomeAfterFiveSeconds() {
        start();
        phone.back();
        assertEquals("back is ignored", "Splash_Activity", phone.describeFront());
        phone.answerPermissions(true);
        assertEquals("Permission is Granted.", ShadowToast.getTextOfLatestToast());
        // The grant toasts at once. The hand-off to Home falls between 4 and 5.5 seconds after the
        // grant.
        phone.waitSeconds(4);
        assertEquals("Splash_Activity", phone.describeFront());
        phone.waitSeconds(1.5);
        assertEquals("MainActivity", phone.describeFront());
    }

    @Test
    public void deniedOnceExplainsAndYesAsksAgain() {
        Activity splash = start();
        // The first request is kept so the test can show that Yes issues a new one.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        phone.answerPermissions(false);
        assertTrue(phone.screen().contains("Permission Required"));
        phone.tap("Yes", 1);
        assertNotSame("asked again", first, shadowOf(splash).getLastRequestedPermission());
        assertNull(phone.dialog());
        // Yes only asks again: no dialog stays open and no toast has been shown yet.
        assertEquals(0, ShadowToast.shownToastCount());
        phone.answerPermissions(true);
        phone.waitSeconds(6);
        assertEquals("MainActivity", phone.describeFront());
    }

    @Test
    public void deniedOnceAndNoClosesTheApp() {
        start();
        phone.answerPermissions(false);
        phone.tap("No", 1);
        // No on the explanation leaves no activity in front.
        assertNull(phone.front());
    }

    @Test
    public void deniedForGoodOffersSettingsPage() {
        start();
        phone.answerPermissions(false);
        phone.tap("Yes", 1);
        // The second denial shows a dialog offering Settings and Cancel instead.
        phone.answerPermissions(false);
        phone.tap("Settings", 1);
        // Settings sends the app-details screen for this package. Six seconds later the splash is
        // still in front, with no move Home.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, lastSent().getAction());
        assertEquals("package:com.dortenix.likevideostatusdownloader", lastSent().getDataString());
        phone.waitSeconds(6);
        assertEquals("Splash_Activity", phone.describeFront());
    }

    @Test
    public void deniedForGoodAndCancelClosesTheApp() {
        start();
        phone.answerPermissions(false);
        phone.tap("Yes", 1);
        phone.answerPermissions(false);
        phone.tap("Cancel", 1);
        assertNull(phone.front());
    }

    @Test
    public void updateFlagShowsUpdateDialogThatOpensTheStoreLink() throws Exception {
        // updatenow=yes turns on the update dialog. The link it opens is playstore_link followed
        // by package_name, as asserted below.
        File config = temp.newFile("remote.txt");
        Files.writeString(config.toPath(), "updatenow=yes\nplaystore_link=https://play.google.com/store/apps/details?id=\n"
                + "package_name=com.example.newer\n");
        // Set before start(), where the splash is created.
        System.setProperty("remoteconfig.file", config.getPath());
        start();
        phone.answerPermissions(true);
        phone.waitSeconds(6);
        // With the update dialog up, the splash stays in front past its usual hand-off to Home.
        assertEquals("Splash_Activity", phone.describeFront());
        phone.tap("btnUpdateApp", 1);
        assertEquals(Intent.ACTION_VIEW, lastSent().getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.newer", lastSent().getDataString());
        assertNull(phone.dialog());
    }
}
