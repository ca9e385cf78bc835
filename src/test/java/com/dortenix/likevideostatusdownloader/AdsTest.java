/*
 * Checks how the app shows ads, with the fill controlled by system properties: "ads.fill" gives
 * the ad's headline, body and call to action split by "|", and "ads.fill.networks" limits which
 * networks fill. With no fill, the "Ad space" placeholder stays on screen. With fill,
 * interstitials stand in front of screens until closed. Each test drives the phone from Home and
 * reads the front screen.
 */
package com.dortenix.likevideostatusdownloader;

import android.view.View;

import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Ads: interstitials on Splash and Home, native ads and their fallback chain on Settings. */
public class AdsTest extends AppTestBase {

    /**
     * Runs before every test so each starts with the same flag, since a static field survives
     * between tests in one JVM.
     */
    @Before
    public void noUpdatePrompt() {
        Splash_Activity.adFlag = "no";
    }

    /**
     * The base class clears "ads.fill" and other properties but not this one, so it is cleared
     * here to keep a network limit from leaking into later tests.
     */
    @After
    public void clearNetworks() {
        System.clearProperty("ads.fill.networks");
    }

    @Test
    public void j12_noFillShowsPlaceholdersAndSkipsInterstitial() {
        // No "ads.fill" is set, so neither network fills.
        home();
        assertTrue(shows("Ad space"));
        phone.tap("img_setting", 1);
        assertEquals("SettingActivity", phone.describeFront());
        assertTrue(shows("Ad space"));
        phone.back();
        phone.tap("img_video", 1);
        // With no fill there is no interstitial to close, so the video screen comes straight to
        // the front.
        assertEquals("Video_mainActivity", phone.describeFront());
    }

    @Test
    public void j12_fillShowsInterstitialsThenScreensAndAdHeadline() throws Exception {
        // The remote config file is written before start() so the splash reads "updatenow=no".
        File config = temp.newFile("rc.txt");
        Files.writeString(config.toPath(), "updatenow=no\n");
        System.setProperty("remoteconfig.file", config.getPath());
        System.setProperty("ads.fill", "Head One|Body One|Go");
        // start() is used instead of home(), because home() expects MainActivity in front right
        // after the wait, while here an interstitial covers it.
        start();
        phone.answerPermissions(true);
        phone.waitSeconds(6);
        closeInterstitial();
        assertEquals("MainActivity", phone.describeFront());
        assertEquals("Head One", text("native_ad_title"));
        assertFalse(shows("Ad space"));

        phone.tap("img_wallpaper", 1);
        // The interstitial opens over Home first, so the wallpaper screen appears only once it is
        // closed.
        assertEquals("MainActivity", phone.describeFront());
        closeInterstitial();
        assertEquals("WallpaperActivity", phone.describeFront());
    }

    @Test
    public void facebookErrorTurnsToGoogleLoader() {
        System.setProperty("ads.fill", "Head Two|Body Two|Go");
        // Only Google fills, so the Facebook load fails and the Google views hold the text.
        System.setProperty("ads.fill.networks", "google");
        settings();
        assertEquals("Head Two", text("ad_headline"));
        assertEquals("Body Two", text("ad_body"));
        assertFalse(shows("native_ad_title"));
        assertFalse(shows("Ad space"));
    }

    @Test
    public void bothNetworksFailingLeaveThePlaceholder() {
        settings();
        assertTrue(shows("Ad space"));
        assertEquals(View.GONE, phone.front().findViewById(R.id.fl_adplaceholder).getVisibility());
        assertFalse(shows("native_ad_title"));
    }

    @Test
    public void offlineAsksForNoAd() {
        System.setProperty("ads.fill", "Head Three|Body|Go");
        home();
        // The network goes down after Home is up, so only the Settings ad request sees it offline.
        phone.network(false);
        phone.tap("img_setting", 1);
        phone.waitSeconds(2);
        assertTrue(shows("Ad space"));
        assertFalse(shows("Head Three"));
    }

    private void settings() {
        home();
        phone.tap("img_setting", 1);
        phone.waitSeconds(2);
        assertEquals("SettingActivity", phone.describeFront());
    }

    /** Waits for the interstitial the app's timer opens (a real thread), then closes it. */
    private void closeInterstitial() {
        // The wait polls every half second until a deadline 15 s away, so it lasts at most about
        // 30 polls.
        long end = System.currentTimeMillis() + 15000;
        while (!shows("Close") && System.currentTimeMillis() < end) {
            phone.waitSeconds(0.5);
        }
        // The app's timer (a real thread) may show the reloaded ad once more before the next
        // screen pauses it: close each one shown.
        for (int i = 0; i < 3 && shows("Close"); i++) {
            phone.tap("Close", 1);
            phone.waitSeconds(0.5);
        }
        // More than three interstitials in a row, or one left open, fails the test here.
        assertFalse(shows("Close"));
    }

    private boolean shows(String what) {
        try {
            phone.find(what, 1);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private String text(String id) {
        return ((android.widget.TextView) phone.find(id, 1)).getText().toString();
    }
}
