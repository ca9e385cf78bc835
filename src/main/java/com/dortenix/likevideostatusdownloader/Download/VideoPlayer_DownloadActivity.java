/*
 * Full-screen vertical player for saved video files whose paths are read as JSON from shared
 * preferences. onCreate builds a snapping vertical RecyclerView over those files. Its scroll
 * callback works out which page is showing, and each time that changes it drops the previous
 * player, builds a new one over a data source wrapped around MyApplication.simpleCache, attaches
 * it to that page's PlayerView and points the page's buttons at the current file. The activity
 * passes itself to each player as the listener, so a playback state of 4 advances to the next
 * index or finishes after the last one. Lifecycle hooks pause and resume through the single player
 * field, and helper methods share or copy files and load ads.
 */
package com.dortenix.likevideostatusdownloader.Download;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.preference.PreferenceManager;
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

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;
import com.dortenix.likevideostatusdownloader.Ui.MyApplication;

import de.hdodenhof.circleimageview.CircleImageView;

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
import com.google.gson.reflect.TypeToken;

import i.d.e.j_2;
import app.media.AdConfig;
import app.util.Outline;
import app.media.RateDialog;
import app.media.ui.AdmobFailedAdListener;
import app.media.ui.AdmobNativeAdListener;
import app.media.ui.DeleteVideoClickListener;
import app.media.ui.FbSmallNativeAdListener;
import app.media.ui.PlayPauseClickListener;
import app.media.ui.SaveFileClickListener;
import app.media.ui.VideoPlayerPlayClickListener;
import app.media.ui.VideoTouchListener;
import app.media.ui.WhatsAppSaveClickListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VideoPlayer_DownloadActivity extends h_2 implements e1.a {
    public RecyclerView recyclerView;
    /**
     * Starts at -1 so the first scroll callback always sees a new page index and builds the first
     * player.
     */
    public int currentPosition = -1;
    /**
     * Holds the intent's starting index, then tracks the page most recently set up by the scroll
     * callback.
     */
    public int startPosition = 0;
    /**
     * Static, so it keeps its value for the life of the process: once HandupAnimation sets it to
     * 1, later instances of this screen skip the hint.
     */
    public static int handupShown;
    /**
     * The only live player; onDestroy, pauseVideo, resumeVideo and the scroll callback all act on
     * this one reference.
     */
    public n1 player;
    public ImageView handupImage;
    public ImageView playPauseImage;
    public f dataSourceFactory;
    public RelativeLayout videoLayout;
    public ImageView shareButton;
    public LinearLayoutManager layoutManager;
    public int activityVar;
    /**
     * The same list object the adapter reads, so both index it the same way.
     */
    public ArrayList<File> videoFiles;
    public ImageView whatsappButton;
    public ImageView deleteButton;
    public LottieAnimationView progressAnimation;
    public ImageView backButton;
    /**
     * Created in onCreate before the scroll listener is added; the listener and g both use it.
     */
    public VideoAdapter adapter;

    public FrameLayout adPlaceholder;
    public LinearLayout bannerContainer;
    public NativeBannerAd nativeBannerAd;
    public RelativeLayout adsBottomLayout;
    public FrameLayout tempLayout;
    public k_2 videoController;
    public NativeAdLayout nativeAdContainer;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wp_downvideo_play);
        recyclerView = (RecyclerView) findViewById(R.id.recylerview);
        backButton = (ImageView) findViewById(R.id.back11);
        handupImage = (ImageView) findViewById(R.id.handup_image);
        startPosition = getIntent().getIntExtra("video_position", 0);
        int handup_boolean_var = getIntent().getIntExtra("boolean_var", 0);
        activityVar = getIntent().getIntExtra("activity_var", 0);

        j_2 gson = new j_2();
        SharedPreferences sharedPreferences = getSharedPreferences("yourPrefsKey",0);
        // The list of files comes from the "MyObject" entry written under the "yourPrefsKey"
        // preferences, not from the intent; the intent supplies only indexes.
        String json = sharedPreferences.getString("MyObject", "");

        // The anonymous TypeToken subclass keeps the generic List<File> type so the JSON parser
        // can rebuild File elements.
        Type type = new TypeToken<List<File>>() {}.getType();
        videoFiles = gson.b(json, type);
        layoutManager = new LinearLayoutManager(RecyclerView.VERTICAL, false);
        final u snapHelper = new u();
        snapHelper.a(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);


        adapter = new VideoAdapter(this, videoFiles);
        adapter.f(true);
        recyclerView.setAdapter(adapter);


        recyclerView.h(new RecyclerView.q_2() {
            @Override
            public void a(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                // Both operands are ints, so the division truncates before Math.ceil sees it;
                // offset 2350 with height 1000 gives page 2, and the page only changes once the
                // offset reaches a full multiple of the height.
                int newPos = (int) Math.ceil(recyclerView.computeVerticalScrollOffset() / recyclerView.getHeight());

                if (newPos != currentPosition) {
                    currentPosition = newPos;

                    // The old player is handed this activity via E0 and then gets j(), the call
                    // onDestroy also makes, before the new player replaces it in the field.
                    if (player != null) {

                        player.c.E0(VideoPlayer_DownloadActivity.this);
                        player.j();
                    }

                    startPosition = currentPosition;
                    File file = videoFiles.get(currentPosition);

                    // The app's folder under the public Downloads directory is created here if
                    // absent, so later save actions have a target directory.
                    String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name);
                    File mediaFile = new File(dirPath);
                    if (!mediaFile.exists()) {
                        mediaFile.mkdirs();
                    }


                    i.d.b.b.f2.g0.u cache = (i.d.b.b.f2.g0.u) MyApplication.simpleCache;


                    // The data source combines MyApplication.simpleCache with a source built for
                    // this activity; the 2 passed last is a flag value given to f.
                    dataSourceFactory =
                            new f(cache,
                                    new t(VideoPlayer_DownloadActivity.this,
                                            e0.M(VideoPlayer_DownloadActivity.this, "Hello India")), 2);


                    n1.b builder;
                    builder = new n1.b(VideoPlayer_DownloadActivity.this,
                            new j0(VideoPlayer_DownloadActivity.this),
                            new i.d.b.b.y1.f());

                    // a builder may only build one player
                    i.d.b.b.g2.d.u(!builder.p);
                    // Setting the flag before construction means a second build from this builder
                    // would fail the check above.
                    builder.p = true;
                    n1 mExoPlayer = new n1(builder);

                    // The media item is built from the file's path, so the player reads the local
                    // file through the cached data source.
                    mExoPlayer.i(new c0.b(dataSourceFactory).a(Uri.parse(file.getPath())));

                    adapter.a_5.b();


                    // Registering this activity is what routes state changes to g, which drives
                    // auto-advance.
                    mExoPlayer.c.w0(VideoPlayer_DownloadActivity.this);

                    // The view for the current index supplies the player view and the buttons; the
                    // fields set here are replaced with this page's views on every page change.
                    View pageView = layoutManager.t(currentPosition);
                    PlayerView playerView = pageView.findViewById(R.id.video_playerview);
                    playerView.setPlayer(mExoPlayer);
                    playerView.setUseController(false);

                    playPauseImage = pageView.findViewById(R.id.video);

                    videoLayout = pageView.findViewById(R.id.relayout);
                    shareButton = pageView.findViewById(R.id.share_video);
                    deleteButton = pageView.findViewById(R.id.delete);
                    progressAnimation = pageView.findViewById(R.id.progrress);
                    whatsappButton = pageView.findViewById(R.id.wp_video);
                    // The progress animation in the new page starts hidden.
                    progressAnimation.setVisibility(View.GONE);

                    // Passes true, the same value resumeVideo passes, so the new page starts
                    // playing without a tap.
                    mExoPlayer.h0(true);
                    player = mExoPlayer;
                    String fullPath = file.getPath();
                    String name = fullPath.substring(fullPath.lastIndexOf(47) + 1, fullPath.length());


                    playerView.setOnTouchListener(new VideoTouchListener(VideoPlayer_DownloadActivity.this));

                    videoLayout.setOnClickListener(new PlayPauseClickListener(VideoPlayer_DownloadActivity.this));

                    // The play/pause icon shows pause only when o0() reports true right after
                    // setup.
                    if (player.o0()) {
                        playPauseImage.setImageResource(R.drawable.pause);
                    }

                    playPauseImage.setOnClickListener(
                            new VideoPlayerPlayClickListener(VideoPlayer_DownloadActivity.this));


                    // Each button listener is built with this page's file, so share,
                    // messaging-save and delete act on the video now on screen.
                    shareButton.setOnClickListener(
                            new SaveFileClickListener(VideoPlayer_DownloadActivity.this,file));


                    whatsappButton.setOnClickListener(new WhatsAppSaveClickListener(VideoPlayer_DownloadActivity.this,file));

                    deleteButton.setOnClickListener(new DeleteVideoClickListener(VideoPlayer_DownloadActivity.this,file));
                }

            }
        });

        // Moves the list to the index from the intent; the resulting scroll event builds the
        // player for that page.
        recyclerView.j0(startPosition);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Shown only while the static flag is still 0, so the swipe hint appears once per process.
        if (handupShown == 0) {
            handupImage.setVisibility(View.VISIBLE);
            HandupAnimation(handupImage);
        }

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);

        boolean isAppInstalled ;
        NetworkInfo activeNetworkInfo;
        // Any exception from the connectivity lookup is treated like having no active network.
        try {
            ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            activeNetworkInfo = cm.getActiveNetworkInfo();
        } catch (Exception e) {
            e.printStackTrace();
            activeNetworkInfo = null;
        }
        // Despite its name, this flag is true only when an active network is connected or
        // connecting.
        isAppInstalled = activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting();


        // With a network, the bottom ad area is shown and a native banner ad is requested with its
        // result handled by FbSmallNativeAdListener; without one, tempLayout is shown instead.
        if (isAppInstalled) {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);


            nativeBannerAd.setAdListener(new FbSmallNativeAdListener(VideoPlayer_DownloadActivity.this));
            nativeBannerAd.loadAd();
        } else {
            tempLayout.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Adapter for the video pages: it binds only the file name and a thumbnail loaded from the
     * file path; playback and button wiring happen in the activity's scroll callback.
     */
    public class VideoAdapter extends RecyclerView.e {

        public List<File> videoList;
        public VideoPlayer_DownloadActivity activity;

        @Override
        public void d(RecyclerView.a0 holder, final int position) {
            // The cast holds because e is the only place view holders are created, and it always
            // makes VideoViewHolder.
            VideoViewHolder viewHolder = (VideoViewHolder) holder;
            viewHolder.nameText.setText(videoList.get(position).getName());
            i.c.a.b.f(activity).j(videoList.get(position).getPath()).w(viewHolder.profileImage);

        }

        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.videoplay_download, parent, false);
            return new VideoViewHolder(view);
        }

        @Override
        public int a() {
            // The page count equals the list size, which g also uses to find the last index.
            return videoList.size();
        }

        public VideoAdapter(VideoPlayer_DownloadActivity videoListActivity, ArrayList<File> list) {
            videoList = list;
            activity = videoListActivity;
        }

        /**
         * Looks up each page's views once at creation; the activity finds the same IDs again on
         * the current page's view when wiring playback.
         */
        public class VideoViewHolder extends RecyclerView.a0
        {
            public PlayerView playerView;
            public ImageView shareButton;
            public ImageView whatsappButton;
            public ImageView deleteButton;
            public ImageView videoImage;
            public RelativeLayout videoLayout;
            public TextView nameText;
            public LottieAnimationView progressAnimation;
            public CircleImageView profileImage;

            public VideoViewHolder(View v) {
                super(v);
                playerView = v.findViewById(R.id.video_playerview);
                shareButton = v.findViewById(R.id.share_video);
                whatsappButton = v.findViewById(R.id.wp_video);
                deleteButton = v.findViewById(R.id.delete);
                videoImage = v.findViewById(R.id.video);
                videoLayout = v.findViewById(R.id.relayout);
                nameText = v.findViewById(R.id.name);
                progressAnimation = v.findViewById(R.id.progrress);
                profileImage = v.findViewById(R.id.civ_cap_profile);
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the field after j() makes pauseVideo and resumeVideo do nothing for this
        // instance afterwards.
        if (player != null) {
            player.j();
            player = null;
        }
    }
    @Override
    public void g(boolean playWhenReady, int playbackState) {

        // 4: playback ended
        if (playbackState == 4) {
            Log.e("vvvv.....", "......nextplay..........pos :: " + currentPosition);
            int last_pos = adapter.a() - 1;
            Log.e("vvvv.....", "......nextplay..........last_pos :: " + last_pos);
            if (last_pos != currentPosition) {
                recyclerView.m0(currentPosition + 1);
            }else {
                finish();

            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseVideo();
    }

    /**
     * Resuming is tied to onRestart, so playback resumes only after the activity was stopped and
     * restarted; a pause without a stop leaves the video paused.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        resumeVideo();
    }
    /**
     * Plays the slide-up animation on the hint view, marks the hint as shown, and hides both the
     * passed view and handupImage when the animation ends.
     */
    public void HandupAnimation(final View view) {
        Animation mAnimation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        view.startAnimation(mAnimation);
        // The repeat count is set after startAnimation, on the same Animation object that is
        // running.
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
     * Passes false to the same call resumeVideo makes with true, and swaps the icon to the play
     * image so the user can tap to continue.
     */
    public void pauseVideo() {
        if (player != null) {
            player.h0(false);
            playPauseImage.setVisibility(View.VISIBLE);


            playPauseImage.setImageResource(R.drawable.play);
        }
    }
    public void resumeVideo() {
        if (player != null) {
            player.h0(true);
            playPauseImage.setImageResource(R.drawable.pause);
        }
    }
    /**
     * Returns true when the package manager finds the named package and false when the lookup
     * throws NameNotFoundException.
     */
    public static boolean isPackageInstalled(VideoPlayer_DownloadActivity activity, String str) {
        try {
            activity.getPackageManager().getPackageInfo(str, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }
    /**
     * Sends the video to the messaging package named in setPackage; if the path does not exist the
     * method does nothing.
     */
    public void shareToWhatsApp(String path) {
        File file = new File(path);
        if (file.exists()) {

            // On API levels above LOLLIPOP the Uri comes from FileProvider with authority package
            // name plus ".provider", which must match a provider declared for this app; older
            // levels use a plain file Uri.
            Uri Photo = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? FileProvider.b(this, getPackageName() + ".provider", file) : Uri.fromFile(file);


            Intent whatsapp_intent = new Intent();
            whatsapp_intent.setAction(Intent.ACTION_SEND);
            whatsapp_intent.setPackage("com.whatsapp");
            whatsapp_intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            whatsapp_intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg2) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
            whatsapp_intent.putExtra(Intent.EXTRA_STREAM, Photo);
            whatsapp_intent.setType("video/*");


            // If no activity can handle the targeted intent, the exception is caught and a short
            // toast is shown instead.
            try {
                startActivity(whatsapp_intent);
            } catch (Exception unused) {
                Toast.makeText(this, "WhatsApp Not Installed", Toast.LENGTH_SHORT).show();
            }
            return;
        }

    }
    public void shareFile(Context mcontext, String filePath) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard type lets any app in the chooser accept the shared stream.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg2) + "\nhttps://play.google.com/store/apps/details?id=" +  mcontext.getPackageName());
        shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
        mcontext.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
    /**
     * Copies src into dst, creating the parent folders and the file first, then asks the media
     * scanner to index the copy.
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
            // Transfers from position 0 for the source's size in a single call.
            outChannel.transferFrom(inChannel, 0, inChannel.size());

            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(dst)));
            SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);

            // Two independent 50% draws must both come up 0, so each copy has a 1 in 4 chance of
            // reaching the rate dialog, and then only while MainActivity.adShown is false and
            // "firsttime" is below 1.
            int random = new Random().nextInt(2);

            if (random == 0) {

                if (!MainActivity.adShown) {
                    if (new Random().nextInt(2) == 0 && mPrefs.getInt("firsttime", 0) < 1) {

                        RateDialog rateDialog = new RateDialog(this);
                        rateDialog.show();

                        // Setting the shared flag stops later copies in the process from showing
                        // the dialog again.
                        MainActivity.adShown = true;

                    }
                }
            }
        } finally {
            if (inChannel != null)
                inChannel.close();
            if (outChannel != null)
                outChannel.close();
        }
    }

    /**
     * Builds a native ad loader for AdConfig.rewardedAdUnitId, attaches AdmobNativeAdListener for
     * loaded ads and AdmobFailedAdListener for failures, then sends one request.
     */
    public static void loadNativeAd(VideoPlayer_DownloadActivity activity) {

        d adLoader = null;
        String adUnitId = AdConfig.rewardedAdUnitId;
        Context context = activity;
        i.d.b.b.g2.d.o(context, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        if (clientApi == null) {
            throw null;
        }
        um2 loaderBuilder = new dm2(clientApi, context, adUnitId, adapterCreator).b(context, false);


        AdmobNativeAdListener nativeAdListener = new AdmobNativeAdListener(activity);


        // Each remote step catches RemoteException, logs it and continues with the next step
        // rather than stopping the method.
        try {
            loaderBuilder.N6(new i5(nativeAdListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to add google native ad listener", e);
        }
        AdmobFailedAdListener failListener = new AdmobFailedAdListener(activity);

        try {
            loaderBuilder.a6(new el2(failListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(context, loaderBuilder.Z6());
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to build AdLoader.", e);

        }
        to2 requestBuilder = new to2();
        // The request builder's d list gets this fixed string before the request is created from
        // it.
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        final qo2 adRequest = new qo2(requestBuilder);


        try {
            adLoader.b.I6(ml2.a(adLoader.a, adRequest));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to load ad.", e);

        }
    }

    /**
     * Registers the gl_small asset views on adView, fills them from the loaded ad and binds it.
     * Missing body or call-to-action texts hide their views as INVISIBLE, keeping their space.
     */
    public void populateUnifiedNativeAdView(k_2 nativeAd, UnifiedNativeAdView adView) {
        Outline.populateAdView(nativeAd, adView);
    }
    /**
     * From here on each listener override forwards its arguments unchanged to the matching d1
     * method with this activity; only g above adds behaviour of its own.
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

    /**
     * Like the forwards above, this adds nothing beyond handing the timeline and reason to d1.
     */
    @Override
    public void z(p1 timeline, int reason) {
        d1.o(this, timeline, reason);
    }
}
