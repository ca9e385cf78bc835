package com.dortenix.likevideostatusdownloader.Download;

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

import app.media.AdConfig;
import app.media.MediaScanner;
import app.media.ui.DownAdmobFailedListener;
import app.media.ui.DownAdmobNativeAdListener;
import app.media.ui.DownFbNativeAdListener;
import app.media.ui.ImageGalleryFragment;
import app.media.ui.VideoGalleryFragment;

import h.b.k.h_2;
import h.l.a.j_2;
import h.l.a.q_2;

import i.d.b.c.a.u.k_2;

/**
 * Downloads gallery: an Images tab and a Videos tab over Download/<app_name>, with the small
 * native ad at the bottom.
 */
public class Down_MainActivity extends h_2 {

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public ImageView backButton;
    public GalleryPagerAdapter adapter;

    public FrameLayout adPlaceholder;
    public FrameLayout tempLayout;
    public k_2 nativeAdOptions;
    public NativeAdLayout nativeAdContainer;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adContainer;
    public RelativeLayout adsBottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_main);

        // The gallery lists are static and the fragments scan only when a list is empty, so a
        // fresh scan here picks up files saved since the last visit.
        MediaScanner.scanMedia();

        tabLayout = findViewById(R.id.tablayout);
        viewPager = findViewById(R.id.viewpager);
        backButton = findViewById(R.id.iv_back);

        // page 0 lists the saved images, page 1 the saved videos
        adapter = new GalleryPagerAdapter(v());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable());
        // Offline: only tempLayout is shown. Online: the bottom ad area is shown and the FB banner
        // loads first; its error leads to loadAds.
        if (!isNetworkAvailable) {
            tempLayout.setVisibility(View.VISIBLE);
        } else {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            nativeBannerAd.setAdListener(new DownFbNativeAdListener(this));
            nativeBannerAd.loadAd();
        }
    }

    /**
     * The AdMob fallback after the FB banner failed. Its failure shows tempLayout again.
     */
    public static void loadAds(Down_MainActivity activity) {
        AdConfig.loadGoogleNativeAd(activity, new DownAdmobNativeAdListener(activity), new DownAdmobFailedListener(activity));
    }

    /**
     * Two fixed pages; the tab titles come from the same positions.
     */
    public class GalleryPagerAdapter extends q_2 {

        public GalleryPagerAdapter(j_2 fm) {
            super(fm);
        }

        @Override
        public Fragment l(int position) {
            if (position == 0) {
                return new ImageGalleryFragment();
            }
            return new VideoGalleryFragment();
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
