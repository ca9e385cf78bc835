package com.dortenix.likevideostatusdownloader.Video;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The video categories as tabs, each a paged grid of its videos; offline Retry. */
public class VideoStatusesTest extends AppTestBase {

    @Test
    public void tabsListVideosPageOnScrollAndTapOpensThePlayer() {
        home();
        phone.tap("img_video", 1);
        phone.waitSeconds(2);
        assertEquals("Video_mainActivity", phone.describeFront());
        for (String tab : new String[]{"All", "Love", "Funny", "Travel"}) {
            phone.find(tab, 1);
        }
        assertTrue(shown("Love Status 1"));
        // the first page holds 20 of the 26 videos; reaching its end loads the rest
        phone.scroll("recyclerview", 19);
        phone.waitSeconds(1);
        phone.scroll("recyclerview", 25);
        phone.tap("Travel Status 8", 1);
        assertEquals("VideoPlayer", phone.describeFront());
        assertTrue(shown("Travel Status 8"));
    }

    @Test
    public void offlineShowsNoDataAndRetryLoadsOnceOnline() {
        home();
        phone.network(false);
        phone.tap("img_video", 1);
        phone.waitSeconds(2);
        assertTrue(shown("Retry"));
        // the token request fails offline: no category tab
        assertFalse(shown("Love"));
        // still offline: Retry does nothing
        phone.tap("retry", 1);
        phone.waitSeconds(1);
        assertFalse(shown("Love Status 1"));
        phone.network(true);
        phone.tap("retry", 1);
        phone.waitSeconds(2);
        assertTrue(shown("Love Status 1"));
    }

    @Test
    public void anUnreachableBackendShowsRetryInsteadOfLoadingForever() {
        home();
        server.stop();
        phone.tap("img_video", 1);
        phone.waitSeconds(2);
        assertTrue(shown("Retry"));
    }
}
