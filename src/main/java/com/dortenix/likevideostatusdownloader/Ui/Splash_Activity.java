/*
 * Runs the launch screen and sets up shared static values (app name, download path, screen height)
 * that later screens read. When a network is available, it first starts a remote-config fetch
 * whose completion listener is tied to this activity's lifecycle, and later sends the app-list
 * request to the API service. On API 23 and up it asks for storage read and write permission. The
 * five-second SplashStartRunnable delay starts right away when both permissions are already held,
 * or when the result handler finds both granted. Timers are rebuilt in onResume and cancelled in
 * onPause.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.dortenix.likevideostatusdownloader.More.Data.APIClient;
import com.dortenix.likevideostatusdownloader.More.Data.APIInterface;
import com.dortenix.likevideostatusdownloader.More.Data.AppList;
import com.dortenix.likevideostatusdownloader.R;

import app.media.AdConfig;
import ads.listeners.AppListCallback;
import ads.listeners.SplashAdsInitListener;
import ads.listeners.SplashDismissTask;
import ads.listeners.SplashExitClickListener;
import ads.listeners.SplashSettingsClickListener;
import ads.listeners.SplashStartRunnable;
import ads.listeners.SplashTimerTask;

import h.b.k.h_2;
import h.l.a.s;

import i.d.b.c.a.c;
import i.d.b.c.a.e;
import i.d.b.c.a.l_2;
import i.d.b.c.b.l.f;
import i.d.b.c.g.e0;
import i.d.b.c.g.f0;
import i.d.b.c.g.t;
import i.d.d.q.d;
import i.d.d.q.i_2;
import i.d.d.q.n.k_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;

public class Splash_Activity extends h_2 {
    /**
     * Static, so it stays set for the whole process; once true, the failure callback no longer
     * retries.
     */
    public static boolean interstitialFailed;
    /**
     * Replaced with an empty list on each onCreate; Thank_youActivity reads it to fill its
     * more-apps row.
     */
    public static List<AppList.DATum> appList;
    public static l_2 interstitialAd;
    public static String appName, downloadPath;
    /**
     * screenHeight is in pixels; Thank_youActivity sizes a spacer from it.
     */
    public static int counter, screenHeight;
    public static String adFlag = "no";
    public InterstitialAdListener fbAdListener;
    public InterstitialAd fbInterstitial;
    public Dialog adDialog;
    public LinearLayout logoLayout;
    public APIInterface apiService;
    /**
     * Request code for the storage permission request; onRequestPermissionsResult passes any other
     * code to super.
     */
    private final static int REQUEST_ID_MULTIPLE_PERMISSIONS = 124;
    public boolean handled;
    /**
     * onResume replaces a task with a fresh instance only when the field is already non-null; a
     * TimerTask instance cannot be scheduled twice.
     */
    public TimerTask splashTask, adTimerTask;
    /**
     * Cancelled in onPause; a cancelled Timer cannot accept tasks, so onResume builds new ones.
     */
    public Timer splashTimer, adTimer;
    /**
     * permissionsNeeded holds every missing permission; the Yes button of the rationale dialog
     * requests this same list again.
     */
    public ArrayList<String> permissionsNeeded, permissionMessages;
    public AlertDialog.Builder permissionDialogBuilder;
    public d CLike;
    public boolean isWaiting;
    public boolean adsLoaded;


    /**
     * Each call builds a new instance, stores it in the static interstitialAd, sets the unit id
     * from AdConfig and starts a load with a default request.
     */
    public void loadInterstitial() {
        Log.e("AppAds", "init");
        interstitialAd = new l_2(this);
        interstitialAd.c(AdConfig.interstitialAdUnitId);

        interstitialAd.a(new e(new e.a()));
        interstitialAd.b(new c() {
            @Override
            public void D() {
                // Code to be executed when an ad finishes loading.
                Log.e("AppAds", "intrestial loaded.");
            }

            @Override
            public void s(int errorCode) {
                Log.e("AppAds", "intrestial fail.---." + errorCode);
                // Retry loading only once.
                if (!interstitialFailed) {
                    Log.e("AppAds", "intrestial GoogleInter  iffffff   " + errorCode);
                    loadInterstitial();
                    interstitialFailed = true;
                }

            }

            @Override
            public void r() {
                Log.e("AppAdsii", "onAdClicked:----------       ");
            }

            @Override
            public void y() {
                Log.e("AppAdsii", "onAdLeftApplication:----------       ");
            }

            @Override
            public void G() {
                Log.e("AppAdsii", "onAdOpened:----------       ");
            }

            @Override
            public void p() {
                // Reload the interstitial and continue to the main screen.
                loadInterstitial();
                openMainActivity();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        Log.e("mm----", "LoadRemoteConfig---");
        // Offline launches skip the whole config block and go straight to the screen setup below.
        if (isNetworkConnected()) {

            i.d.d.c firebaseApp = i.d.d.c.b();
            firebaseApp.a();
            // CLike is the config object every later step in this block reads from (its b, f
            // fields).
            CLike = firebaseApp.d_4.a(i.d.d.q.l_2.class).c();

            i_2.b configSettingsBuilder = new i_2.b();
            configSettingsBuilder.c = 0L;
            i_2 configSettings =
                    new i_2(
                            configSettingsBuilder,
                            null);
            f.c(
                    CLike.b,
                    new i.d.d.q.c(CLike, configSettings));


            k_2 remoteConfig = CLike.f;
            // Falls back to k_2.j when no interval has been stored.
            long cacheExpirationSeconds = remoteConfig.h.a.getLong(
                    "minimum_fetch_interval_in_seconds",
                    k_2.j);
            // Developer mode fetches without a minimum interval.
            long finalCacheExpiration = !remoteConfig.h.a.getBoolean("is_developer_mode_enabled", false)
                    ? cacheExpirationSeconds : 0L;
            // Chains onto the task from f_3.b(): when it completes, the lambda runs on
            // remoteConfig.c with finalCacheExpiration and that task's result, then a further step
            // is added with k.
            i.d.b.c.g.i_2 fetchTask =
                    remoteConfig.f_3
                            .b()
                            .f(
                                    remoteConfig.c,
                                    (fbAdData)
                                            -> k_2.b( remoteConfig,
                                            finalCacheExpiration, fbAdData
                                    ))
                            .k(i.d.d.q.b.a);

            // SplashAdsInitListener gets this activity and is called through the executor when
            // fetchTask completes.
            SplashAdsInitListener configListener = new SplashAdsInitListener(this);
            e0 fetchTaskImpl = (e0) fetchTask;
            Executor executor = i.d.b.c.g.k_2.a;
            f0.a(executor);
            t completeListener = new t<>(executor, configListener);
            // The listener is added straight to the task's listener queue rather than through a
            // public add method.
            fetchTaskImpl.b_3.b(completeListener);

            // Tie the completion listener to this activity's lifecycle.
            i.d.b.b.g2.d.o(this, "Activity must not be null");
            // b0 maps each activity to a weak reference to its lifecycle fragment; a missing or
            // cleared entry falls through to the fragment manager lookup.
            WeakReference<i.d.b.c.b.i.a.e> lifecycleRef = i.d.b.c.b.i.a.e.b0.get(this);
            i.d.b.c.b.i.a.e lifecycleFragment;
            if (lifecycleRef == null || (lifecycleFragment = lifecycleRef.get()) == null) {
                try {
                    // A fragment that carries this tag but has another type raises
                    // IllegalStateException instead of being replaced.
                    lifecycleFragment = (i.d.b.c.b.i.a.e) v().b("SupportLifecycleFragmentImpl");
                } catch (ClassCastException castException) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl",
                            castException);
                }
                // A new fragment is added and committed when none was found or the found one has n
                // set.
                if (lifecycleFragment == null || lifecycleFragment.n) {
                    lifecycleFragment = new i.d.b.c.b.i.a.e();
                    h.l.a.k_2 fragmentManager = (h.l.a.k_2) v();
                    s transaction = new h.l.a.a(fragmentManager);
                    transaction.d(0, lifecycleFragment, "SupportLifecycleFragmentImpl", 1);
                    transaction.c();
                }
                // Caches the fragment so the next lookup for this activity skips the fragment
                // manager.
                i.d.b.c.b.i.a.e.b0.put(this, new WeakReference<>(lifecycleFragment));
            }
            // Reuses the callback already registered under "TaskOnStopCallback"; otherwise a new
            // one is created for the fragment.
            e0.a stopCallback = lifecycleFragment.e0("TaskOnStopCallback", e0.a.class);
            if (stopCallback == null) {
                stopCallback = new e0.a(lifecycleFragment);
            }
            // The listener list is changed only under its own lock, and only a weak reference to
            // the listener is stored.
            synchronized (stopCallback.b) {
                stopCallback.b.add(new WeakReference(completeListener));
            }
            // p() is called only after the listener and the stop callback are both in place.
            fetchTaskImpl.p();

        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Height from the default display's metrics, for example 1920 on a 1080x1920 screen.
        screenHeight = metrics.heightPixels;
        splashTimer = new Timer();
        adTimer = new Timer();

        // Audience Network is initialized before its interstitial object is constructed.
        AudienceNetworkAds.initialize(this);
        fbInterstitial = new InterstitialAd(this, AdConfig.carouselPlacementId1);
        logoLayout = (LinearLayout) findViewById(R.id.img_logo);
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in_bottom);
        logoLayout.setAnimation(slideIn);
        appName = getString(R.string.app_name);
        // Relative path, for example "/Download/" plus the app name, since DIRECTORY_DOWNLOADS is
        // "Download"; users must add a storage root.
        downloadPath = "/" + Environment.DIRECTORY_DOWNLOADS + "/" + getString(R.string.app_name);

        permissionDialogBuilder = new AlertDialog.Builder(this);
        permissionMessages = new ArrayList<>();
        permissionsNeeded = new ArrayList<>();

        // Built once here; not cancelable, so back presses and outside taps do not close it, and
        // the transparent background lets the layout draw its own frame.
        adDialog = new Dialog(Splash_Activity.this);
        adDialog.setContentView(R.layout.ad_dialog);
        adDialog.getWindow().setGravity(Gravity.CENTER);
        adDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.setCancelable(false);

        apiService =
                APIClient.getClient().create(APIInterface.class);
        appList = new ArrayList<>();

        // The app list is requested only when online; otherwise appList stays the empty list made
        // above.
        if (isNetworkConnected()) {
            final String str_ApkName = "example studio";
            apiService.doGetAppList(str_ApkName).enqueue(new AppListCallback(this));
        }

        Log.e("mm----", "permissionapp---");
        // Runtime permissions exist only from API 23; older devices go straight to the five-second
        // delay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // checkAndAddPermission returns false only when the permission is missing and no
            // rationale is due, so a message is added only in that case.
            if (!checkAndAddPermission(permissionsNeeded, Manifest.permission.READ_EXTERNAL_STORAGE))
                permissionMessages.add("Read Files.");
            if (!checkAndAddPermission(permissionsNeeded, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                permissionMessages.add("Write Files.");
            if (permissionsNeeded.size() > 0) {

                // Both branches send the same request; the messages only decide which branch runs.
                if (permissionMessages.size() > 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                    }
                } else {
                    requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                }

            } else {
                // Both permissions already granted: continue after 5000 ms.
                Handler handler = new Handler();
                handler.postDelayed(new SplashStartRunnable(Splash_Activity.this), 5000);
            }
        } else {
            Handler newHandler = new Handler();
            newHandler.postDelayed(new SplashStartRunnable(Splash_Activity.this), 5000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int permsRequestCode, String[] permissions, int[] grantResults) {

        switch (permsRequestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS:

                Map<String, Integer> perms = new HashMap<>();
                // Both default to granted, so a permission absent from the result arrays counts as
                // granted; entries from the result overwrite them.
                perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);

                for (int i = 0; i < permissions.length; i++)
                    perms.put(permissions[i], grantResults[i]);
                // Example: permissions [READ, WRITE] with results [GRANTED, DENIED] map WRITE to
                // DENIED, so this test fails.
                if (perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

                        ) {
                    Toast.makeText(Splash_Activity.this, "Permission is Granted.", Toast.LENGTH_SHORT).show();
                    Handler handler = new Handler();
                    handler.postDelayed(new SplashStartRunnable(Splash_Activity.this), 5000);

                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        && !shouldShowRequestPermissionRationale(permissions[0])) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(Splash_Activity.this);
                    builder.setMessage("Storage Permission Is Require to Access Media File from Device.Settings screen.\n\nSelect Permissions -> Enable permission");
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.settings), new SplashSettingsClickListener(Splash_Activity.this));
                    builder.setNegativeButton("Cancel", new SplashExitClickListener(Splash_Activity.this));
                    builder.show();
                } else {
                    // Otherwise a rationale is due: Yes re-requests the same list, No finishes the
                    // splash screen.
                    permissionDialogBuilder.setMessage("Storage Permission Is Require to Access Media File from Device.").setCancelable(false).setPositiveButton("Yes",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                                    dialog.cancel();
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
                                    }
                                }
                            }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                            dialog.cancel();
                            finish();
                        }
                    });
                    AlertDialog alert = permissionDialogBuilder.create();
                    alert.setTitle("Permission Required");
                    alert.show();
                }
                break;
            default:
                super.onRequestPermissionsResult(permsRequestCode, permissions, grantResults);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the timer cancelled in onPause, since a cancelled Timer rejects new tasks.
        splashTimer = new Timer();
        if (splashTask != null) {
            splashTask = new SplashTimerTask(this);
            // Runs first after 500 ms, then every 1000 ms until onPause cancels the timer.
            splashTimer.schedule(splashTask, 500, 1000);
        }
        adTimer = new Timer();
        if (adTimerTask != null) {
            adTimerTask = new SplashDismissTask(this);
            adTimer.schedule(adTimerTask, 500, 1000);
        }
    }



    /**
     * Returns true when the permission is granted or the device is below API 23; otherwise adds it
     * to permissionsList and returns shouldShowRequestPermissionRationale, for example false on
     * the first request.
     */
    public final boolean checkAndAddPermission(List<String> permissionsList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsList.add(permission);
                return shouldShowRequestPermissionRationale(permission);
            }
        }
        return true;
    }

    /**
     * The link is the two AdConfig fields joined. On ActivityNotFoundException the store's web page
     * for that package opens instead.
     */
    public void openStoreLink() {
        Intent intent = new Intent("android.intent.action.VIEW",
                Uri.parse(AdConfig.currentPlacementId + AdConfig.fallbackPlacementId));

        // NO_HISTORY keeps the store screen out of the history once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + AdConfig.fallbackPlacementId)));
        }
    }

    /**
     * True only when an active network exists and is both available and connected; any exception
     * is logged and treated as offline.
     */
    public boolean isNetworkConnected() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm.getActiveNetworkInfo();

            if (ni == null) {
                return false;
            } else
                return (ni.isAvailable() && ni.isConnected());
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }

        return false;
    }

    public void onStoreDialogYes(Dialog dialog, View v) {
        dialog.dismiss();
        openStoreLink();
    }

    /**
     * Later does the same as Yes: it dismisses the dialog and opens the store link.
     */
    public void onStoreDialogLater(Dialog dialog, View v) {
        dialog.dismiss();
        openStoreLink();
    }

    public void openMainActivity() {
        startActivity(new Intent(Splash_Activity.this, MainActivity.class));
        // Finishing the splash screen keeps Back in MainActivity from returning here.
        finish();
    }


    /**
     * Left empty so the Back key cannot leave the splash screen while it waits.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancel stops the repeating tasks while the screen is hidden; purge drops them from the
        // queue; onResume builds new timers.
        splashTimer.cancel();
        splashTimer.purge();

        adTimer.cancel();
        adTimer.purge();
    }

}
