package com.dortenix.likevideostatusdownloader.Wallpaper;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.dortenix.likevideostatusdownloader.Model.WallDatum;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;

import app.media.AdConfig;
import app.wallpaper.AdmobNativeAdFailedListener;
import app.wallpaper.AdmobNativeAdLoadedListener;
import app.wallpaper.DownloadImageClickListener;
import app.wallpaper.FbSmallNativeAdListener;
import app.wallpaper.ImageOptionsClickListener;
import app.wallpaper.ImageViewScrollListener;
import app.wallpaper.InnerHomeWallpaperClickListener;
import app.wallpaper.InnerLockWallpaperClickListener;
import app.wallpaper.InnerBothWallpaperClickListener;
import app.wallpaper.ShareImageClickListener;
import app.wallpaper.WhatsappShareClickListener;
import app.util.Outline;

import h.b.k.h_2;
import h.r.d.u;

import i.d.b.c.a.u.k_2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen wallpaper viewer over the list WallpaperFragment stored under "MyObject": swipe
 * between wallpapers (further pages load near the end), set one as home screen, lock screen or
 * both, download it to Download/<appName>, share it, or share it to WhatsApp.
 */
public class Image_ViewActivity extends h_2 {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public WallpaperViewAdapter adapter;
    /**
     * Every wallpaper so far; wallData holds only the last page fetched here.
     */
    public ArrayList<WallDatum> wallpapers;
    public List<WallDatum> wallData;
    /**
     * Index of the wallpaper on screen, in wallpapers.
     */
    public int initialPosition;
    public int currentPage, totalPages;
    public int pageSize = 20;
    public String wallpaperCategory;
    public boolean isLoading = false;
    public boolean isFinished = false;
    public String imageUrl, currentTitle;
    public TextView titleView;
    public ImageView backButton;
    public View downloadButton, setButton, shareButton, whatsappButton;
    public Dialog setDialog;
    public View setHomeButton, setLockButton, setBothButton;
    public FrameLayout adPlaceholder, tempLayout;
    public NativeAdLayout nativeAdContainer;
    public RelativeLayout adsBottomLayout;
    public NativeBannerAd nativeBannerAd;
    public LinearLayout adLayout;
    public k_2 nativeAdLoader;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);

        // The list comes from shared preferences; "pos" indexes this same list.
        String str = getSharedPreferences("yourPrefsKey", MODE_PRIVATE).getString("MyObject", "");
        i.d.e.j_2 gson = new i.d.e.j_2();
        wallpapers = (ArrayList<WallDatum>) gson.b(str, new com.google.gson.reflect.TypeToken<List<WallDatum>>() {
        }.getType());

        initialPosition = getIntent().getIntExtra("pos", 0);
        currentPage = getIntent().getIntExtra("currentpage", 0);
        totalPages = getIntent().getIntExtra("totalpage", 0);
        wallpaperCategory = getIntent().getStringExtra("c_id");
        // The grid may already hold the last page.
        isFinished = currentPage >= totalPages;

        recyclerView = findViewById(R.id.recyclerview);
        titleView = findViewById(R.id.tv_title);
        backButton = findViewById(R.id.iv_back);
        downloadButton = findViewById(R.id.wall_download);
        setButton = findViewById(R.id.wall_set);
        shareButton = findViewById(R.id.wall_share);
        whatsappButton = findViewById(R.id.wall_whatsapp);
        titleView.setText(getIntent().getStringExtra("name"));

        // The set-wallpaper dialog; its three buttons are bound per image when it is shown.
        setDialog = new Dialog(this);
        setDialog.setContentView(R.layout.set_wallpaper_dialog);
        setHomeButton = setDialog.findViewById(R.id.set_home);
        setLockButton = setDialog.findViewById(R.id.set_lock);
        setBothButton = setDialog.findViewById(R.id.set_both);

        // One wallpaper fills the list; the snap helper settles on one page per swipe.
        layoutManager = new LinearLayoutManager(RecyclerView.HORIZONTAL, false);
        new u().a(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps its own copy: WallpaperListCallback appends each new page to both.
        adapter = new WallpaperViewAdapter(new ArrayList<>(wallpapers));
        recyclerView.setAdapter(adapter);
        recyclerView.h(new ImageViewScrollListener(this));
        recyclerView.j0(initialPosition);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        downloadButton.setOnClickListener(new DownloadImageClickListener(this));
        setButton.setOnClickListener(new ImageOptionsClickListener(this));
        shareButton.setOnClickListener(new ShareImageClickListener(this));
        whatsappButton.setOnClickListener(new WhatsappShareClickListener(this));

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        nativeAdContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
        // Offline: only tempLayout is shown. Online: the bottom ad area is shown and a native
        // banner load starts; on its failure FbSmallNativeAdListener turns to AdMob.
        if (!isNetworkAvailable) {
            tempLayout.setVisibility(View.VISIBLE);
        } else {
            adsBottomLayout.setVisibility(View.VISIBLE);
            nativeBannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            nativeBannerAd.setAdListener(new FbSmallNativeAdListener(this));
            nativeBannerAd.loadAd();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (setDialog.isShowing()) {
            setDialog.dismiss();
        }
    }

    public boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Shares the saved file through a chooser.
     */
    public void shareImage(File file) {
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application Click the link to Download now :-\n\n" + "\"https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    /**
     * Shares the saved file to WhatsApp only.
     */
    public void shareToWhatsApp(File file) {
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", file);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("image/*");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application  Click the link to Download now :-\n\n" + "\"https://play.google.com/store/apps/details?id=" + getPackageName());
        sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sendIntent.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(sendIntent, "Share using"));
    }

    /**
     * The AdMob fallback after a Facebook failure. A RemoteException at any step is logged and
     * the later steps still run.
     */
    public static void loadGoogleNativeAd(Image_ViewActivity activity) {
        AdConfig.loadGoogleNativeAd(activity, new AdmobNativeAdLoadedListener(activity), new AdmobNativeAdFailedListener(activity));
    }

    /**
     * Fills a gl_small view with the ad's icon, headline, body and call to action.
     */
    public void populateUnifiedNativeAdView(k_2 nativeAd, UnifiedNativeAdView adView) {
        Outline.populateAdView(nativeAd, adView);
    }

    /**
     * Downloads imageUrl to Download/<appName>/<currentTitle>.jpg, the file the click listeners
     * look for, behind the progress dialog. The subclasses act on the saved file in onSaved.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        // outer activity, reachable from the wallpaper listeners
        public final Image_ViewActivity activity = Image_ViewActivity.this;
        public final File file;
        public Dialog dialog;
        public TextView tvProgress;

        public DownloadTask() {
            String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/" + Splash_Activity.appName;
            file = new File(folder, currentTitle + ".jpg");
            dialog = new Dialog(Image_ViewActivity.this);
            dialog.setContentView(R.layout.down_progress);
            dialog.setCancelable(false);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            tvProgress = dialog.findViewById(R.id.progress_text);
        }

        @Override
        public void onPreExecute() {
            dialog.show();
        }

        @Override
        public String doInBackground(String... urls) {
            file.getParentFile().mkdirs();
            try {
                URLConnection connection = new URL(urls[0]).openConnection();
                connection.connect();
                int fileLength = connection.getContentLength();
                InputStream input = new BufferedInputStream(connection.getInputStream(), 8192);
                OutputStream output = new FileOutputStream(file);
                byte[] data = new byte[1024];
                long total = 0;
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Progress only when the server sent a length.
                    if (fileLength > 0) {
                        publishProgress((int) ((total * 100) / fileLength) + " %");
                    }
                    output.write(data, 0, count);
                }
                output.close();
                input.close();
                return file.getAbsolutePath();
            } catch (Exception e) {
                Log.e("ImageView", "download failed: " + e.getMessage());
                // A partial file would count as downloaded, so it is removed.
                file.delete();
                return null;
            }
        }

        @Override
        public void onProgressUpdate(String... progress) {
            tvProgress.setText(progress[0]);
        }

        @Override
        public void onPostExecute(String path) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            if (path == null) {
                Toast.makeText(Image_ViewActivity.this, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            // Asks the media scanner to index the file so it shows up in galleries.
            sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
            onSaved(file);
        }

        public void onSaved(File savedFile) {
            Toast.makeText(Image_ViewActivity.this, "Image Download Successfully", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Downloads, then opens the set-wallpaper dialog bound to the saved file.
     */
    public class ImageDownloadTask extends DownloadTask {
        @Override
        public void onSaved(File savedFile) {
            setDialog.show();
            setHomeButton.setOnClickListener(new InnerHomeWallpaperClickListener(this, savedFile));
            setLockButton.setOnClickListener(new InnerLockWallpaperClickListener(this, savedFile));
            setBothButton.setOnClickListener(new InnerBothWallpaperClickListener(this, savedFile));
        }
    }

    /**
     * Downloads, then shares the saved file through a chooser.
     */
    public class ShareDownloadTask extends DownloadTask {
        @Override
        public void onSaved(File savedFile) {
            shareImage(savedFile);
        }
    }

    /**
     * Downloads, then shares the saved file to WhatsApp.
     */
    public class WhatsappDownloadTask extends DownloadTask {
        @Override
        public void onSaved(File savedFile) {
            shareToWhatsApp(savedFile);
        }
    }

    /**
     * One full-screen page per wallpaper.
     */
    public class WallpaperViewAdapter extends RecyclerView.e<RecyclerView.a0> {
        public List<WallDatum> wallpaperList;

        public WallpaperViewAdapter(List<WallDatum> wallpaperList) {
            this.wallpaperList = wallpaperList;
        }

        @Override
        public RecyclerView.a0 e(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_view_item, parent, false);
            return new WallpaperViewHolder(view);
        }

        @Override
        public void d(RecyclerView.a0 holder, int position) {
            i.c.a.b.e(Image_ViewActivity.this)
                    .j(wallpaperList.get(position).getLarge())
                    .w(((WallpaperViewHolder) holder).imageView);
        }

        @Override
        public int a() {
            return wallpaperList.size();
        }

        public class WallpaperViewHolder extends RecyclerView.a0 {
            public ImageView imageView;

            public WallpaperViewHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.imageView);
            }
        }
    }
}
