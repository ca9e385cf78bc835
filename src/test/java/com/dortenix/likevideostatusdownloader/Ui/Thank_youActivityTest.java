/*
 * Reaches Thank-you by pressing back on Home and checks its more-apps list, its rate link and that
 * back is ignored there. No must return Home, and Yes, once Home's back leads there again, must
 * leave no activity in front.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Thank-you lists more apps, rates the app, No returns Home and Yes closes the app. */
public class Thank_youActivityTest extends AppTestBase {

    @Test
    public void listsAppsRatesNoReturnsHomeYesCloses() {
        home();
        phone.back();
        assertEquals("Thank_youActivity", phone.describeFront());
        assertTrue(phone.screen().contains("Notes Example | Install | Photo Example | Install | Music Example"));

        phone.tap("rate", 1);
        assertEquals("market://details?id=com.dortenix.likevideostatusdownloader",
                phone.sent.get(0).getDataString());

        phone.back();
        assertEquals("back is ignored", "Thank_youActivity", phone.describeFront());
        phone.tap("tv_no", 1);
        assertEquals("MainActivity", phone.describeFront());

        phone.back();
        phone.tap("tv_yes", 1);
        assertNull(phone.front());
    }
}
