package app.media;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.RatingBar;

import com.dortenix.likevideostatusdownloader.AppTestBase;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J11: the rating dialog a download may bring up, shown on the front screen as the players do. */
public class RateDialogTest extends AppTestBase {

    private void rate(float stars) {
        home();
        new RateDialog(phone.front()).show();
        phone.settle();
        ((RatingBar) phone.find("rating_1", 1)).setRating(stars);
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
