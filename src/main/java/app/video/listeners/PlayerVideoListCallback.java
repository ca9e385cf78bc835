package app.video.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Model.Video_List;
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Listener class for handling API response when fetching video data.
 */
public class PlayerVideoListCallback implements Callback<Video_List> {

    private final VideoPlayer player;

    public PlayerVideoListCallback(VideoPlayer player) {
        this.player = player;
    }

    /**
     * Appends one page of results to the adapter. Player state changes only when the body is
     * non-null, so any other response leaves isLoadingMore as it was.
     */
    @Override
    public void onResponse(Call<Video_List> call, Response<Video_List> response) {
        Log.e("mmm.....", ".................2222...........response :: " + response);
        if (response.body() != null) {
            Video_List list = response.body();
            player.isLoadingMore = false;
            player.totalPages = list.totalPages;
            Log.e("mmm.....", ".Load_data.......total111 :: " + player.totalPages);

            Integer recordsPage = list.recordsPage;
            Integer totalPages = list.totalPages;

            player.itemCount = totalPages;
            player.items = list.data;
            player.pageSize = recordsPage;

            // Add new items to the adapter only if there are any
            if (!player.items.isEmpty()) {
                // isFetching is set only for a non-empty page, so an empty page leaves it
                // unchanged.
                player.adapter.videos.addAll(player.items);
                player.adapter.a_5.c(player.adapter.videos.size() - player.items.size(), player.items.size());

                // Check if we have reached the last page
                player.isFetching = player.currentPage == totalPages;
            }
        }
    }

    /**
     * Failure only cancels the call. Player state, including isLoadingMore, is not touched.
     */
    @Override
    public void onFailure(Call<Video_List> call, Throwable t) {
        call.cancel();
    }
}
