/*
 * Video tab of the downloads gallery. G builds the same two-column grid as the image tab over
 * MediaScanner.videoFiles, scanning only if that list is empty. K always rescans and installs a
 * fresh adapter, so the grid matches the folder each time K runs. Both methods publish through the
 * AdConfig statics.
 */
package app.media.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenix.likevideostatusdownloader.R;

import app.media.AdConfig;
import app.media.MediaScanner;

public class VideoGalleryFragment extends Fragment {

    @Override
    public View G(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.video_image_fragment, container, false);
        AdConfig.videoRecyclerView = rootView.findViewById(R.id.videoImageRecyclerView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(n(), 2);
        AdConfig.videoRecyclerView.setLayoutManager(gridLayoutManager);
        Log.e("vvvvv...", "...............DownloadVideoFragment.................");
        // Example: if the image tab scanned first, videoFiles is already filled and this scan is
        // skipped, because scanMedia fills both lists.
        if (MediaScanner.videoFiles.isEmpty())
            MediaScanner.scanMedia();

        AdConfig.videoAdapter = new FileAdapter(MediaScanner.videoFiles, n(), 'v');
        AdConfig.videoRecyclerView.setAdapter(AdConfig.videoAdapter);

        return rootView;
    }

    @Override
    public void K() {
        // flag the base fragment sets in its own resume step
        G = true;
        Log.e("vvvvv...", "...onResume............DownloadVideoFragment.......000.........." + MediaScanner.videoFiles.size());
        // This rescan is unconditional. It also refills imageFiles, the list the image tab's
        // adapter was built from.
        MediaScanner.scanMedia();
        Log.e("vvvvv...", "...onResume............DownloadVideoFragment......1111..........." + MediaScanner.videoFiles.size());
        // A new adapter replaces the old one instead of notifying it. This needs
        // AdConfig.videoRecyclerView to have been set by an earlier G call.
        AdConfig.videoAdapter = new FileAdapter(MediaScanner.videoFiles, n(), 'v');
        AdConfig.videoRecyclerView.setAdapter(AdConfig.videoAdapter);
    }
}
