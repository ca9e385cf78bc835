package app.video.listeners;

import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Video.VideoPlayer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * VideoPlayer's next-page request: a status-200 token starts the list request for
 * player.currentPage at the list address the player was opened with.
 */
public class TokenCallback implements Callback<Tokan> {
    public final VideoPlayer player;
    /**
     * VideoPlayer passes false: this is not a first load. PlayerVideoListCallback always appends.
     */
    public final boolean firstLoad;

    public TokenCallback(VideoPlayer player, boolean firstLoad) {
        this.player = player;
        this.firstLoad = firstLoad;
    }

    @Override
    public void onResponse(Call<Tokan> call, Response<Tokan> response) {
        if (response.code() == 200) {
            // The token is sent as a Bearer credential; getVideoList sends its first argument as
            // the list's URL.
            String tocken = "Bearer " + response.body().tokan;
            player.getVideoList(player.videoListUrl, tocken);
        }
    }

    /**
     * Nothing happens on failure, so isLoadingMore stays set and no further page is requested.
     */
    @Override
    public void onFailure(Call<Tokan> call, Throwable t) {

    }
}
