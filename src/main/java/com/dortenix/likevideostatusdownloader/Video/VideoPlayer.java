/*
 * Plays a vertically paged list of status videos, one full-screen page per item, and lets the user
 * download a video, share it or send it to WhatsApp. onCreate restores the item list from shared
 * preferences and the paging state from intent extras. From then on the scroll listener drives
 * playback: it works out which page is in view, builds a new player for that item on a
 * cache-backed source, and wires that page's buttons to listeners from app.video.listeners. Near
 * the end of the list it advances currentPage and queues a token request, and getVideoList asks
 * the server for that page. Downloads go through downloadVideo and DownloadTask into an app-named
 * folder under public Downloads. When a download finishes, pendingAction decides whether the file
 * is shared, sent to WhatsApp, or may lead to a rating prompt.
 */
package com.dortenix.likevideostatusdownloader.Video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.APIInterface;
import com.dortenix.likevideostatusdownloader.Model.Video_List.Datum;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.Ui.MyApplication;

import app.media.AdConfig;
import app.media.RateDialog;
import app.video.listeners.AdmobErrorListener;
import app.video.listeners.AdmobNativeAdListener;
import app.video.listeners.DownloadOrPlayListener;
import app.video.listeners.FbSmallAdListener;
import app.video.listeners.PlayPauseListener;
import app.video.listeners.TokenCallback;
import app.video.listeners.TouchControlsListener;
import app.video.listeners.PlayerVideoListCallback;
import app.video.listeners.VideoOptionClickListener;
import app.video.listeners.WhatsAppShareListener;

import de.hdodenhof.circleimageview.CircleImageView;

import h.b.k.h_2;
import h.r.d.u;

import i.d.b.b.b1;
import i.d.b.b.b2.c0;
import i.d.b.b.b2.k0;
import i.d.b.b.b2.n_2;
import i.d.b.b.e1;
import i.d.b.b.f2.r_2;
import i.d.b.b.f2.t;
import i.d.b.b.g2.e0;
import i.d.b.b.h0;
import i.d.b.b.j0;
import i.d.b.b.n1;
import i.d.b.b.p1;
import i.d.b.c.a.d;
import i.d.b.c.a.u.k_2;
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

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The activity hands itself to each player through w0 as an e1.a, so the overridden callbacks
 * below fire for whichever player is current; only g does any work.
 */
