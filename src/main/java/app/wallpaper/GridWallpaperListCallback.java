/*
 * Takes one page of wallpapers from the server into the fragment's shared fields and its adapter,
 * then clears the loading state that fetchWallpapers and the scroll listener set. The page counts
 * and records-per-page are written first, because the scroll listener reads them to decide on the
 * next fetch. Both branches shuffle the page. One appends it after the current items and reports
 * only the added cells; the other replaces the adapter's list outright.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Model.WallPaper_List;

import java.util.Collections;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GridWallpaperListCallback implements Callback<WallPaper_List> {
    public final WallpaperFragment fragment;
    public final boolean shuffle;

    public GridWallpaperListCallback(WallpaperFragment fragment, boolean shuffle) {
        this.fragment = fragment;
        this.shuffle = shuffle;
    }

    @Override
    public void onResponse(Call<WallPaper_List> call, Response<WallPaper_List> response) {
        WallPaper_List result = response.body();
        if (result != null) {

            fragment.pageTotal = result.totalPages;
            fragment.totalPages = result.totalPages;

            fragment.wallpapers = result.data;
            Integer data = result.recordsPage;

            Log.e("mmmm.....", "....data :: " + data + " Page  " + ".....  " + result.totalPages + " Total Pages");
            fragment.recordsPerPage = data;



            // An empty page leaves the items unchanged but still clears the loading state below.
            if (!fragment.wallpapers.isEmpty()) {


                if (!shuffle) {
                    Collections.shuffle(fragment.wallpapers);

                    // Counted in cells, ad cells included. Example: 20 items (23 cells) before
                    // adding 20 gives startpos 23 and itemCount 23 (46 cells less 23).
                    int startpos = fragment.adapter.a();
                    fragment.adapter.items.addAll(fragment.wallpapers);
                    int itemCount = fragment.adapter.a() - startpos;
                    fragment.adapter.a_5.c(startpos, itemCount);

                    Log.e("mmm_list.", "list_models " + fragment.adapter.items.size());
                } else {
                    Collections.shuffle(fragment.wallpapers);

                    // The adapter now shares this list object with fragment.wallpapers until the
                    // next page replaces that field.
                    fragment.adapter.items = fragment.wallpapers;

                    Log.e("mmm_list", "list_size " + fragment.adapter.items.size());
                    fragment.adapter.a_5.b();
                }

            }

            fragment.isLoading = false;
            // Example: after page 3 of 3 arrives, currentPage is 3, so isLastPage becomes true and
            // the scroll listener stops fetching.
            fragment.isLastPage = fragment.currentPage == result.totalPages;
            fragment.loadingAnimation.setVisibility(View.GONE);
            if (fragment.d != null && fragment.d.isShowing()) {
                fragment.d.dismiss();
            }

        }
    }

    @Override
    public void onFailure(Call<WallPaper_List> call, Throwable t) {
        // The loading views close and the next scroll asks for the same page again.
        fragment.isLoading = false;
        fragment.currentPage--;
        fragment.loadingAnimation.setVisibility(View.GONE);
        if (fragment.d != null && fragment.d.isShowing()) {
            fragment.d.dismiss();
        }
        call.cancel();
    }
}
