package app.video.listeners;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Requests the next page of videos when scrolling reaches the end of the grid.
 */
public class VideoListScrollListener extends RecyclerView.q_2 {
    public final VideoListFragment fragment;

    public VideoListScrollListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    // loads the next page once the end of the list is reached
    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        int vis = fragment.layoutManager.y();
        int total = fragment.layoutManager.I();
        int first = fragment.layoutManager.j1();
        boolean notloading = !fragment.isLoading && !fragment.isLastPage;
        boolean endReach = (vis + first) >= total;
        // True only once at least one full page is present.
        boolean incall = total > 0 && total >= fragment.recordsPerPage;
        if (first >= 0 && endReach && incall && notloading && fragment.totalPages > fragment.currentPage) {
            fragment.fetchVideos(false);
        }
    }
}
