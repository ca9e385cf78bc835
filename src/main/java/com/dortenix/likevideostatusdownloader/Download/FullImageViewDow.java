/*
 * Shows the saved images full screen in a swipeable pager, opened at the index passed in "pos",
 * with the file name as the title. On create it reads the intent, points imageFiles at the
 * scanner's shared list, and starts the bottom ad: the Facebook banner when online, tempLayout
 * when offline. Its listener can later call loadAds for the AdMob fallback. ImagePagerAdapter
 * builds one show_pic page per file and removes it again when the pager drops it, while the page
 * listener keeps the title in step with the page on screen.
 */
package com.dortenix.likevideostatusdownloader.Download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.dortenix.likevideostatusdownloader.R;

import app.media.AdConfig;
import app.media.MediaScanner;
import app.media.ui.FullImageAdmobFailedListener;
import app.media.ui.FullImageAdmobNativeAdListener;
import app.media.ui.FullImageFbNativeAdListener;

import h.b.k.h_2;

import i.d.b.c.a.u.k_2;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen swipe viewer over the saved images of the downloads gallery, opened at "pos".
 */
public class FullImageViewDow extends h_2 {
    /**
     * The gallery's own list: "pos" is a row index of FileAdapter.files, which is this list.
     */
    public ArrayList<File> imageFiles;

    public TextView titleView;
    public int position;
    public ViewPager viewPager;
    public ImageView backButton;
    public ImagePagerAdapter imagePagerAdapter;

    public FrameLayout adPlaceholder;
    public FrameLayout tempLayout;
    public k_2 nativeAdOptions;
    public NativeAdLayout nativeAdContainer;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adLayout;
    public RelativeLayout adsBottomLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_image_view);
        Intent i = getIntent();
        String imagePath = i.getStringExtra("img");
        // Index into imageFiles; it is 0 when the extra is absent, and the pager is moved to it
        // below.
        position = i.getIntExtra("pos", 0);
        // The field holds a reference to the scanner's static list itself, so the page count and
        // every title are read from that list live.
        imageFiles = MediaScanner.imageFiles;

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // Counts as online only when active network info exists and reports both connected and
        // available; any other case takes the offline branch.
        boolean isNetworkAvailable = (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable());
        // Offline: only tempLayout is shown. Online: the bottom ad area is shown and the FB banner
        // loads first; its error leads to loadAds.
        if (!isNetworkAvailable) {
            tempLayout.setVisibility(View.VISIBLE);
        } else {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            nativeBannerAd.setAdListener(new FullImageFbNativeAdListener(this));
            nativeBannerAd.loadAd();
        }

        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        imagePagerAdapter = new ImagePagerAdapter(FullImageViewDow.this);
        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(imagePagerAdapter);
        // Selected before the listener is attached, so the first title comes from "img".
        viewPager.setCurrentItem(position);
        // The "img" extra must be present here, since new File with a null path throws
        // NullPointerException.
        titleView.setText(new File(imagePath).getName());

        // Of the three callbacks only c, which receives the page index, does any work; the other
        // two are left empty.
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int state) {

            }

            @Override
            public void c(int position) {
                // Keeps the title on the visible page.
                titleView.setText(imageFiles.get(position).getName());
            }
        });
    }

    /**
     * The AdMob fallback after the FB banner failed. Its failure shows tempLayout again.
     */
    public static void loadAds(FullImageViewDow activity) {
        // Static and given the activity explicitly, so the ad listeners can call it with the
        // screen they hold.
        AdConfig.loadGoogleNativeAd(activity, new FullImageAdmobNativeAdListener(activity), new FullImageAdmobFailedListener(activity));
    }

    public class ImagePagerAdapter extends h.y.a.a {

        public Context context;
        public LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int c() {
            // One page per file in the shared list; an empty list gives the pager no pages.
            return imageFiles.size();
        }

        @Override
        public boolean g(View view, Object object) {
            // The object returned by f is the inflated view itself, so a view belongs to a page
            // only when it is that same object.
            return view == object;
        }

        @Override
        public Object f(ViewGroup container, int position) {
            // Inflated without attaching so that it can be added below and returned as the page's
            // key.
            View viewLayout = inflater.inflate(R.layout.show_pic, container, false);

            ImageView imageView = viewLayout.findViewById(R.id.imageView);

            i.c.a.b.e(context)
                    .j(imageFiles.get(position).getPath())
                    .w(imageView);

            // The same view goes to the container and back to the pager; a later receives it as
            // object and removes it.
            container.addView(viewLayout);
            return viewLayout;
        }

        @Override
        public void a(ViewGroup container, int position, Object object) {
            // show_pic's root is a LinearLayout
            container.removeView((LinearLayout) object);
        }
    }
}
