/*
 * Settings screen that shows the download folder path, offers rate and share actions, and hosts a
 * native ad area. The path text relies on MainActivity.appName having been set by
 * MainActivity.onCreate. When the device is connected, a NativeAd is loaded with placement id 2
 * and SettingFbAdListener receives this activity. The static loadNativeAd follows the same steps
 * as MainActivity.loadNativeAd but uses Setting listeners and a different unit id.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.media.AdConfig;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dortenix.likevideostatusdownloader.R;

import ads.listeners.SettingAdFailListener;
import ads.listeners.SettingFbAdListener;
import ads.listeners.SettingNativeAdLoader;

import h.b.k.h_2;

import i.d.b.c.a.d;
import i.d.b.c.a.u.k_2;
import i.d.b.c.b.l.f;
import i.d.b.c.e.a.dm2;
import i.d.b.c.e.a.el2;
import i.d.b.c.e.a.gm2;
import i.d.b.c.e.a.i5;
import i.d.b.c.e.a.ml2;
import i.d.b.c.e.a.qo2;
import i.d.b.c.e.a.sa;
import i.d.b.c.e.a.to2;
import i.d.b.c.e.a.um2;
import i.d.b.c.e.a.xl2;

public class SettingActivity extends h_2 {
    public NativeAdLayout nativeAdContainer;
    public LinearLayout adLinearLayout;
    public k_2 adPublisherView;
    public LinearLayout rateLayout;
    public LinearLayout shareLayout;
    public TextView userPathText;
    public NativeAd nativeAd;
    public FrameLayout adPlaceholderFrame;
    public Space spaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        userPathText = findViewById(R.id.userPath);
        rateLayout = findViewById(R.id.ll_rate);
        shareLayout = findViewById(R.id.ll_share);

        ImageView back = findViewById(R.id.img_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The public Downloads directory joined with the app name; if appName is unset, string
        // concatenation writes "null".
        userPathText.setText(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName);

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the Play Store app first and falls back to the http store URL when no
                // activity handles market:.
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared plain text is the share_msg string, a blank line and the store link;
                // the app name goes in the subject, and the chooser lets the user pick the target
                // app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                String shareBody = getResources().getString(R.string.share_msg) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                sharingIntent.setType("text/plain");
                startActivity(Intent.createChooser(sharingIntent, "Share"));
            }
        });

        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        adPlaceholderFrame = (FrameLayout) findViewById(R.id.lytTempBig);

        spaceView = (Space) findViewById(R.id.space);
        ViewGroup.LayoutParams params = spaceView.getLayoutParams();
        // Same sizing as in MainActivity: one fifth of the screen height, full width.
        params.height = Splash_Activity.screenHeight / 5;
        params.width = -1;
        spaceView.setLayoutParams(params);

        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts only a fully connected network, not one that is still connecting, unlike
        // MainActivity.isOnline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            adPlaceholderFrame.setVisibility(View.VISIBLE);
            nativeAd = new NativeAd(SettingActivity.this, AdConfig.carouselPlacementId2);
            nativeAd.loadAd();
            // The listener is attached after loadAd has already been called.
            nativeAd.setAdListener(new SettingFbAdListener(this));

        } else {
            adPlaceholderFrame.setVisibility(View.VISIBLE);
        }
    }

    // Builds a native ad loader for the placeholder frame and requests an ad with a registered test device
    public static void loadNativeAd(SettingActivity mainActivity) {
        d adLoader = null;
        // The unit id comes from AdConfig.bannerAdUnitId, unlike MainActivity.loadNativeAd, which
        // uses nativeAdUnitId.
        String adUnitId = AdConfig.bannerAdUnitId;
        i.d.b.b.g2.d.o(mainActivity, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 loaderBuilder = new dm2(clientApi, mainActivity, adUnitId, adapterCreator).b(mainActivity, false);
        // The ad goes into fl_adplaceholder, and both the success and failure listeners receive
        // this frame.
        FrameLayout nativeLayout = (FrameLayout) mainActivity.findViewById(R.id.fl_adplaceholder);
        SettingNativeAdLoader mainNativeAdLoader = new SettingNativeAdLoader(mainActivity, nativeLayout);
        try {
            loaderBuilder.N6(new i5(mainNativeAdLoader));
        } catch (RemoteException e) {
            f.A2("Failed to add google native ad listener", e);
        }
        SettingAdFailListener adFailedListener = new SettingAdFailListener(mainActivity, nativeLayout);
        try {
            loaderBuilder.a6(new el2(adFailedListener));
        } catch (RemoteException e) {
            f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(mainActivity, loaderBuilder.Z6());
        } catch (RemoteException e) {
            f.u2("Failed to build AdLoader.", e);
        }
        to2 requestBuilder = new to2();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qo2 request = new qo2(requestBuilder);
        try {
            adLoader.b.I6(ml2.a(adLoader.a, request));
        } catch (RemoteException e) {
            f.u2("Failed to load ad.", e);
        }
    }

}
