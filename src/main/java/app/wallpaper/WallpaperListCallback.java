/*
 * Receives one page of wallpapers from the Retrofit call, merges it into the activity's shared
 * list and adapter, and then clears the loading flag. With append false, the adapter is pointed at
 * the activity's whole list. With append true, only the new page is added to the adapter's list
 * and its range is reported. A non-200 or failed response rolls currentPage back by one so the
 * same page is requested again.
 */
package app.wallpaper;

import android.util.Log;

import com.dortenix.likevideostatusdownloader.Model.WallDatum;
import com.dortenix.likevideostatusdownloader.Model.WallPaper_List;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperListCallback implements Callback<WallPaper_List> {

	public final Image_ViewActivity activity;
	public final boolean append;

	@Override
	public void onResponse(Call<WallPaper_List> call, Response<WallPaper_List> response) {
		if (response.code() == 200) {

			if (response.body() != null) {
				activity.wallData = response.body().getData();

				Log.e("mmm", "Alldata.pageSize ::: " + activity.pageSize);
				// The page goes into the activity list in both modes, before the adapter is
				// updated.
				activity.wallpapers.addAll(activity.wallData);
				Log.e("mmm", "Alldata size  Alldatalist  " + activity.wallpapers.size());

				if (!append) {
					// Hand the whole list to the adapter and refresh it
					activity.adapter.wallpaperList = activity.wallpapers;
					Log.e("mmm....", "setList :: " + activity.adapter.wallpaperList.size());
					activity.adapter.a_5.b();
				} else {
					// Append to the adapter's list and notify the added range
					ArrayList<WallDatum> wallpapers = new ArrayList<>(activity.wallData);
					activity.adapter.wallpaperList.addAll(wallpapers);
					// Start is the index of the first new item: with 20 items after adding a
					// 10-item page, start is 10 and count is 10.
					int start = activity.adapter.wallpaperList.size() - wallpapers.size();
					int count = wallpapers.size();
					activity.adapter.a_5.c(start, count);
					Log.e("mmmm....", "addAll list :: " + activity.adapter.wallpaperList.size());
				}

				activity.isLoading = false;
				// isFinished becomes true once currentPage equals totalPages. A 200 response with
				// a null body skips this block, so isLoading and currentPage stay unchanged.
				activity.isFinished = activity.totalPages == activity.currentPage;
			}
		} else {
			// the next scroll asks for the same page again
			activity.isLoading = false;
			activity.currentPage--;
		}
	}

	@Override
	public void onFailure(Call<WallPaper_List> call, Throwable t) {
		// the next scroll asks for the same page again
		activity.isLoading = false;
		activity.currentPage--;
		call.cancel();
	}

	public WallpaperListCallback(Image_ViewActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}
}
