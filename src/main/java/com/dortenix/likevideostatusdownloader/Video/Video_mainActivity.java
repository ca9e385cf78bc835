/*
 * Shows video categories as tabs over a ViewPager, with one page per category. onCreate installs
 * the toolbar, stores itself in the static instance and looks up the views. It then wires the
 * retry button and page-change listener and enqueues the category token request with
 * CategoryTokenCallback. The connectivity check afterwards only picks the initial state, either
 * the no-data layout or the progress animation. CategoryPagerAdapter turns a list of
 * CategoryList.Datum into one VideoListFragment per page, passing each entry's category_index as
 * the "catInt" argument and using its category_name as the tab title.
 */
package com.dortenix.likevideostatusdownloader.Video;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.CategoryList;
import com.dortenix.likevideostatusdownloader.R;

import app.video.listeners.CategoryTokenCallback;
import app.video.listeners.TokenFetchClickListener;
import app.video.listeners.VideoListFragment;
import app.video.listeners.VideoPageChangeListener;

import h.b.k.h_2;
import h.b.k.k_2;
import h.b.k.s;
import h.b.k.v;
import h.l.a.j_2;
import h.l.a.q_2;

import java.util.List;

public class Video_mainActivity extends h_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public LottieAnimationView progressView;
    public LinearLayout noDataLayout;
    public Button retryButton;

    /**
     * Assigned only in onCreate, so it points at the most recently created instance; nothing in
     * this class clears it.
     */
    public static Video_mainActivity instance;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        // installs the toolbar as the support action bar
        k_2 delegate = A();
        if (delegate.e instanceof Activity) {
            delegate.F();
            h.b.k.a actionBar = delegate.j;
            // A theme that already supplies a window action bar makes this throw, so the Toolbar
            // can only take over when that bar is turned off.
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.k = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window window;
            Window.Callback callback;
            if (toolbar != null) {
                Object host = delegate.e;
                s toolbarActionBar = new s(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.l, delegate.h_3);
                delegate.j = toolbarActionBar;
                window = delegate.g_4;
                callback = toolbarActionBar.c;
            } else {
                delegate.j = null;
                window = delegate.g_4;
                callback = delegate.h_3;
            }
            window.setCallback(callback);
            delegate.g();
        }

        instance = Video_mainActivity.this;
        tabLayout = findViewById(R.id.cat_tablayout);
        progressView = findViewById(R.id.progress_circular);
        viewPager = findViewById(R.id.viewpager);
        noDataLayout = findViewById(R.id.no_data);

        retryButton = findViewById(R.id.retry);
        retryButton.setOnClickListener(new TokenFetchClickListener(this));

        viewPager.b(new VideoPageChangeListener(this));
        // The request is enqueued whatever the connectivity; the check below only decides which
        // placeholder shows while the response is pending.
        APIClient.getTokan().Tokan_Url().enqueue(new CategoryTokenCallback(this));
        
        // Offline shows the no-data layout, whose retry button goes to TokenFetchClickListener,
        // and hides the progress animation; online does the reverse.
        if (!isNetworkAvailable()) {
            // network is not available
            noDataLayout.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.GONE);

        } else {
            noDataLayout.setVisibility(View.GONE);
            progressView.setVisibility(View.VISIBLE);

        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * True only when an active network exists and reports both connected and available; with no
     * active network the first test fails and the other calls are skipped by short-circuit.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable());

    }

    /**
     * Inner, non-static class, so each adapter holds its enclosing activity; the category list
     * reference is stored as given.
     */
    public class CategoryPagerAdapter extends q_2 {

        public List<CategoryList.Datum> categories;

        public CategoryPagerAdapter(j_2 fm, int behavior, List<CategoryList.Datum> categories) {
            super(fm);
            this.categories = categories;
        }

        /**
         * Builds a new fragment on every call; for example an entry with category_index "7" yields
         * a VideoListFragment whose arguments hold catInt="7".
         */
        @Override
        public Fragment l(int position) {
            String catInt = categories.get(position).category_index;
            Fragment fragment = new VideoListFragment();
            Bundle b = new Bundle();
            b.putString("catInt", catInt);
            fragment.W(b);
            return fragment;
        }

        /**
         * Page count equals the list size, so an empty category list gives a pager with no pages.
         */
        @Override
        public int c() {
            return categories.size();
        }

        /**
         * Titles read the same list index as the fragments, so each tab stays aligned with its
         * page.
         */
        @Override
        public CharSequence e(int position) {
            return categories.get(position).category_name;
        }
    }
}
