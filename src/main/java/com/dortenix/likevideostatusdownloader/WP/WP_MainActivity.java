package com.dortenix.likevideostatusdownloader.WP;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.tabs.TabLayout;
import com.dortenix.likevideostatusdownloader.R;

import app.listeners.AdmobFailedAdListener;
import app.listeners.AdmobNativeAdListener;
import app.listeners.FbSmallAdListener;
import app.listeners.StatusImagesFragment;
import app.listeners.StatusVideosFragment;
import app.media.AdConfig;

import h.b.k.h_2;
import h.l.a.j_2;
import h.l.a.q_2;

import i.d.b.c.a.u.k_2;

/**
 * WhatsApp status saver home: an Images tab and a Videos tab over the status folder, with the
 * small native ad at the bottom.
 */
public class WP_MainActivity extends h_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public StatusPagerAdapter adapter;

    // Here adPlaceholder is the app's own placeholder panel, shown when no ad fills.
    public FrameLayout adPlaceholder;
    public FrameLayout admobNativeContainer;
    public k_2 admobNativeAd;
    public NativeAdLayout fbNativeContainer;
    public NativeBannerAd fbNativeBannerAd;
    public LinearLayout fbNativeAdLayout;
    public RelativeLayout adsBottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_main);

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.iv_back);

        // page 0 lists the status images, page 1 the status videos
        adapter = new StatusPagerAdapter(v());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        admobNativeContainer = findViewById(R.id.fl_adplaceholder);
        adPlaceholder = findViewById(R.id.lytTemp);
        fbNativeContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable());
        // Offline: only the placeholder is shown. Online: the bottom ad area is shown and the FB
        // banner loads first; its error leads to onFbNativeFailed.
        if (!isNetworkAvailable) {
            adPlaceholder.setVisibility(View.VISIBLE);
        } else {
            adsBottomLayout.setVisibility(View.VISIBLE);
            fbNativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            fbNativeBannerAd.setAdListener(new FbSmallAdListener(this));
            fbNativeBannerAd.loadAd();
        }
    }

    /**
     * The AdMob fallback after the FB banner failed. Its failure shows the placeholder again.
     */
    public static void onFbNativeFailed(WP_MainActivity activity) {
        AdConfig.loadGoogleNativeAd(activity, new AdmobNativeAdListener(activity), new AdmobFailedAdListener(activity));
    }

    /**
     * Two fixed pages; the tab titles come from the same positions.
     */
    public class StatusPagerAdapter extends q_2 {

        public StatusPagerAdapter(j_2 fm) {
            super(fm);
        }

        @Override
        public Fragment l(int position) {
            if (position == 0) {
                return new StatusImagesFragment();
            }
            return new StatusVideosFragment();
        }

        @Override
        public int c() {
            return 2;
        }

        @Override
        public CharSequence e(int position) {
            return getString(position == 0 ? R.string.tab_images : R.string.tab_videos);
        }
    }
}
