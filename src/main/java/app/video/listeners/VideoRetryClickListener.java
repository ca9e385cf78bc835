package app.video.listeners;

import android.view.View;

public class VideoRetryClickListener implements View.OnClickListener {
    public final VideoListFragment fragment;

    public VideoRetryClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Without a network the click does nothing. Otherwise the list loads again from page 1.
     */
    @Override
    public void onClick(View v) {
        if (fragment.isNetworkAvailable()) {
            fragment.loadFirstPage();
        }
    }
}
