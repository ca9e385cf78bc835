/*
 * Builds a vertical paged list from a JSON list of status videos read from shared preferences, and
 * uses a scroll listener to tie one player and one set of button fields to whichever page is
 * showing. The fields player, currentPosition, playButton and the other button fields are shared
 * state. The scroll listener writes them; pauseVideo, resumeVideo, the lifecycle callbacks and the
 * listener classes it installs read them. The ended-state callback g() feeds back into the list by
 * asking for the next index. The file also holds helpers for sending a file to WhatsApp, sharing
 * it through a chooser, and copying it with a media-scan broadcast, plus the ad fallback loader.
 */
package com.dortenix.likevideostatusdownloader.WP;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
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

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dortenix.likevideostatusdownloader.Model.VideoStatus_Model;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MyApplication;

import h.b.k.h_2;
import h.r.d.u;

import i.d.b.b.b1;
import i.d.b.b.b2.c0;
import i.d.b.b.b2.k0;
import i.d.b.b.d1;
import i.d.b.b.e1;
import i.d.b.b.f2.g0.f;
import i.d.b.b.f2.t;
import i.d.b.b.g2.e0;
import i.d.b.b.j0;
import i.d.b.b.n1;
import i.d.b.b.p1;
import i.d.b.b.s0;
import i.d.b.c.a.u.k_2;
import com.google.gson.reflect.TypeToken;

import i.d.e.j_2;
import app.media.AdConfig;
import app.listeners.VideoSaveAndReturnClickListener;
import app.listeners.VideoSaveClickListener;
import app.listeners.WPVideoPlayerAdmobFailListener;
import app.listeners.WPVideoPlayerAdmobNativeAdListener;
import app.listeners.WPVideoPlayerFbNativeAdListener;
import app.listeners.WPVideoPlayerPauseClickListener;
import app.listeners.WPVideoPlayerPlayClickListener;
import app.listeners.WPVideoPlayerTouchListener;
import app.listeners.WhatsAppVideoSaveClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Full-screen vertical list of WhatsApp status videos that plays only the visible page, advances
 * when a clip ends and closes after the last one. Each page can save, save and share, or save and
 * send to WhatsApp.
 */
public class WPVideoPlayer extends h_2 implements e1.a {
    public RecyclerView recyclerView;
    /**
     * Starts at -1, which is never a valid page index, so the first scroll callback always sees a
     * new page and builds the first player.
     */
    public int currentPosition = -1;
    public int startPosition = 0;
    /**
     * Static, so the value survives activity instances within the process; 0 means the swipe hint
     * has not been shown yet.
     */
    public static int handupShown;
    public n1 player;
    public ImageView handupImage;
    public ImageView playButton;
    public f dataSourceFactory;
    public RelativeLayout videoLayout;
    public ImageView shareButton;
    public ImageView whatsappButton;
    public ImageView downloadButton;
    public LinearLayoutManager layoutManager;
    public int activityVar;
    public ArrayList<VideoStatus_Model> videos;
    public ImageView backButton;
    public VideoAdapter adapter;

