/*
 * Opens Settings from Home and checks that it shows the download folder under storage. Rate and
 * share must send the expected intents, and back must return Home.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.content.Intent;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings shows the download folder, rates and shares the app, and goes back. */
public class SettingActivityTest extends AppTestBase {

    @Test
    public void showsDownloadPathRatesAndShares() {
        home();
        phone.tap("img_setting", 1);
        assertEquals("SettingActivity", phone.describeFront());
        String path = new File(storage, "Download/Like Video Status Downloader").getPath();
        assertTrue(phone.screen().contains(path));

        // Rate is the first intent sent. Share is the second: a chooser around an ACTION_SEND
        // whose text ends with a blank line and then the app's store link.
        phone.tap("ll_rate", 1);
        assertEquals("market://details?id=com.dortenix.likevideostatusdownloader",
                phone.sent.get(0).getDataString());

        phone.tap("ll_share", 1);
        Intent chooser = phone.sent.get(1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("\n\nhttps://play.google.com/store/apps/details?id=com.dortenix.likevideostatusdownloader"));

        phone.tap("img_back", 1);
        assertEquals("MainActivity", phone.describeFront());
    }
}
