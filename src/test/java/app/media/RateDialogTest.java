package app.media;

import android.content.Intent;
import android.preference.PreferenceManager;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The rating dialog a download in the video player may bring up, its stars set by a finger. */
public class RateDialogTest extends AppTestBase {

    private void rate(float stars) {
        // the flag is static: a new process starts with it down
        MainActivity.adShown = false;
        home();
        phone.tap("img_video", 1);
        phone.waitSeconds(2);
        phone.tap("Love Status 1", 1);
        // one chance in two a download: each try downloads the next video of the list
        for (int pos = 1; pos <= 20 && !(phone.dialog() instanceof RateDialog); pos++) {
            phone.tap("download_video", 1);
            phone.waitSeconds(1);
            if (!(phone.dialog() instanceof RateDialog)) {
                phone.scroll("recylerview", pos);
            }
        }
        assertTrue(phone.dialog() instanceof RateDialog);
        phone.rate("rating_1", stars);
        phone.tap("tv_ok", 1);
        assertNull(phone.dialog());
    }

    private int firstTime() {
        return PreferenceManager.getDefaultSharedPreferences(phone.app).getInt("firsttime", 0);
    }

    @Test
    public void goodRatingThanksOpensStorePageAndIsRemembered() {
        rate(3.5f);
        assertEquals("Thanks For Good Rating", ShadowToast.getTextOfLatestToast());
        Intent store = phone.sent.get(phone.sent.size() - 1);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.dortenix.likevideostatusdownloader", store.getDataString());
        assertEquals(1, firstTime());
    }

    @Test
    public void lowRatingOnlyThanks() {
        rate(3f);
        assertEquals("Thanks For Rating", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.sent.isEmpty());
        assertEquals(0, firstTime());
    }
}
