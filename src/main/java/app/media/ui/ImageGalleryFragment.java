/*
 * Image tab of the downloads gallery. G inflates a two-column grid and publishes its RecyclerView
 * and adapter through the AdConfig statics. The grid is filled from MediaScanner.imageFiles,
 * scanning only when that list is still empty.
 */
package app.media.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dortenix.likevideostatusdownloader.R;

import app.media.AdConfig;
import app.media.MediaScanner;

public class ImageGalleryFragment extends Fragment {

    @Override
    public View G(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        View rootView = inflater.inflate(
                R.layout.video_image_fragment, container, false);
        // Stored statically so code outside this fragment can reach the list; a later G call
        // overwrites it.
        AdConfig.imageRecyclerView = rootView.findViewById(R.id.videoImageRecyclerView);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(n(), 2);
        AdConfig.imageRecyclerView.setLayoutManager(gridLayoutManager);
        // No rescan happens while images are listed, so files saved since the last scan appear
        // only after another scan. An empty folder triggers a scan on every call.
        if (MediaScanner.imageFiles.isEmpty())
            MediaScanner.scanMedia();
        // Passes 'i' where VideoGalleryFragment passes 'v'.
        AdConfig.imageAdapter = new FileAdapter(MediaScanner.imageFiles, n(), 'i');
        AdConfig.imageRecyclerView.setAdapter(AdConfig.imageAdapter);
        return rootView;
    }
}