    public FrameLayout adPlaceholder;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;
    public RelativeLayout adsBottomLayout;
    public FrameLayout tempLayout;
    public k_2 adOptions;
    public NativeAdLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wp_downvideo_play);
        recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        backButton = (ImageView) findViewById(R.id.back11);
        handupImage = (ImageView) findViewById(R.id.handup_image);
        // Index of the video to open at, defaulting to 0 when the extra is missing.
        startPosition = getIntent().getIntExtra("video_position", 0);
        activityVar = getIntent().getIntExtra("activity_var", 0);

        j_2 gson = new j_2();
        // StatusVideosFragment stores the shown list as JSON under "MyObject".
        SharedPreferences sharedPreferences = getSharedPreferences("yourPrefsKey", 0);
        // Falls back to an empty string when nothing has been stored under the key.
        String json = sharedPreferences.getString("MyObject", "");

        // The anonymous TypeToken subclass keeps the generic element type VideoStatus_Model, which
        // erasure would otherwise drop, so parsing yields model objects rather than plain maps.
        Type type = new TypeToken<ArrayList<VideoStatus_Model>>() {}.getType();
        videos = gson.b(json, type);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        final u snapHelper = new u();
        snapHelper.a(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        // The adapter holds the same list object as videos, so the item count in g() and the
        // lookups in the scroll listener index the same entries.
        adapter = new VideoAdapter(this, videos);
        recyclerView.setAdapter(adapter);

        recyclerView.h(new RecyclerView.q_2() {
            @Override
            public void a(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                // Both operands are int, so the quotient is already truncated before Math.ceil
                // sees it. With a page height of 1200 px, an offset of 2400 gives page 2 and an
                // offset of 1800 gives page 1.
                int newPos = (int) Math.ceil(recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight());

                // Scroll callbacks fire many times per page, so the player is rebuilt only when
                // the page index changes. The old player is released first.
                if (newPos != currentPosition) {
                    currentPosition = newPos;

                    if (player != null) {
                        player.c.E0(WPVideoPlayer.this);
                        player.j();
                    }

                    // Keeps startPosition equal to the page now playing rather than the index from
                    // the intent.
                    startPosition = currentPosition;
                    final VideoStatus_Model model = videos.get(currentPosition);

                    // The cache object held by MyApplication is shared, so every page's data
                    // source is built over the same instance.
                    i.d.b.b.f2.g0.u cache = (i.d.b.b.f2.g0.u) MyApplication.simpleCache;

                    // A new factory is made for each page change and replaces the previous one in
                    // dataSourceFactory.
                    dataSourceFactory =
                            new f(cache,
                                    new t(WPVideoPlayer.this,
                                            e0.M(WPVideoPlayer.this, "Hello India")), 2);

                    n1.b builder;
                    builder = new n1.b(WPVideoPlayer.this,
                            new j0(WPVideoPlayer.this),
                            new i.d.b.b.y1.f());

                    // a builder may only build one player
                    i.d.b.b.g2.d.u(!builder.p);
                    builder.p = true;
                    n1 mExoPlayer = new n1(builder);

                    // Videourl is the local path of the status file.
                    mExoPlayer.i(new c0.b(dataSourceFactory).a(Uri.parse(model.getVideourl())));

                    mExoPlayer.c.w0(WPVideoPlayer.this);

                    // The page's controls are looked up from the item view at currentPosition, so
                    // these fields always belong to the page that is playing.
                    View pageView = layoutManager.t(currentPosition);
                    PlayerView playerView = pageView.findViewById(R.id.video_playerview);
                    playerView.setPlayer(mExoPlayer);
                    playerView.setUseController(false);

                    // These fields are overwritten on each page change, so pauseVideo, resumeVideo
                    // and the click listeners always act on the controls of the page that owns the
                    // current player.
                    playButton = pageView.findViewById(R.id.video);
                    videoLayout = pageView.findViewById(R.id.relayout);
                    shareButton = pageView.findViewById(R.id.share_video);
                    whatsappButton = pageView.findViewById(R.id.wp_video);
                    downloadButton = pageView.findViewById(R.id.download_video);

                    mExoPlayer.h0(true);
                    // player is assigned only after the new instance is fully built, so the
                    // release step above always acts on the previous page's player.
                    player = mExoPlayer;

                    // Each listener receives the activity rather than the page, and reaches the
                    // current controls through the fields set above.
                    playerView.setOnTouchListener(new WPVideoPlayerTouchListener(WPVideoPlayer.this));

                    videoLayout.setOnClickListener(new WPVideoPlayerPauseClickListener(WPVideoPlayer.this));

                    if (player.o0()) {
                        playButton.setImageResource(R.drawable.pause);
                    }

                    playButton.setOnClickListener(new WPVideoPlayerPlayClickListener(WPVideoPlayer.this));

                    // save; save then share; save then send to WhatsApp
                    downloadButton.setOnClickListener(new VideoSaveClickListener(WPVideoPlayer.this, model));
                    shareButton.setOnClickListener(new VideoSaveAndReturnClickListener(WPVideoPlayer.this, model));
                    whatsappButton.setOnClickListener(new WhatsAppVideoSaveClickListener(WPVideoPlayer.this, model));
                }

            }
        });

        // Runs after the scroll listener has been attached, using the index read from
        // "video_position".
        recyclerView.j0(startPosition);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // handupShown is static, so the hint shows once per process.
        if (handupShown == 0) {
            handupImage.setVisibility(View.VISIBLE);
            HandupAnimation(handupImage);
        }

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);

        boolean isOnline;
        NetworkInfo activeNetworkInfo;
        // Any exception while reading the network state leaves activeNetworkInfo null, which is
        // then treated as offline.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            activeNetworkInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }
        // A network that is still connecting counts as online here, unlike the isConnected() and
        // isAvailable() checks on the other screens.
        isOnline = activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting();

        // When online, the bottom ad area is shown and the FB banner loads first; its error leads
        // to loadNativeAd. When offline, only tempLayout is shown.
        if (isOnline) {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            nativeBannerAd.setAdListener(new WPVideoPlayerFbNativeAdListener(WPVideoPlayer.this));
            nativeBannerAd.loadAd();
        } else {
            tempLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Binding sets only the title. The player and buttons are wired by the scroll listener, for
     * the current page only.
     */
    public class VideoAdapter extends RecyclerView.e {

        /**
         * The same list instance passed in from onCreate, not a copy.
         */
        public ArrayList<VideoStatus_Model> videoList;
        public WPVideoPlayer activity;

        @Override
        public void d(RecyclerView.a0 holder, final int position) {
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.nameText.setText(videoList.get(position).gettitle());
        }

        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videoplay_wp, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public int a() {
            return videoList.size();
        }

        public VideoAdapter(WPVideoPlayer videoListActivity, ArrayList<VideoStatus_Model> list) {
            videoList = list;
            activity = videoListActivity;
        }

        public class VideoViewHolder extends RecyclerView.a0 {
            public TextView nameText;

            public VideoViewHolder(View v) {
                super(v);
                nameText = v.findViewById(R.id.name);
            }
        }
    }

    /**
     * Clearing player lets pauseVideo and resumeVideo skip their work after the screen is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Releasing before nulling means that a later pauseVideo or resumeVideo call finds
            // null and does nothing.
            player.j();
            player = null;
        }
    }

    @Override
    public void g(boolean playWhenReady, int playbackState) {

        // 4: playback ended
        if (playbackState == 4) {
            // With 5 videos, last_pos is 4. A clip ending at index 2 passes 3 to the list, while a
            // clip ending at index 4 closes the screen.
            int last_pos = adapter.a() - 1;
            Log.e("wpvp", "ended at " + currentPosition + " of " + last_pos);
            if (last_pos != currentPosition) {
                recyclerView.m0(currentPosition + 1);
            } else {
                finish();
            }
        }
    }

    @Override
    public void onPause() {
        // Every time the activity leaves the foreground, the current clip is paused and the play
        // icon is shown.
        super.onPause();
        pauseVideo();
    }

    @Override
    public void onRestart() {
        // onRestart runs only when a stopped activity comes back, so playback resumes on return
        // but not on the first launch.
        super.onRestart();
        resumeVideo();
    }

    /**
     * Marks the hint as shown as soon as it starts, so a later onCreate in the same process skips
     * it. When the animation ends, both the passed view and handupImage are hidden; from onCreate
     * these are the same view.
     */
    public void HandupAnimation(final View view) {
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        view.startAnimation(mAnimation);
        // The repeat count is set after startAnimation on the same Animation object.
        mAnimation.setRepeatCount(Animation.INFINITE);
        handupShown = 1;
        mAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                handupImage.setVisibility(View.GONE);
            }
        });

    }

    /**
     * playButton is assigned in the same scroll step that sets player, so it is non-null whenever
     * player is.
     */
    public void pauseVideo() {
        // Unlike resumeVideo, this also forces the play button visible, because the button may
        // have been hidden elsewhere.
        if (player != null) {
            player.h0(false);
            playButton.setVisibility(View.VISIBLE);
            playButton.setImageResource(R.drawable.play);
        }
    }

    public void resumeVideo() {
        if (player != null) {
            player.h0(true);
            playButton.setImageResource(R.drawable.pause);
        }
    }

    /**
     * Flag 1 is PackageManager.GET_ACTIVITIES. Only NameNotFoundException maps to false.
     */
    public static boolean isPackageInstalled(WPVideoPlayer activity, String str) {
        try {
            activity.getPackageManager().getPackageInfo(str, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public void shareToWhatsApp(String path) {
        File file = new File(path);
        // A missing file leads to no intent and no message at all.
        if (file.exists()) {

            // API 22 and up get a content URI from the provider declared for package name +
            // ".provider". Older versions share a file URI.
            Uri Photo = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? FileProvider.b(this, getPackageName() + ".provider", file) : Uri.fromFile(file);

            Intent whatsapp_intent = new Intent();
            whatsapp_intent.setAction(Intent.ACTION_SEND);
            // Restricting the intent to the WhatsApp package means startActivity throws when
            // WhatsApp is absent. The catch below turns that into a toast.
            whatsapp_intent.setPackage("com.whatsapp");
            whatsapp_intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The text is share_msg2, followed by the package name on a new line.
            whatsapp_intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg2) + "\n" + getPackageName());
            whatsapp_intent.putExtra(Intent.EXTRA_STREAM, Photo);
            whatsapp_intent.setType("video/*");

            try {
                startActivity(whatsapp_intent);
            } catch (Exception unused) {
                Toast.makeText(this, "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void shareVideo(Context mcontext, String filePath) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard MIME type lets any app that accepts shared content appear in the chooser.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg2) + "\nhttps://play.google.com/store/apps/details?id=" + mcontext.getPackageName());
        // Unlike shareToWhatsApp, this always uses a file URI and does not check whether the file
        // exists.
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        mcontext.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Creates missing parent folders and an empty target, then copies all of src from offset 0.
     */
    public void copyFile(File src, File dst) throws IOException {
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        if (!dst.getParentFile().exists())
            dst.getParentFile().mkdirs();

        if (!dst.exists()) {
            dst.createNewFile();
        }

        try {
            inChannel = new FileInputStream(src).getChannel();
            outChannel = new FileOutputStream(dst).getChannel();
            // A single transferFrom call, writing at position 0 with the source's size measured at
            // that moment.
            outChannel.transferFrom(inChannel, 0, inChannel.size());

            // The media scanner broadcast makes the copied file show up in gallery apps.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(dst)));
        } finally {
            // Both channels are closed in finally even when the transfer or the broadcast throws,
            // and the IOException then propagates to the caller.
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * The AdMob fallback after the FB banner failed. Its failure shows tempLayout again.
     */
    public static void loadNativeAd(WPVideoPlayer activity) {
        // Static and takes the activity explicitly, so the FB listener can call it with the
        // activity it was given.
        AdConfig.loadGoogleNativeAd(activity, new WPVideoPlayerAdmobNativeAdListener(activity), new WPVideoPlayerAdmobFailListener(activity));
    }

    /**
     * These callbacks only delegate to d1. g() is the only listener callback with its own
     * behavior.
     */
    @Override
    public void p(i.d.b.b.k0 error) {
        d1.i(this, error);
    }

    @Override
    @Deprecated
    public void c() {
        d1.m(this);
    }

    @Override
    @Deprecated
    public void n(p1 timeline, Object obj, int reason) {
        d1.p(this, timeline, obj, reason);
    }

    @Override
    public void D(int repeatMode) {
        d1.g(this, repeatMode);
    }

    @Override
    public void t(s0 mediaItem, int reason) {
        d1.d(this, mediaItem, reason);
    }

    @Override
    @Deprecated
    public void h(boolean z) {
        d1.c(this, z);
    }

    @Override
    public void E(boolean playWhenReady, int reason) {
        d1.e(this, playWhenReady, reason);
    }

    @Override
    public void K(boolean isLoading) {
        d1.n(this, isLoading);
    }

    @Override
    public void o(int state) {
        d1.l(this, state);
    }

    @Override
    public void f(int state) {
        d1.h(this, state);
    }

    @Override
    public void U(boolean shuffleModeEnabled) {
        d1.b(this, shuffleModeEnabled);
    }

    @Override
    public void M(b1 error) {
        d1.f(this, error);
    }

    @Override
    public void H(k0 trackGroups, i.d.b.b.d2.k_2 trackSelections) {
        d1.q(this, trackGroups, trackSelections);
    }

    @Override
    public void s(boolean loadingEnabled) {
        d1.a(this, loadingEnabled);
    }

    @Override
    public void i(int state) {
        d1.k(this, state);
    }

    @Override
    public void z(p1 timeline, int reason) {
        d1.o(this, timeline, reason);
    }
}
