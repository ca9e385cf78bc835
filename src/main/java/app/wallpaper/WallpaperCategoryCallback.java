/*
 * Builds the wallpaper category tabs in two requests: a token call, then the category list with
 * that token sent as a Bearer header. The list gets an extra "All" entry at index 0. A pager
 * adapter is then made over that list, one tab is added per entry, and the view pager and tab
 * layout are linked. The progress bar hides when the category list succeeds or when either request
 * fails; a non-200 response from either call leaves it showing.
 */
package app.wallpaper;

import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Model.Wallpaper_Cat;
import com.dortenix.likevideostatusdownloader.Wallpaper.WallpaperActivity;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperCategoryCallback implements Callback<Tokan> {
    public final WallpaperActivity activity;

    public WallpaperCategoryCallback(WallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Tokan> call, Response<Tokan> response) {
        if (response.code() == 200) {
            Tokan result = response.body();

            APIClient.getWallpaperTokan().GetWallpaper_list("Bearer " + result.tokan).enqueue(new Callback<Wallpaper_Cat>() {
                @Override
                public void onResponse(Call<Wallpaper_Cat> call, Response<Wallpaper_Cat> response) {
                    if (response.code() == 200) {

                        Wallpaper_Cat category = response.body();
                        Wallpaper_Cat.Wallpaper wallpaper = new Wallpaper_Cat.Wallpaper();
                        wallpaper.setCategory("All");
                        wallpaper.setIndexNumber("0");
                        // The "All" entry has index number "0" and goes first, so it becomes the
                        // first tab and the first item handed to the pager adapter.
                        category.data.add(0, wallpaper);

                        Log.e("llll.....", "....tot_cat :: " + category.totalWallCategory);

                        final List<Wallpaper_Cat.Wallpaper> list_models = new ArrayList();
                        list_models.addAll(category.data);
                        h.l.a.j_2 fragmentManager = activity.fragmentManager;
                        // The tab count is read here, before the loop below adds any tabs. With no
                        // fragment manager, activity.adapter keeps whatever value it had, and the
                        // view pager gets that.
                        if (fragmentManager != null) {
                            activity.adapter = activity.new WallpaperPagerAdapter(fragmentManager, activity.tabLayout.getTabCount(), list_models);
                        }
                        for (int i = 0; i < list_models.size(); i++) {
                            TabLayout tabLayout = activity.tabLayout;
                            TabLayout.g_2 newTab = tabLayout.h();
                            newTab.a(list_models.get(i).Wall_category);
                            tabLayout.a(newTab, tabLayout.c_3.isEmpty());
                        }
                        activity.tabLayout.setSmoothScrollingEnabled(true);


                        // The adapter is set only after the loop has added the tabs, and the two
                        // views are then linked in both directions.
                        activity.viewPager.setAdapter(activity.adapter);
                        activity.viewPager.b(new TabLayout.h_2(activity.tabLayout));
                        activity.tabLayout.setupWithViewPager(activity.viewPager);
                        activity.tabLayout.setSmoothScrollingEnabled(true);

                        activity.progressBar.setVisibility(View.GONE);
                    }
                }

                // A failure of either request hides the progress bar.
                @Override
                public void onFailure(Call<Wallpaper_Cat> call, Throwable t) {
                    activity.progressBar.setVisibility(View.GONE);
                }
            });

        }
    }

    @Override
    public void onFailure(Call<Tokan> call, Throwable t) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
