package app.wallpaper;

import androidx.recyclerview.widget.RecyclerView;

import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

/**
 * Follows the wallpaper on screen in the viewer and requests the next page when it is within three
 * of the end.
 */
public class ImageViewScrollListener extends RecyclerView.q_2 {
    public final Image_ViewActivity activity;

    public ImageViewScrollListener(Image_ViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(RecyclerView recyclerView, int dx, int dy) {
        // One wallpaper fills the list, so the visible position is the one on screen.
        int visible = activity.layoutManager.j1();
        if (visible < 0) {
            return;
        }
        if (visible != activity.initialPosition) {
            activity.initialPosition = visible;
            activity.titleView.setText(activity.wallpapers.get(visible).getTitle());
        }
        int total = activity.layoutManager.I();
        if (!activity.isLoading && !activity.isFinished && visible >= total - 3 && activity.totalPages > activity.currentPage) {
            activity.isLoading = true;
            // Advanced before the request; WallpaperTokenCallback reads it when the token arrives.
            activity.currentPage++;
            APIClient.getWallpaperTokan().Tokan_Url().enqueue(new WallpaperTokenCallback(activity, true));
        }
    }
}
