package app.video.listeners;

import android.view.View;

import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Video.Video_mainActivity;

public class TokenFetchClickListener implements View.OnClickListener {
    private final Video_mainActivity activity;

    public TokenFetchClickListener(Video_mainActivity activity) {
        this.activity = activity;
    }

    /**
     * Without a network the click does nothing. Otherwise the token call is started via enqueue()
     * with CategoryTokenCallback, which loads categories on success.
     */
    @Override
    public void onClick(View v) {
        if (activity.isNetworkAvailable()) {
            APIClient.getTokan().Tokan_Url().enqueue(new CategoryTokenCallback(activity));
        }
    }
}