public class VideoPlayer extends h_2 implements e1.a {
    public RecyclerView recyclerView;
    /**
     * Items in page order. The adapter holds this same list object, so index i here is adapter row
     * i and page i on screen.
     */
    public ArrayList<Datum> videos;
    public VideoPlayer.VideoAdapter adapter;
    public ImageView videoImageView;
    public ImageView shareButton;
    public ImageView whatsappButton;
    public ImageView downloadButton;
    public RelativeLayout controlsLayout;
    public String categoryId;
    // the list address (Main_Url's videoStatusAPI) the next pages are requested from
    public String videoListUrl;
    /**
     * startPosition begins as the tapped item from the intent and is then overwritten with the
     * page in view. currentPage is the last list page requested and is advanced before each
     * further request.
     */
    public int startPosition = 0, currentPage = 0;
    /**
     * Total list pages, from the "totalpage" extra. More pages are requested only while this is
     * greater than currentPage.
     */
    public Integer totalPages;
    public Integer itemCount;
    public n1 exoPlayer;
    public LinearLayoutManager layoutManager;
    /**
     * Index of the page whose player is live. It starts at -1 so that the first scroll callback,
     * which always computes 0 or more, builds a player.
     */
    public int currentIndex = -1;
    public LottieAnimationView progressView;
    public ImageView backButton, handupImage;
    /**
     * Static, so once HandupAnimation has set it to 1 the hint is not shown again for any later
     * VideoPlayer while the process lives.
     */
    public static int handupState;
    public List<Datum> items = new ArrayList<>();
    /**
     * Minimum row count before paging starts, so a list of fewer than 20 items never asks for
     * another page.
     */
    public int pageSize = 20;
    /**
     * Written by downloadVideo and read only when DownloadTask finishes: 1 shares the file, 2
     * sends it to WhatsApp, and any other value may offer the rating dialog.
     */
    public int pendingAction;
    /**
     * Set when a next-page request starts. While either this or isFetching is true, the scroll
     * listener starts no further request.
     */
    public boolean isLoadingMore = false;
    public boolean isFetching = false;
    public FrameLayout adPlaceholderFrame, tempLayout;
    public NativeAdLayout nativeAdContainer;
    public RelativeLayout adsBottomLayout;
    /**
     * Rebuilt on each page change from MyApplication.simpleCache and an upstream source, and used
     * for the new player's media source.
     */
    public i.d.b.b.f2.g0.f cacheDataSourceFactory;
    public LinearLayout adLinearLayout;
    public NativeBannerAd nativeBannerAd;
    public k_2 nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_play);

        recyclerView = findViewById(R.id.recylerview);
        backButton = findViewById(R.id.back11);
        handupImage = findViewById(R.id.handup_image);

        // The list arrives as JSON stored under "MyObject" in the "yourPrefsKey" preferences
        // rather than in the intent, and is decoded to a List of Datum through the TypeToken type.
        String str = getSharedPreferences("yourPrefsKey", MODE_PRIVATE).getString("MyObject", "");
        i.d.e.j_2 gson = new i.d.e.j_2();
        videos = (ArrayList<Datum>) gson.b(str, new com.google.gson.reflect.TypeToken<List<Datum>>() {
        }.getType());

        // The intent supplies the starting item, the category id, the paging state and the list
        // address. Missing int extras fall back to 0.
        startPosition = getIntent().getIntExtra("pos", 0);
        categoryId = getIntent().getStringExtra("c_id");
        currentPage = getIntent().getIntExtra("currentpage", 0);
        totalPages = getIntent().getIntExtra("totalpage", 0);
        videoListUrl = getIntent().getStringExtra("url");

        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        new u().a(recyclerView);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        adapter = new VideoPlayer.VideoAdapter(this, videos);
        adapter.f(true);

        recyclerView.setAdapter(adapter);

        // This listener's b receives the scroll deltas on each scroll. It first decides whether to
        // request another page. Then, when the page index changes, it replaces the player and
        // rebinds the controls of the page now on screen.
        recyclerView.h(new RecyclerView.q_2() {
            @Override
            public void b(RecyclerView view, int dx, int dy) {
                int visibleItemCount = layoutManager.y();
                int totalItemCount = layoutManager.I();
                int lastVisibleItemPosition = layoutManager.j1();

                boolean shouldLoadMore = !isLoadingMore && !isFetching;
                // Paging starts once the visible count plus the last visible index reaches five
                // short of the total. With 1 visible, last index 15 and 20 rows, 16 >= 15 passes;
                // with last index 13 the sum is 14 and the check waits.
                boolean isNearEnd = (visibleItemCount + lastVisibleItemPosition) >= (totalItemCount - 5);
                boolean isWithinRange = lastVisibleItemPosition >= -1;
                boolean hasEnoughItems = totalItemCount >= pageSize;

                if (isWithinRange && isNearEnd && hasEnoughItems && shouldLoadMore && totalPages > currentPage) {
                    isLoadingMore = true;
                    // Raised before the request is queued, so a later getVideoList call, which
                    // reads this field, asks for the new page.
                    currentPage = currentPage + 1; // Move to the next page

                    // Only a token request is sent here, with this activity and false passed to
                    // TokenCallback. The list itself is fetched by getVideoList, which needs a
                    // token and key.
                    APIClient.getTokan().Tokan_Url().enqueue(new TokenCallback(VideoPlayer.this, false));
                }

                // Each item fills the whole list height, so the scroll offset gives the page index
                int currentPosition = view.computeVerticalScrollOffset() / view.getHeight();

                // Runs once per page change rather than on every scroll step. For example, an
                // offset of 1500 with a 1000-pixel list height stays on page 1 until the offset
                // reaches 2000.
                if (currentPosition != currentIndex) {
                    currentIndex = currentPosition;
                    // The old player receives this activity through E0 and then j() before it is
                    // replaced. The null check covers the first page, where no player exists yet.
                    if (exoPlayer != null) {
                        exoPlayer.c.E0(VideoPlayer.this);
                        exoPlayer.j();
                    }

                    // startPosition now follows the page in view, so the click listeners below
                    // receive the index of that item.
                    startPosition = currentIndex;
                    Datum video = videos.get(startPosition);
                    // The app's folder under public Downloads is created if missing; downloadVideo
                    // and DownloadTask write into the same path.
                    String selectionPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                            + "/" + getString(R.string.app_name);

                    File direct = new File(selectionPath);
                    if (!direct.exists()) {
                        direct.mkdirs();
                    }
                    // MyApplication.simpleCache is cast to the type the cache-backed factory
                    // takes, and the factory wraps it together with the upstream source.
                    i.d.b.b.f2.g0.u exoPlayerCache = (i.d.b.b.f2.g0.u) MyApplication.simpleCache;
                    String userAgent = e0.M(VideoPlayer.this, "Hello India");
                    t upstream = new t(VideoPlayer.this, userAgent);
                    cacheDataSourceFactory = new i.d.b.b.f2.g0.f(exoPlayerCache, upstream, 2);

                    i.d.b.b.d2.f trackSelector = new i.d.b.b.d2.f();
                    j0 renderersFactory = new j0(VideoPlayer.this);
                    h0 loadControl = new h0();
                    Looper looper = e0.C();
                    i.d.b.b.s1.a analyticsCollector = new i.d.b.b.s1.a(i.d.b.b.g2.f.a);
                    r_2 bandwidthMeter = r_2.k(VideoPlayer.this);
                    t defaultMediaSourceFactory = new t(VideoPlayer.this);
                    n_2 mediaSourceFactory = new n_2(defaultMediaSourceFactory, new i.d.b.b.y1.f());
                    i.d.b.b.g2.f clock = i.d.b.b.g2.f.a;

                    // Every page change builds a fresh player from a builder loaded with the
                    // objects made above. Each assignment is preceded by the same check on
                    // builder.p.
                    n1.b builder = new n1.b(VideoPlayer.this, renderersFactory, new i.d.b.b.y1.f());
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.d = trackSelector;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.e = mediaSourceFactory;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.f_3 = loadControl;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.g = bandwidthMeter;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.h = analyticsCollector;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.m = true;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.c = clock;
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.i_3 = looper;
                    n1 newPlayer = new n1(builder);

                    // The item's video address is turned into a source by c0.b over
                    // cacheDataSourceFactory and passed to the new player through i.
                    newPlayer.i(new c0.b(cacheDataSourceFactory).a(Uri.parse(video.getVideo())));
                    adapter.a_5.b();
                    // This activity is passed to the new player through w0, the counterpart of the
                    // E0 call made on the old one.
                    newPlayer.c.w0(VideoPlayer.this);

                    // The page view for startPosition comes from layoutManager.t. Its controls are
                    // looked up again by id here rather than taken from the ViewHolder, and these
                    // fields are replaced on every page change.
                    View pageView = layoutManager.t(startPosition);

                    PlayerView playerView = pageView.findViewById(R.id.video_playerview);
                    playerView.setPlayer(newPlayer);
                    // Built-in controls are off. Taps go to TouchControlsListener and to
                    // controlsLayout's PlayPauseListener instead.
                    playerView.setUseController(false);
                    videoImageView = pageView.findViewById(R.id.video);
                    downloadButton = pageView.findViewById(R.id.download_video);
                    controlsLayout = pageView.findViewById(R.id.relayout);
                    shareButton = pageView.findViewById(R.id.share_video);
                    whatsappButton = pageView.findViewById(R.id.wp_video);
                    progressView = pageView.findViewById(R.id.progrress);

                    // exoPlayer is assigned only after the page's views are set. So whenever it is
                    // non-null, videoImageView and progressView are set too, which pausePlayback,
                    // onRestart and g depend on.
                    newPlayer.h0(true);
                    exoPlayer = newPlayer;

                    playerView.setOnTouchListener(new TouchControlsListener(VideoPlayer.this));
                    controlsLayout.setOnClickListener(new PlayPauseListener(VideoPlayer.this));
                    // The listener names do not match the buttons: the download button gets
                    // VideoOptionClickListener and the share button gets DownloadOrPlayListener.
                    // Each listener receives the item index.
                    downloadButton.setOnClickListener(new VideoOptionClickListener(VideoPlayer.this, startPosition));
                    shareButton.setOnClickListener(new DownloadOrPlayListener(VideoPlayer.this, startPosition));
                    whatsappButton.setOnClickListener(new WhatsAppShareListener(VideoPlayer.this, startPosition));
                }

                // Runs on every scroll callback, not just on page changes. The still image is
                // shown whenever exoPlayer.j0() returns true and hidden otherwise.
                if (exoPlayer != null && exoPlayer.j0()) {
                    videoImageView.setVisibility(View.VISIBLE);
                } else {
                    videoImageView.setVisibility(View.GONE);
                }
            }

            @Override
            public void a(RecyclerView recyclerView, int newState) {

            }

        });

        recyclerView.j0(startPosition);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // HandupAnimation sets the static handupState to 1, so this hint runs at most once per
        // process.
        if (handupState == 0) {
            handupImage.setVisibility(View.VISIBLE);
            HandupAnimation(handupImage);
        }

        adPlaceholderFrame = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);

        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);

        // Network state is checked once, at creation. With a connection, the bottom ad area is
        // shown and a NativeBannerAd is loaded for AdConfig.carouselPlacementId4 with
        // FbSmallAdListener. Without one, tempLayout is shown instead.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(VideoPlayer.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnected();

        if (isConnected) {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            nativeBannerAd.setAdListener(new FbSmallAdListener(this));
            nativeBannerAd.loadAd();
        } else {
            tempLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After j() the field is set to null, so any later lifecycle call skips its player work.
        if (exoPlayer != null) {
            exoPlayer.j();
            exoPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen goes through pausePlayback, which also puts the still image over the
        // paused page.
        if (exoPlayer != null) {
            pausePlayback(this);
        }
    }

    /**
     * Static and given the activity explicitly. It passes false to h0, the opposite of the true
     * that onRestart and onResume pass, and relies on videoImageView being set whenever exoPlayer
     * is non-null.
     */
    public static void pausePlayback(VideoPlayer player) {
        if (player.exoPlayer != null) {
            player.exoPlayer.h0(false);
            player.videoImageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // After the activity was stopped, onRestart runs before onResume, so both pass true to h0.
        // Only this path also hides the still image that pausePlayback showed.
        if (exoPlayer != null) {
            exoPlayer.h0(true);
            videoImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also runs on the first start, and does nothing while no player exists yet.
        if (exoPlayer != null) {
            exoPlayer.h0(true);
        }
    }

    @Override
    public void n(p1 timeline, Object manifest, int reason) {

    }

    @Override
    public void K(boolean flag) {

    }

    @Override
    public void h(boolean flag) {

    }

    @Override
    public void H(k0 trackGroups, i.d.b.b.d2.k_2 trackSelections) {

    }

    @Override
    public void i(int value) {

    }

    /**
     * Loads slide_up, starts it on the given view and marks handupState so the hint is not shown
     * again. The view is hidden when the animation ends.
     */
    public void HandupAnimation(View handupImage) {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        handupImage.startAnimation(animation);
        animation.setRepeatCount(Animation.INFINITE);
        handupState = 1;

        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            // Hides both the view passed in and the handupImage field; when called from onCreate
            // these are the same view.
            @Override
            public void onAnimationEnd(Animation animation) {
                handupImage.setVisibility(View.GONE);
                VideoPlayer.this.handupImage.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

        });
    }

    @Override
    public void c() {
    }

    @Override
    public void p(i.d.b.b.k0 error) {
    }

    @Override
    public void o(int state) {
    }

    /**
     * Only states 2, 3 and 4 are handled. Any other state leaves the spinner as it is.
     */
    @Override
    public void g(boolean playWhenReady, int state) {
        // 2 = buffering, 3 = ready, 4 = ended
        if (state == 2) {
            progressView.setVisibility(View.VISIBLE);
        } else if (state == 3) {
            progressView.setVisibility(View.GONE);
        } else if (state == 4) {
            // adapter.a() is the row count, so at the last row (index size - 1) the activity
            // finishes. Otherwise recyclerView.m0 gets the next index; for example, when row 3 of
            // 10 ends, it is passed 4.
            if (adapter.a() - 1 != currentIndex) {
                recyclerView.m0(currentIndex + 1);
            } else {
                finish();
            }
        }
    }

    @Override
    public void M(b1 parameters) {
    }

    /**
     * Takes a token and key and requests the page in currentPage, which the scroll listener has
     * already advanced. The response goes to PlayerVideoListCallback with this activity.
     */
    public void getVideoList(String token, String key) {
        APIInterface client;
        String page;
        String category;
        // Category "1" is sent to the server as "0", and any other id is sent unchanged. Both
        // branches use the same client.
        if (this.categoryId.equals("1")) {
            client = APIClient.getClient();
            page = String.valueOf(currentPage);
            category = "0";
        } else {
            client = APIClient.getClient();
            page = String.valueOf(currentPage);
            category = this.categoryId;
        }
        client.doGetList(token, key, page, category).enqueue(new PlayerVideoListCallback(this));
    }

    /**
     * A RemoteException in one step is logged and the next step still runs.
     */
    public static void loadNativeAd(VideoPlayer player) {
        d adLoader = null;
        String adUnitId = AdConfig.rewardedAdUnitId;
        i.d.b.b.g2.d.o(player, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 loaderBuilder = new dm2(clientApi, player, adUnitId, adapterCreator).b(player, false);
        // Loaded ads go to AdmobNativeAdListener and failures to AdmobErrorListener; both hold the
        // activity.
        AdmobNativeAdListener nativeAdListener = new AdmobNativeAdListener(player);
        try {
            loaderBuilder.N6(new i5(nativeAdListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to add google native ad listener", e);
        }
        AdmobErrorListener errorListener = new AdmobErrorListener(player);
        try {
            loaderBuilder.a6(new el2(errorListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(player, loaderBuilder.Z6());
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to build AdLoader.", e);
        }
        to2 requestBuilder = new to2();
        // requestBuilder.d receives one fixed id string before the request is built. The request
        // is then passed to the loader's b together with its a.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qo2 request = new qo2(requestBuilder);
        try {
            adLoader.b.I6(ml2.a(adLoader.a, request));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to load ad.", e);
        }
    }

    /**
     * Checks for the target name in the app's Downloads folder and starts DownloadTask only when
     * no such file exists. Otherwise it shows a toast.
     */
    public void downloadVideo(Context context, int action, int position) {
        String videoUrl = videos.get(position).getVideo();
        // For example, the title "Rain" gives "Rain.mp4".
        String extension = videos.get(position).getTitle() + ".mp4";

        String selectionPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
        File direct = new File(selectionPath);

        if (!direct.exists()) {
            direct.mkdirs();
        }

        // Check if the file already exists before starting the download, under the name
        // DownloadTask writes (the title after its last '/')
        File videoFile = new File(new File(selectionPath), extension.substring(extension.lastIndexOf('/') + 1));

        // Stored on the activity because onPostExecute reads it from there rather than from the
        // task. When the file already exists, the value is still stored but is only read once some
        // later download ends.
        pendingAction = action; // Set the pending action

        if (!videoFile.exists()) {
            new VideoPlayer.DownloadTask(position).execute(new String[]{videoUrl});
        } else {
            Toast.makeText(context, "File Already Exist...", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * A raw AsyncTask: doInBackground receives the URL in a String array and returns the saved
     * path as an Object, or null on failure, and onPostExecute casts it back.
     */
    public class DownloadTask extends AsyncTask {

        public int position;

        public LottieAnimationView lottieProgressBar;
        public TextView tvProgress;

        public Dialog dialog;

        /**
         * The progress dialog is built here, on the calling thread. Because it cannot be
         * cancelled, it stays up until onPostExecute dismisses it.
         */
        DownloadTask(int position) {
            this.position = position;

            dialog = new Dialog(VideoPlayer.this);
            dialog.setContentView(R.layout.down_progress);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            lottieProgressBar = dialog.findViewById(R.id.progress_circular);
            tvProgress = dialog.findViewById(R.id.progress_text);
        }

        /**
         * Runs off the UI thread. It builds the same target path as downloadVideo, copies the
         * bytes in 1024-byte chunks and returns the absolute path.
         */
        @Override
        public Object doInBackground(Object[] objects) {
            String extension = videos.get(position).getTitle() + ".mp4";
            Activity activity = VideoPlayer.this;
            // Anything up to the last '/' in the title is dropped, so "a/b" becomes "b.mp4", as in
            // the existence check in downloadVideo.
            String fileName = extension.substring(extension.lastIndexOf('/') + 1, extension.length());
            String selectionPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + activity.getString(R.string.app_name);
            File direct = new File(selectionPath);

            if (!direct.exists()) {
                direct.mkdirs();
            }

            File videoFile = new File(new File(selectionPath), fileName);

            if (videoFile.exists()) {
                try {
                    videoFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            String filePath = videoFile.getAbsolutePath();

            try {

                // Only the first element of the array is used as the address.
                URL url = new URL(((String[]) objects)[0]);

                // This connection is used only for its content length. The bytes come from a
                // second connection opened by url.openStream, so the address is requested twice.
                URLConnection connection = url.openConnection();
                connection.connect();

                int fileLenght = connection.getContentLength();

                InputStream input = new BufferedInputStream(url.openStream(), 8192);

                // FileOutputStream truncates any existing file at this path, so writing always
                // starts from an empty file.
                OutputStream output = new FileOutputStream(filePath);
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // The percentage is computed in long arithmetic, so total * 100 cannot
                    // overflow an int on large files. For example, 5,000,000 bytes read of
                    // 20,000,000 gives 500,000,000 / 20,000,000 = 25.
                    // No percentage without a known length (-1 for a chunked response).
                    if (fileLenght > 0) this.publishProgress(new String[]{"" + (int) ((total * 100) / fileLenght)});
                    output.write(data, 0, count);
                }

                output.flush();

                output.close();
                input.close();
                return filePath;
            } catch (Exception e) {
                // a failed download leaves no partial file behind and reports no path
                new File(filePath).delete();
                return null;
            }
        }

        @Override
        public void onPreExecute() {
            // Shown on the UI thread before the background work starts.
            dialog.show();
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Object[] progress) {
            // Progress arrives as the String array published by doInBackground; for example,
            // {"25"} displays "25 %". If the length is unknown, no update arrives.
            tvProgress.setText(((String[]) progress)[0] + " %");
        }

        /**
         * Runs on the UI thread. The dialog is dismissed first, so a failed download closes it and
         * shows no toast.
         */
        @Override
        public void onPostExecute(Object obj) {
            String str = (String) obj;

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (str == null) {
                return;
            }

            File videoPath = new File(str);
            // The saved file is announced to the media scanner so other apps can list it.
            VideoPlayer.scanFile(VideoPlayer.this, str);

            Toast.makeText(VideoPlayer.this, "Video Download Sucessfully...! ", Toast.LENGTH_SHORT).show();

            String recentVideoPath = String.valueOf(videoPath);

            // Perform different actions based on pendingAction
            if (pendingAction == 1) {
                shareVideo(VideoPlayer.this, recentVideoPath);
            } else if (pendingAction == 2) {
                shareToWhatsApp(recentVideoPath);
            } else {
                SharedPreferences preff = PreferenceManager.getDefaultSharedPreferences(VideoPlayer.this);
                // Any pendingAction other than 1 and 2 ends here. The rating dialog is shown with
                // a 1-in-2 chance, and only while MainActivity.adShown is false and the
                // "firsttime" preference is below 1. adShown is then set, so the dialog stays off
                // while that flag remains true.
                if (!MainActivity.adShown && new Random().nextInt(2) == 0) {
                    if (preff.getInt("firsttime", 0) < 1) {
                        RateDialog rat = new RateDialog(VideoPlayer.this);
                        rat.show();
                        MainActivity.adShown = true;
                    }
                }
            }
        }
    }

    /**
     * Sends the saved file to WhatsApp alone. If the path no longer exists, nothing happens.
     */
    public void shareToWhatsApp(String videoPath) {
        File videoFile = new File(videoPath);
        if (videoFile.exists()) {

            Uri uri;
            // Above Lollipop the Uri comes from FileProvider with the authority packageName +
            // ".provider", which has to match a provider declared for the app. Older versions use
            // a plain file Uri.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                uri = FileProvider.b(this, getPackageName() + ".provider", videoFile);
            } else {
                uri = Uri.fromFile(videoFile);
            }

            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            // setPackage limits the intent to WhatsApp, so if it is not installed startActivity
            // throws and the toast is shown.
            share.setPackage("com.whatsapp");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg2) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            share.putExtra(Intent.EXTRA_STREAM, uri);
            share.setType("video/*");

            try {
                startActivity(share);
            } catch (Exception e) {
                Toast.makeText(this, "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shares through the system chooser with any MIME type and a file Uri, adding the same text
     * and store link as shareToWhatsApp.
     */
    public void shareVideo(Context context, String videoPath) {
        // An empty VmPolicy replaces the current one, so no VM-policy checks stay active for the
        // file Uri passed below.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent videoshare = new Intent(Intent.ACTION_SEND);
        videoshare.setType("*/*");
        videoshare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        videoshare.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg2) + "\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        videoshare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(videoPath)));
        context.startActivity(Intent.createChooser(videoshare, "Share via"));
    }

    /**
     * Broadcasts MEDIA_SCANNER_SCAN_FILE for a single path so the media store indexes the file.
     */
    public static void scanFile(VideoPlayer context, String path) {
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(path))));
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, and that is the only
     * case that returns false.
     */
    public static boolean isPackageInstalled(VideoPlayer context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        boolean installed = true;

        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }

    /**
     * Binds text and a thumbnail for each row. A video is attached to a row only by the scroll
     * listener, through the page view.
     */
    public class VideoAdapter extends RecyclerView.e {

        public List<Datum> videos;

        public VideoPlayer videoPlayer;

        /**
         * Keeps the list object it is given; from onCreate that is VideoPlayer.videos itself, so
         * both share one list.
         */
        public VideoAdapter(VideoPlayer videoPlayer, ArrayList<Datum> videos) {
            this.videos = videos;
            this.videoPlayer = videoPlayer;
        }

        @Override
        public VideoAdapter.ViewHolder e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.play_adapter, parent, false);
            return new VideoAdapter.ViewHolder(view);
        }

        /**
         * Sets the title and the category prefixed with "#" (for example "#Love"), and passes the
         * item's thumb to i.c.a.b with profileImage as the target.
         */
        @Override
        public void d(RecyclerView.a0 viewHolder, int position) {
            VideoAdapter.ViewHolder holder = (VideoAdapter.ViewHolder) viewHolder;

            holder.nameText.setText(videos.get(position).getTitle());
            holder.categoryText.setText("#" + videos.get(position).getCategory());
            i.c.a.b.f(videoPlayer).j(videos.get(position).thumb).w(holder.profileImage);

        }

        /**
         * The row count is the list size. g compares currentIndex against it to decide between
         * moving on and finishing.
         */
        @Override
        public int a() {
            return videos.size();
        }

        /**
         * Looks up each child once per inflated view. The scroll listener looks up the same ids
         * again on the page view instead of using these fields.
         */
        public class ViewHolder extends RecyclerView.a0 {
            public PlayerView playerView;
            public ImageView videoImage;
            public RelativeLayout controlsLayout;
            public LottieAnimationView progressView;
            public ImageView shareButton;
            public ImageView downloadButton;
            public ImageView whatsappButton;
            public TextView nameText, categoryText;
            public LottieAnimationView animationView;
            public CircleImageView profileImage;

            public ViewHolder(View itemView) {
                super(itemView);

                playerView = itemView.findViewById(R.id.video_playerview);
                downloadButton = itemView.findViewById(R.id.download_video);
                shareButton = itemView.findViewById(R.id.share_video);
                whatsappButton = itemView.findViewById(R.id.wp_video);
                videoImage = itemView.findViewById(R.id.video);
                controlsLayout = itemView.findViewById(R.id.relayout);
                nameText = itemView.findViewById(R.id.name);
                categoryText = itemView.findViewById(R.id.category);
                animationView = itemView.findViewById(R.id.animationView);
                profileImage = itemView.findViewById(R.id.civ_cap_profile);
                progressView = itemView.findViewById(R.id.progrress);

            }
        }
    }
}
