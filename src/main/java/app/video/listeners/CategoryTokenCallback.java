/*
 * Loads the category tabs in two chained requests. A token response with code 200 supplies the
 * bearer token for doGetCategory. A category response with code 200 builds a CategoryPagerAdapter,
 * sets it on activity.viewPager and links tabLayout to the pager. If either request fails,
 * noDataLayout is shown and progressView hidden. A non-200 code at either step changes no view, so
 * progressView stays as it was.
 */
package app.video.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.CategoryList;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Video.Video_mainActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CategoryTokenCallback implements Callback<Tokan> {
    /**
     * Retrofit delivers both callbacks on the Android main thread, so changing this activity's
     * views here is allowed.
     */
    private final Video_mainActivity activity;

    public CategoryTokenCallback(Video_mainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<Tokan> call, Response<Tokan> response) {
        Log.e("VideoActivity", "onResponse:  response.........    " + response);
        // Only exactly 200 proceeds, so other 2xx codes are ignored just like errors.
        if (response.code() == 200) {
            Tokan tokan11 = response.body();
            Log.e("VideoActivity", "onResponse:  tokan11.tokan.............     ");
            // The category request is started only inside this branch, so categories are never
            // fetched without a token from this response.
            APIClient.getTokan().doGetCategory("Bearer " + tokan11.tokan).enqueue(new Callback<CategoryList>() {
                @Override
                public void onResponse(Call<CategoryList> call, Response<CategoryList> response) {
                    Log.e("VideoActivity", "onResponse:  response......... 1111111111111   " + response);
                    if (response.code() == 200) {
                        CategoryList categoryList = response.body();
                        Log.e("llll.....", "....tot_cat :: " + categoryList.totalCategory);
                        List catgaryList = categoryList.data;
                        catgaryList.isEmpty();
                        // The tab count is read before setupWithViewPager rebuilds the tabs from
                        // the adapter, so it is the count from before this call.
                        Video_mainActivity.CategoryPagerAdapter adapter = activity.new CategoryPagerAdapter(
                                activity.v(), activity.tabLayout.getTabCount(), catgaryList);
                        activity.tabLayout.setSmoothScrollingEnabled(true);
                        activity.viewPager.setAdapter(adapter);
                        // The TabLayout.h_2 built on tabLayout is registered through viewPager.b
                        // before setupWithViewPager is called.
                        activity.viewPager.b(new TabLayout.h_2(activity.tabLayout));
                        activity.tabLayout.setupWithViewPager(activity.viewPager);
                        activity.tabLayout.setSmoothScrollingEnabled(true);
                        // Empty-state and progress views are hidden only after the adapter is set.
                        // A failed request shows the empty state instead.
                        activity.noDataLayout.setVisibility(View.GONE);
                        activity.progressView.setVisibility(View.GONE);
                        Log.e("VideoActivity", "....CategoryList.....catgaryList :: " + catgaryList);
                    }
                }

                @Override
                public void onFailure(Call<CategoryList> call, Throwable t) {
                    Log.e("VideoActivity", "onFailure:t.getMessage().................    " + t.getMessage());
                    // the no-data view with its Retry takes the progress view's place
                    activity.noDataLayout.setVisibility(View.VISIBLE);
                    activity.progressView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Token failures are logged and show the no-data view with its Retry.
     */
    @Override
    public void onFailure(Call<Tokan> call, Throwable t) {
        Log.e("VideoActivity", "onFailure:t.getMessage().................    " + t.getMessage());
        activity.noDataLayout.setVisibility(View.VISIBLE);
        activity.progressView.setVisibility(View.GONE);
    }
}
