/*
 * Starts the next page fetch as the grid scrolls near its end, unless a fetch is running or the
 * last page has arrived. It shows the fragment's blocking dialog and appends the page through
 * fetchWallpapers(false).
 */
package app.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

public class PaginationScrollListener extends RecyclerView.q_2 {
    public final WallpaperFragment fragment;

    public PaginationScrollListener(WallpaperFragment fragment) {
        this.fragment = fragment;
    }

    // loads the next page once the end of the list is reached
    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        int vis = fragment.layoutManager.y();
        int total = fragment.layoutManager.I();
        int first = fragment.layoutManager.j1();
        boolean notloading = !fragment.isLoading && !fragment.isLastPage;
        // Example: 4 visible cells, the first visible at 19 and 23 cells in total gives 23 ≥ 23,
        // so the end counts as reached.
        boolean endReach = (vis + first) >= total;
        boolean moreitems = first >= -1;
        boolean incall = total >= fragment.recordsPerPage;
        boolean load = moreitems && endReach && incall && notloading;
        if (load) {
            if (fragment.totalPages >= fragment.currentPage) {
                // Non-cancelable dialog; GridWallpaperListCallback dismisses it when the page
                // arrives.
                fragment.d.show();
                fragment.fetchWallpapers(false);
            }
        }
    }

}
