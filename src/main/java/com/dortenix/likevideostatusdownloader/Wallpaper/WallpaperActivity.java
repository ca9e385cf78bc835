package com.dortenix.likevideostatusdownloader.Wallpaper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Wallpaper_Cat;
import com.dortenix.likevideostatusdownloader.R;

import app.wallpaper.WallpaperCategoryCallback;
import app.wallpaper.WallpaperFragment;

import h.b.k.h_2;
import h.l.a.j_2;
import h.l.a.q_2;

import java.util.List;

/**
 * Wallpaper category browser: one tab and one WallpaperFragment page per category, with a
 * progress view until the categories arrive.
 */
public class WallpaperActivity extends h_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public View progressBar;
    public ImageView backButton;
    public j_2 fragmentManager;
    public WallpaperPagerAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);

        tabLayout = findViewById(R.id.cat_tablayout);
        viewPager = findViewById(R.id.viewpager);
        progressBar = findViewById(R.id.loading_progress);
        backButton = findViewById(R.id.iv_back);

        // Set before the request, so WallpaperCategoryCallback can build the pager adapter.
        fragmentManager = v();

        // Wallpaper token, then the categories; the callback builds the tabs and hides the
        // progress view.
        APIClient.getWallpaperTokan().Tokan_Url().enqueue(new WallpaperCategoryCallback(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Page count and tab titles come from the same list, so page i and tab i always describe the
     * same category.
     */
    public class WallpaperPagerAdapter extends q_2 {

        public List<Wallpaper_Cat.Wallpaper> categories;

        public WallpaperPagerAdapter(j_2 fm, int behavior, List<Wallpaper_Cat.Wallpaper> categories) {
            super(fm);
            this.categories = categories;
        }

        @Override
        public Fragment l(int position) {
            // The category index travels as a String in the arguments under "catInt".
            Fragment fragment = new WallpaperFragment();
            Bundle b = new Bundle();
            b.putString("catInt", categories.get(position).Wall_indexNumber);
            fragment.W(b);
            return fragment;
        }

        @Override
        public int c() {
            return categories.size();
        }

        @Override
        public CharSequence e(int position) {
            return categories.get(position).Wall_category;
        }
    }
}
