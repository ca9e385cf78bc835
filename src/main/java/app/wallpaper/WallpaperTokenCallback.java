package app.wallpaper;

import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperTokenCallback implements Callback<Tokan> {

	public final Image_ViewActivity activity;
	public final boolean append;

	@Override
	public void onResponse(Call<Tokan> call, Response<Tokan> response) {

		if (response.code() == 200) {
			// The token is sent as a Bearer credential; currentPage is read when this callback
			// runs, not when the token was requested.
			String tocken = "Bearer " + response.body().tokan;
			// Request the wallpaper page with the fresh token
			APIClient.getWallpaperTokan().Wallpaper(tocken, String.valueOf(activity.currentPage), activity.wallpaperCategory)
					.enqueue(new WallpaperListCallback(activity, append));
		}
	}

	/**
	 * On failure no page is requested; the next scroll asks for the same page again.
	 */
	@Override
	public void onFailure(Call<Tokan> call, Throwable t) {
		activity.isLoading = false;
		activity.currentPage--;
	}

	public WallpaperTokenCallback(Image_ViewActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}
}
