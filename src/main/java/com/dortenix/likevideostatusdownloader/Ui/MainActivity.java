/*
 * Home screen that links four icons to feature screens and a settings icon, shows a row of other
 * apps from Splash_Activity.appList when online, and manages full-screen and native ads. Feature
 * clicks go through openTargetScreen, which stores the chosen code in pendingTarget. When online
 * with a loaded interstitial, it shows adDialog and schedules a MainDismissTask on timer instead
 * of navigating, and the p() callback set up in initInterstitialAd later reads pendingTarget to
 * open that screen. The codes are 1 video, 2 download, 3 wallpaper and 4 WhatsApp, and any other
 * value finishes the activity. timer is cancelled in onPause and replaced in onResume, so
 * scheduling must use the current instance.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.media.AdConfig;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Download.Down_MainActivity;
import com.dortenix.likevideostatusdownloader.Video.Video_mainActivity;
import com.dortenix.likevideostatusdownloader.WP.WP_MainActivity;
import com.dortenix.likevideostatusdownloader.Wallpaper.WallpaperActivity;

import ads.listeners.MainAdFailListener;
import ads.listeners.MainDismissTask;
import ads.listeners.MainFbAdListener;
import ads.listeners.MainNativeAdLoader;

import app.more.adapter.MoreAppAdapter;

import h.b.k.h_2;

import i.d.b.c.a.d;
import i.d.b.c.a.l_2;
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
import i.d.b.c.e.a.uo2;
import i.d.b.c.e.a.xl2;
import i.d.b.d.r.c;

import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends h_2 implements View.OnClickListener {
    /**
     * Static handle assigned in onCreate, so it points at the most recently created instance.
     */
    public static MainActivity mainActivityInstance;
    public static String appName;
    /**
     * Static and replaced on every initInterstitialAd call; it stays null if the activity was
     * offline in onCreate, and openTargetScreen then navigates directly.
     */
    public static l_2 interstitialAd;
    public ImageView videoIcon;
    public ImageView whatsappIcon;
    public ImageView downloadIcon;
    public ImageView wallpaperIcon;
    public ImageView settingIcon;
    public c exitDialog;
    public LinearLayout mainLinearLayout;
    public TextView moreText;
    public View separatorView;
    public RecyclerView recyclerView;
    public TimerTask timerTask;
    public Dialog adDialog;
    public Timer timer; // TIMER

    public NativeAdLayout nativeAdContainer;
    public LinearLayout adLinearLayout;
    public NativeAd nativeAd;
    public k_2 adView;
    /**
     * Code from the last openTargetScreen call; it is 0 before any click, which p() treats like
     * any unknown code and finishes the activity.
     */
    public int pendingTarget;
    public static boolean adShown;
    public FrameLayout adPlaceholderFrame;

    /**
     * Static views assigned in onCreate and reachable from outside the activity.
     */
    public static TextView spaceText;
    public static RelativeLayout noDataLayout;
    public RelativeLayout mainLayout; // RL_MAIN
    public Space spaceView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mainActivityInstance = this;

        wallpaperIcon = findViewById(R.id.img_wallpaper);
        settingIcon = findViewById(R.id.img_setting);
        downloadIcon = findViewById(R.id.img_download);
        whatsappIcon = findViewById(R.id.img_whatsapp);
        videoIcon = findViewById(R.id.img_video);
        mainLinearLayout = findViewById(R.id.ll_main);
        mainLayout = findViewById(R.id.rl_main);
        noDataLayout = findViewById(R.id.rr);
        spaceText = findViewById(R.id.tv_space);

        videoIcon.setOnClickListener(MainActivity.this);
        wallpaperIcon.setOnClickListener(MainActivity.this);
        settingIcon.setOnClickListener(MainActivity.this);
        whatsappIcon.setOnClickListener(MainActivity.this);
        downloadIcon.setOnClickListener(MainActivity.this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));

        new InterstitialAd(this, AdConfig.carouselPlacementId1);

        // Cached statically because SettingActivity builds its download path from it.
        appName = getResources().getString(R.string.app_name);


        nativeAdContainer = findViewById(R.id.native_ad_container);
        adPlaceholderFrame = (FrameLayout) findViewById(R.id.lytTempBig);

        spaceView=(Space)findViewById(R.id.space);
        ViewGroup.LayoutParams params = spaceView.getLayoutParams();
        // The spacer is one fifth of the screen height measured by Splash_Activity, so a 1920 px
        // screen gives 384 px; width -1 is MATCH_PARENT.
        params.height = Splash_Activity.screenHeight/5;
        params.width=-1;
        spaceView.setLayoutParams(params);

        // While online, the ad placeholder replaces the main layout until MainFbAdListener, which
        // gets this activity, handles the native ad result.
        if (isOnline(MainActivity.this)) {
            adPlaceholderFrame.setVisibility(View.VISIBLE);
            mainLinearLayout.setVisibility(View.GONE);
            nativeAd = new NativeAd(this, AdConfig.carouselPlacementId3);
            nativeAd.loadAd();
            nativeAd.setAdListener(new MainFbAdListener(this));

        } else {
            adPlaceholderFrame.setVisibility(View.GONE);
            mainLinearLayout.setVisibility(View.VISIBLE);
        }

        // Not cancelable, so only its yes, no and rate buttons close it.
        exitDialog=new c(this);
        exitDialog.setContentView(R.layout.exit_dailog);
        exitDialog.setCancelable(false);

        TextView yes = exitDialog.findViewById(R.id.tv_yes);
        TextView rate = exitDialog.findViewById(R.id.rate);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and every activity below it in the same task.
                finishAffinity();
            }
        });

        TextView no = exitDialog.findViewById(R.id.tv_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                // Tries the Play Store app first; if no app handles the market: scheme, the
                // ActivityNotFoundException triggers the web store URL.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });

        moreText = findViewById(R.id.tv_more);
        separatorView = findViewById(R.id.view);

        if (isOnline(MainActivity.this)) {

            // An empty list shows the no-data layout and space text; a non-empty list fills the
            // horizontal row through MoreAppAdapter. Offline, both views are hidden.
            if (Splash_Activity.appList.isEmpty()) {
                noDataLayout.setVisibility(View.VISIBLE);
                spaceText.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setAdapter(new MoreAppAdapter(MainActivity.this, Splash_Activity.appList));
                spaceText.setVisibility(View.GONE);
            }
        } else {
            noDataLayout.setVisibility(View.GONE);
            spaceText.setVisibility(View.GONE);
        }

        //AD DIALOG

        adDialog = new Dialog(this);
        // Centered, full width, wrap-content height, transparent background and not cancelable, so
        // the user cannot dismiss it while an ad is pending.
        adDialog.setContentView(R.layout.ad_dialog);
        adDialog.getWindow().setGravity(Gravity.CENTER);
        adDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.setCancelable(false);
        timer = new Timer();

        // The interstitial is only prepared if the device is online when the activity is created.
        if (isOnline(MainActivity.this)) {
            initInterstitialAd();
        }
    }


    /**
     * Creates a fresh ad object in the static field, sets its unit id, requests an ad and
     * registers callbacks. The s(errorCode) callback retries once per process, because
     * interstitialRetried is static and nothing here resets it. p() immediately prepares the next
     * ad and then routes by pendingTarget.
     */
    public void initInterstitialAd() {
        Log.e("AppAds", "init");

        interstitialAd = new l_2(MainActivity.this);
        interstitialAd.c(AdConfig.interstitialAdUnitId);
        interstitialAd.a(new i.d.b.c.a.e(new i.d.b.c.a.e.a()));
        interstitialAd.b(new i.d.b.c.a.c() {

            @Override
            public void D() {
                Log.e("AppAds", "intrestial loaded.");
            }

            @Override
            public void s(int errorCode) {
                Log.e("AppAds", "intrestial fail.---." + errorCode);
                if (!interstitialRetried) {
                    Log.e("AppAds", "intrestial GoogleInter  iffffff   " + errorCode);
                    initInterstitialAd();
                    interstitialRetried = true;
                }
            }

            @Override
            public void p() {
                // A new ad is requested before navigating, so the next click can show one again.
                initInterstitialAd();

                if (pendingTarget == 1) {
                    openVideoScreen();
                } else if (pendingTarget == 2) {
                    openDownloadScreen();
                } else if (pendingTarget == 3) {
                    openWallpaperScreen();
                } else if (pendingTarget == 4) {
                    openWhatsAppScreen();
                } else {
                    finish();
                }
            }

            @Override
            public void G() {
                Log.e("AppAdsii", "onAdOpened:----------       ");
            }

            @Override
            public void r() {
                Log.e("AppAdsii", "onAdClicked:----------       ");
            }

            @Override
            public void y() {
                Log.e("AppAdsii", "onAdLeftApplication:----------       ");
            }

        });
    }

    /**
     * Navigates to the screen for target (1 video, 2 download, 3 wallpaper, 4 WhatsApp, otherwise
     * finish), showing an interstitial first when one is ready.
     */
    public void openTargetScreen(int target) {
        pendingTarget = target;

        // Offline: navigate at once, with no ad attempt.
        if (!isOnline(MainActivity.this)) {
            Log.e("TAG", "startact_Timer_Google: !isOnline    ");
            if (target == 1) {
                openVideoScreen();
                return;
            } else if (target == 2) {
                openDownloadScreen();
                return;
            } else if (target == 3) {
                openWallpaperScreen();
                return;
            } else if (target == 4) {
                openWhatsAppScreen();
                return;
            } else {
                finish();
                return;
            }
        }

        if (interstitialAd != null) {
            // Asks the remote ad delegate whether the interstitial has finished loading
            uo2 adDelegate = interstitialAd.a;
            boolean isLoaded = false;
            try {
                if (adDelegate.e != null) {
                    isLoaded = adDelegate.e.v();
                }
            } catch (RemoteException e) {
                f.H2("#007 Could not call remote method.", e);
            }
            // Loaded: show the ad dialog and run MainDismissTask after 1000 ms, then every 3000
            // ms. Navigation is left to the ad flow, which uses pendingTarget.
            if (isLoaded) {
                Log.e("TAG", "startact_Timer_Google: mInterstitialAd.isLoaded()   ");
                adDialog.show();
                timerTask = new MainDismissTask(MainActivity.this);
                if (timer != null) timer.schedule(timerTask, 1000, 3000);
                return;
            }

            // Ad not ready yet: navigate directly so the click is not lost.
            Log.e("TAG", "startact_Timer_Google: else.............   ");
            if (target == 1) {
                openVideoScreen();
                return;
            } else if (target == 2) {
                openDownloadScreen();
                return;
            } else if (target == 3) {
                openWallpaperScreen();
                return;
            } else if (target == 4) {
                openWhatsAppScreen();
                return;
            } else {
                finish();
                return;
            }
        } else {
            // No ad object exists because the activity was offline in onCreate.
            Log.e("TAG", "startact_Timer_Google: else............. main  ");
            if (target == 1) {
                openVideoScreen();
                return;
            } else if (target == 2) {
                openDownloadScreen();
                return;
            } else if (target == 3) {
                openWallpaperScreen();
                return;
            } else if (target == 4) {
                openWhatsAppScreen();
                return;
            } else {
                finish();
                return;
            }
        }

    }

    public void openDownloadScreen() {
        startActivity(new Intent(MainActivity.this, Down_MainActivity.class));
    }

    public void openWhatsAppScreen() {
        startActivity(new Intent(MainActivity.this, WP_MainActivity.class));
    }

    public void openWallpaperScreen() {
        Intent intent = new Intent(MainActivity.this, WallpaperActivity.class);
        startActivity(intent);
    }

    public void openVideoScreen() {
        startActivity(new Intent(MainActivity.this, Video_mainActivity.class));
    }

    /**
     * Online, back opens Thank_youActivity and closes the exit dialog if it is open; offline, back
     * shows the exit dialog. Neither branch finishes this activity here.
     */
    @Override
    public void onBackPressed() {
        if (isOnline(MainActivity.this)) {
            startActivity(new Intent(MainActivity.this, Thank_youActivity.class));
            exitDialog.dismiss();
        } else {
            exitDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Each feature icon maps to its openTargetScreen code; settings skips the ad path and
        // opens directly.
        switch (view.getId()) {
            case R.id.img_whatsapp:
                openTargetScreen(4); //WHATSAPP
                break;
            case R.id.img_wallpaper:
                openTargetScreen(3); //WALLPAPER
                break;
            case R.id.img_download:
                openTargetScreen(2); //DOWNLOAD
                break;
            case R.id.img_video:
                openTargetScreen(1); //VIDEO
                break;
            case R.id.img_setting:
                startActivity(new Intent(this,SettingActivity.class)); //SETTING
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels the old Timer (the one from onCreate is cancelled here), and a cancelled
        // java.util.Timer throws if asked to schedule again, so a new one is needed here.
        timer.cancel();
        timer = new Timer();
        // A task exists only if an ad was shown earlier, so rescheduling happens only then, with a
        // 500 ms delay and a 1000 ms period instead of 1000/3000.
        if (timerTask != null) {
            timerTask = new MainDismissTask(MainActivity.this);
            timer.schedule(timerTask, 500, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops scheduled MainDismissTask runs while paused, and purge drops the cancelled tasks
        // from the queue.
        timer.cancel();
        timer.purge();
    }

    /**
     * Static guard that limits the interstitial failure retry to a single attempt.
     */
    public static boolean interstitialRetried;

    @SuppressLint("MissingPermission")
    public static boolean isOnline(Context c) {
        NetworkInfo ni;
        try {
            ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
            ni = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            ni = null;
        }
        return ni != null && ni.isConnectedOrConnecting();
    }

    // Builds a native ad loader for the placeholder frame and requests an ad with a registered test device
    public static void loadNativeAd(MainActivity mainActivity) {
        d adLoader = null;
        // Uses the native ad unit id, unlike the SettingActivity version.
        String adUnitId = AdConfig.nativeAdUnitId;
        i.d.b.b.g2.d.o(mainActivity, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 loaderBuilder = new dm2(clientApi, mainActivity, adUnitId, adapterCreator).b(mainActivity, false);
        // Both the success listener and the failure listener get this activity and the same
        // fl_adplaceholder frame.
        FrameLayout nativeLayout = (FrameLayout) mainActivity.findViewById(R.id.fl_adplaceholder);
        MainNativeAdLoader mainNativeAdLoader = new MainNativeAdLoader(mainActivity, nativeLayout);
        try {
            loaderBuilder.N6(new i5(mainNativeAdLoader));
        } catch (RemoteException e) {
            f.A2("Failed to add google native ad listener", e);
        }
        MainAdFailListener mainAdFailListener = new MainAdFailListener(mainActivity, nativeLayout);
        try {
            loaderBuilder.a6(new el2(mainAdFailListener));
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
