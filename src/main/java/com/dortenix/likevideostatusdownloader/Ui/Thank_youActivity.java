/*
 * Shows a closing screen with yes, no and rate buttons, a horizontal row of other apps taken from
 * Splash_Activity.appList, and a native ad, or a no-internet layout when offline. Yes finishes
 * this activity and those below it with the same affinity, No returns to MainActivity, and rate
 * opens the store page for this package. loadGoogleNativeAd is a static helper that builds an ad
 * loader, registers load and failure listeners bound to the fl_adplaceholder frame, then sends a
 * request.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dortenix.likevideostatusdownloader.R;

import app.media.AdConfig;
import app.more.adapter.MoreAppAdapter;
import ads.listeners.AdmobNativeFailedListener;
import ads.listeners.AdmobNativeLoadedListener;
import ads.listeners.FacebookNativeAdListener;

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

public class Thank_youActivity extends h_2 {

    /**
     * Static, so it is reachable without an instance; each onCreate points it at the new view.
     */
    public static TextView emptyText;
    public Space spacer;
    public LinearLayout noInternetLayout;
    public TextView rateText, yesText, noText, moreText;
    public RecyclerView recyclerView;
    public View separatorView;
    public RelativeLayout listContainer;
    public NativeAd nativeAd;
    public NativeAdLayout nativeAdContainer;
    public FrameLayout bigAdContainer;
    public LinearLayout smallAdLayout;
    public k_2 adCallback;

    /**
     * Builds the loader from AdConfig.bannerAdUnitId; a RemoteException while adding a listener is
     * logged and skipped, so the loader is still built.
     */
    public static void loadGoogleNativeAd(Thank_youActivity mainActivity) {
        d adLoader = null;
        String adName = AdConfig.bannerAdUnitId;
        Context context = mainActivity;
        String adUnitId = adName;
        i.d.b.b.g2.d.o(context, "context cannot be null");

        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 adLoaderBuilder = new dm2(clientApi, context, adUnitId, adapterCreator).b(context, false);

        FrameLayout frameLayout = (FrameLayout) mainActivity.findViewById(R.id.fl_adplaceholder);


        // The load and failure listeners both receive this activity and the same placeholder
        // frame.
        AdmobNativeLoadedListener admobNativeLoadedListener = new AdmobNativeLoadedListener(mainActivity, frameLayout);
        try {
            adLoaderBuilder.N6(new i5(admobNativeLoadedListener));
        } catch (RemoteException e) {
            f.A2("Failed to add google native ad listener", e);
        }
        AdmobNativeFailedListener admobLoadFailedListener = new AdmobNativeFailedListener(mainActivity, frameLayout);
        try {
            adLoaderBuilder.a6(new el2(admobLoadFailedListener));
        } catch (RemoteException e) {
            f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(mainActivity, adLoaderBuilder.Z6());
        } catch (RemoteException e) {
            f.u2("Failed to build AdLoader.", e);
        }

        to2 builder = new to2();
        builder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qo2 adRequest = new qo2(builder);

        try {
            adLoader.b.I6(ml2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            f.u2("Failed to load ad.", e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank);

        yesText = (TextView) findViewById(R.id.tv_yes);
        noText = (TextView) findViewById(R.id.tv_no);
        rateText = (TextView) findViewById(R.id.rate);
        noInternetLayout = (LinearLayout) findViewById(R.id.rl_layout);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        moreText = (TextView) findViewById(R.id.tv_more);
        separatorView = findViewById(R.id.view);
        listContainer = (RelativeLayout) findViewById(R.id.rr);
        emptyText = (TextView) findViewById(R.id.tv_space);

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Horizontal and not reversed, so the first app appears at the left.
        recyclerView.setLayoutManager(new LinearLayoutManager(Thank_youActivity.this, RecyclerView.HORIZONTAL, false));
        // Online with apps shows the list; online with none shows the container and the empty
        // text; offline hides both.
        if (isNetworkConnected(Thank_youActivity.this)) {
            // appList is static state from Splash_Activity, reset in its onCreate and handled
            // there through AppListCallback.
            if (!Splash_Activity.appList.isEmpty()) {
                MoreAppAdapter moreAppAdapter = new MoreAppAdapter(Thank_youActivity.this, Splash_Activity.appList);
                recyclerView.setAdapter(moreAppAdapter);
                emptyText.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
            } else {
                listContainer.setVisibility(View.VISIBLE);
                emptyText.setVisibility(View.VISIBLE);
            }
        } else {
            listContainer.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
        }

        noText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Thank_youActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        yesText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this activity and those below it with the same affinity, ending the app's
                // stack.
                finishAffinity();
            }
        });

        rateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A market URI opens an installed store app; without one,
                // ActivityNotFoundException switches to the web page for the same package id.
                Uri uri = Uri.parse("market://details?id=" + "com.dortenix.likevideostatusdownloader");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.dortenix.likevideostatusdownloader")));
                }
            }
        });

        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        bigAdContainer = findViewById(R.id.lytTempBig);
        spacer = findViewById(R.id.space);
        ViewGroup.LayoutParams layoutParams = spacer.getLayoutParams();
        // A fifth of the height Splash_Activity recorded, for example 1920 / 5 = 384 px; it is 0
        // if that screen never ran in this process.
        layoutParams.height = Splash_Activity.screenHeight / 5;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        spacer.setLayoutParams(layoutParams);
        // Online shows the big ad container and starts a Facebook native ad with
        // FacebookNativeAdListener; offline shows the no-internet layout instead.
        if (isNetworkConnected(this)) {


            bigAdContainer.setVisibility(View.VISIBLE);
            noInternetLayout.setVisibility(View.GONE);

            nativeAd = new NativeAd(this, AdConfig.carouselPlacementId2);
            nativeAd.loadAd();
            nativeAd.setAdListener(new FacebookNativeAdListener(Thank_youActivity.this));
        } else {

            bigAdContainer.setVisibility(View.GONE);
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Unlike Splash_Activity's check, this takes any Context, catches no exceptions and does not
     * test isAvailable.
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();

        return ni != null && ni.isConnected();
    }

    /**
     * Empty, so only the buttons leave this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
