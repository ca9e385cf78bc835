package app.wallpaper;

import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import r.d;
import r.f;
import r.g0;

public class WallpaperTokenCallback implements f<Tokan> {

	public final Image_ViewActivity activity;
	public final boolean append;

	@Override
	public void a(d<Tokan> call, g0<Tokan> response) {

		if (response.a.code() == 200) {
			// The token is sent as a Bearer credential; currentPage is read when this callback
			// runs, not when the token was requested.
			String tocken = "Bearer " + response.b.tokan;
			// Request the wallpaper page with the fresh token
			APIClient.getWallpaperTokan().Wallpaper(tocken, String.valueOf(activity.currentPage), activity.wallpaperCategory)
					.U(new WallpaperListCallback(activity, append));
		}
	}

	/**
	 * On failure no page is requested; the next scroll asks for the same page again.
	 */
	@Override
	public void b(d<Tokan> call, Throwable t) {
		activity.isLoading = false;
		activity.currentPage--;
	}

	public WallpaperTokenCallback(Image_ViewActivity activity, boolean append) {
		this.activity = activity;
		this.append = append;
	}
}
