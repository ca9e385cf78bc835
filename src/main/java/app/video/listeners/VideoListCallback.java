package app.video.listeners;

import android.util.Log;
import android.view.View;

import com.dortenix.likevideostatusdownloader.Model.Video_List;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles one page of the fragment's list: stores the paging totals and replaces (first page) or
 * appends to the adapter's items.
 */
public class VideoListCallback implements Callback<Video_List> {
    public final VideoListFragment fragment;
    public final boolean first;

    public VideoListCallback(VideoListFragment fragment, boolean first) {
        this.fragment = fragment;
        this.first = first;
    }

    @Override
    public void onResponse(Call<Video_List> call, Response<Video_List> response) {
        Video_List list = response.body();
        if (list == null) {
            // a first page that failed leaves the no-data view with Retry
            if (first) {
                fragment.showNoData();
            }
            return;
        }
        fragment.totalPages = list.totalPages;
        fragment.recordsPerPage = list.recordsPage;
        Log.e("VideoList", "page " + fragment.currentPage + " of " + list.totalPages);

        if (first) {
            // A copy, so the adapter's list grows only by the pages appended below.
            fragment.adapter.videos = new ArrayList<>(list.data);
            fragment.adapter.a_5.b();
        } else if (!list.data.isEmpty()) {
            // Example: 40 items after adding 20 gives start 20 and count 20.
            fragment.adapter.videos.addAll(list.data);
            int start = fragment.adapter.videos.size() - list.data.size();
            fragment.adapter.a_5.c(start, list.data.size());
        }

        fragment.isLoading = false;
        fragment.isLastPage = fragment.currentPage >= fragment.totalPages;
        fragment.loadingView.setVisibility(View.GONE);
    }

    /**
     * A failed first page shows the no-data view; a failed later page keeps isLoading set, as in
     * the wallpaper grid.
     */
    @Override
    public void onFailure(Call<Video_List> call, Throwable t) {
        call.cancel();
        if (first) {
            fragment.showNoData();
        }
    }
}
