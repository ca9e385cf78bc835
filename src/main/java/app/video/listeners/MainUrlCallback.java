package app.video.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Model.MainUrlResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main_Url's answer gives the address of the video lists (APIlink.videoStatusAPI); with it the
 * fragment fetches its first page.
 */
public class MainUrlCallback implements Callback<MainUrlResponse> {
    public final VideoListFragment fragment;

    public MainUrlCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(Call<MainUrlResponse> call, Response<MainUrlResponse> response) {
        // Only a 200 with at least one link continues; anything else shows the no-data view.
        if (response.code() == 200 && response.body() != null && !response.body().aPIlinks.isEmpty()) {
            fragment.videoListUrl = response.body().aPIlinks.get(0).videoStatusAPI;
            Log.e("VideoList", "videoStatusAPI :: " + fragment.videoListUrl);
            fragment.currentPage = 0;
            fragment.fetchVideos(true);
        } else {
            fragment.showNoData();
        }
    }

    @Override
    public void onFailure(Call<MainUrlResponse> call, Throwable t) {
        Log.e("VideoList", "onFailure: " + t.getMessage());
        fragment.showNoData();
    }
}
