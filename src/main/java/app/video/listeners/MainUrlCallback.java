package app.video.listeners;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Model.MainUrlResponse;

import r.d;
import r.f;
import r.g0;

/**
 * Main_Url's answer gives the address of the video lists (APIlink.videoStatusAPI); with it the
 * fragment fetches its first page.
 */
public class MainUrlCallback implements f<MainUrlResponse> {
    public final VideoListFragment fragment;

    public MainUrlCallback(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void a(d<MainUrlResponse> call, g0<MainUrlResponse> response) {
        // Only a 200 with at least one link continues; anything else shows the no-data view.
        if (response.a.code() == 200 && response.b != null && !response.b.aPIlinks.isEmpty()) {
            fragment.videoListUrl = response.b.aPIlinks.get(0).videoStatusAPI;
            Log.e("VideoList", "videoStatusAPI :: " + fragment.videoListUrl);
            fragment.currentPage = 0;
            fragment.fetchVideos(true);
        } else {
            fragment.showNoData();
        }
    }

    @Override
    public void b(d<MainUrlResponse> call, Throwable t) {
        Log.e("VideoList", "onFailure: " + t.getMessage());
        fragment.showNoData();
    }
}
