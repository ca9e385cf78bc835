/*
 * Checks the wallpaper screen reached from home: its category tabs, the two-column grid each tab
 * shows, paging that grid on scroll, and opening the viewer from a cell. A grid is found by
 * walking the front window's views for RecyclerViews with a WallpaperAdapter and matching the
 * owning fragment's categoryId. The tests then read that fragment's adapter, layout manager and
 * isLastPage flag, and switch the network with phone.network.
 */
package com.dortenix.likevideostatusdownloader.Wallpaper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.AppTestBase;
import com.dortenix.likevideostatusdownloader.Model.WallDatum;
import com.dortenix.likevideostatusdownloader.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.wallpaper.WallpaperFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Home's Wallpaper icon, categories as tabs, a two-column grid per category. */
public class WallpaperActivityTest extends AppTestBase {

    WallpaperActivity openWallpapers() {
        home();
        phone.tap("img_wallpaper", 1);
        phone.waitSeconds(2);
        return (WallpaperActivity) phone.front();
    }

    /** The grid of the category with that index among the pages the pager shows. */
    WallpaperFragment grid(String categoryId) {
        // Matches the categoryId string, not the tab's position; if nothing matches, the
        // AssertionError names the id.
        List<WallpaperFragment> found = new ArrayList<>();
        collect(phone.front().getWindow().getDecorView(), found);
        for (WallpaperFragment f : found) {
            if (categoryId.equals(f.categoryId)) {
                return f;
            }
        }
        throw new AssertionError("no grid for category " + categoryId);
    }

    void collect(View v, List<WallpaperFragment> found) {
        // A matching RecyclerView is not searched further, and other groups are walked child by
        // child. There is no visibility check, unlike Phone.find, so grids on pages the pager
        // keeps beside the window are found too.
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof WallpaperFragment.WallpaperAdapter) {
            found.add(((WallpaperFragment.WallpaperAdapter) ((RecyclerView) v).getAdapter()).fragment);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), found);
            }
        }
    }

    @Test
    public void categoryTabsShowTheirWallpapersAndATapOpensTheViewer() {
        WallpaperActivity a = openWallpapers();
        List<String> tabs = new ArrayList<>();
        for (TabLayout.g_2 tab : a.tabLayout.c_3) {
            tabs.add(String.valueOf(tab.getText()));
        }
        assertEquals(List.of("All", "Nature", "Abstract", "Animals"), tabs);

        // Phone.tap picks the first shown view whose text is Nature, ignoring case; the expected
        // pager index 1 follows from the tab order above.
        phone.tap("Nature", 1);
        assertEquals(1, a.viewPager.getCurrentItem());
        WallpaperFragment nature = grid("1");
        assertFalse(nature.adapter.items.isEmpty());
        for (WallDatum w : nature.adapter.items) {
            assertTrue(w.title, w.title.startsWith("Nature"));
        }
        // two columns: the first two cells side by side
        View first = nature.layoutManager.t(0), second = nature.layoutManager.t(1);
        // The same top and a larger left edge mean the first two cells share a row.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(second.getLeft() > first.getLeft());

        // The title from the second cell must come back both as the viewer's shown title and as
        // its item at initialPosition.
        String title = ((TextView) second.findViewById(R.id.tv_audio_title)).getText().toString();
        second.performClick();
        phone.settle();
        Image_ViewActivity viewer = (Image_ViewActivity) phone.front();
        assertEquals(title, viewer.titleView.getText().toString());
        assertEquals(title, viewer.wallpapers.get(viewer.initialPosition).title);
    }

    @Test
    public void gridPagesOnScrollOnceEachWithAnAdCellAtEverySeventhPlace() {
        openWallpapers();
        WallpaperFragment all = grid("0");
        // At most five rounds, each waiting one second, stopping once the fragment reports its
        // last page.
        for (int i = 0; i < 5 && !all.isLastPage; i++) {
            all.recyclerView.j0(all.adapter.a() - 1);
            phone.waitSeconds(1);
        }
        Set<String> titles = new HashSet<>();
        for (WallDatum w : all.adapter.items) {
            titles.add(w.title);
        }
        // the server stand-in's 10 wallpapers, each once, and an ad cell after the sixth
        assertEquals(10, all.adapter.items.size());
        assertEquals(10, titles.size());
        assertEquals(11, all.adapter.a());

        for (int p = 0; p < 21; p++) {
            // Expects 1 at positions 6, 13 and 20 and 0 elsewhere, past the current 11 as well.
            assertEquals("view type at " + p, p % 7 == 6 ? 1 : 0, all.adapter.c(p));
        }
        all.recyclerView.j0(6);
        phone.settle();
        assertNotNull(all.layoutManager.t(6).findViewById(R.id.cart_ad));
        assertNotNull(all.layoutManager.t(7).findViewById(R.id.imageItem));

        // every wallpaper has a cell of its own
        Set<String> cells = new HashSet<>();
        // Each position is scrolled into view before it is read; a cell with no title view is
        // skipped.
        for (int p = 0; p < all.adapter.a(); p++) {
            all.recyclerView.j0(p);
            phone.settle();
            TextView title = all.layoutManager.t(p).findViewById(R.id.tv_audio_title);
            if (title != null) {
                cells.add(title.getText().toString());
            }
        }
        // Equal sets mean every loaded title has a cell, and no cell shows anything that was not
        // loaded.
        assertEquals(titles, cells);
    }

    @Test
    public void aPageThatFailsOfflineIsAskedForAgainOnceOnline() {
        openWallpapers();
        WallpaperFragment all = grid("0");
        int loaded = all.adapter.items.size();
        // Fewer than 10 after the first load leaves a later page for the offline scroll to fail
        // on.
        assertTrue(loaded < 10);
        phone.network(false);
        all.recyclerView.j0(all.adapter.a() - 1);
        phone.waitSeconds(1);
        // the loading dialog closes, and the grid keeps what it had
        assertFalse(all.d.isShowing());
        assertEquals(loaded, all.adapter.items.size());

        // back online, scrolling up and down to the end again loads the rest
        phone.network(true);
        // Each round goes to the top and back to the end, for at most five rounds.
        for (int i = 0; i < 5 && !all.isLastPage; i++) {
            all.recyclerView.j0(0);
            phone.settle();
            all.recyclerView.j0(all.adapter.a() - 1);
            phone.waitSeconds(1);
        }
        Set<String> titles = new HashSet<>();
        for (WallDatum w : all.adapter.items) {
            titles.add(w.title);
        }
        // All 10 distinct titles show the page that failed was fetched once back online.
        assertEquals(10, titles.size());
    }
}

