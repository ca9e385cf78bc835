/*
 * Implements ViewPager.i_2 with all three callbacks empty. Attaching it changes nothing about
 * paging, and the stored activity is never read.
 */
package app.video.listeners;

import androidx.viewpager.widget.ViewPager;

import com.dortenix.likevideostatusdownloader.Video.Video_mainActivity;

public class VideoPageChangeListener implements ViewPager.i_2 {
    private final Video_mainActivity activity;

    public VideoPageChangeListener(Video_mainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void b(int value) {
    }

    @Override
    public void c(int value) {
    }

}
