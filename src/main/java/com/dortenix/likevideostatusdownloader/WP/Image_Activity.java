/*
 * Shows image files full screen in a swipeable pager and lets the user save, share or send the
 * visible image. onCreate reads the starting path and index from the intent and requests a native
 * banner ad when a network is available. It may swap the shared static imageFiles list for
 * StatusImagesFragment's list, then binds ImagePagerAdapter and jumps to the requested index. The
 * page listener keeps imagePath and the title in step with the visible page, and the download,
 * share and send buttons all act on imagePath. copyFile does the byte copy into the Downloads
 * folder and asks the media scanner to index the result.
 */
package com.dortenix.likevideostatusdownloader.WP;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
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
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.MainActivity;

import h.b.k.h_2;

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

import app.media.AdConfig;
import app.listeners.ImageAdmobFailListener;
import app.listeners.ImageAdmobNativeAdListener;
import app.listeners.ImageFbNativeAdListener;
import app.listeners.StatusImagesFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

public class Image_Activity extends h_2 {
    /**
     * Static, so it outlives the activity. When sourceMode is 1 it is replaced by the list held in
     * StatusImagesFragment.ImageAdapter.files.
     */
    public static ArrayList<File> imageFiles = new ArrayList<>();


    public TextView titleView;
    public int position;
    public ViewPager viewPager;
    public String imagePath;
    public ImageView shareWhatsappButton, backButton, shareButton, downloadButton;
    public ImagePagerAdapter imagePagerAdapter;
    /**
     * Static and defaults to 0; only the value 1 makes onCreate replace imageFiles, and any other
     * value keeps whatever list was stored there before.
     */
    public static int sourceMode;

    public NativeBannerAd bannerAd;
    public k_2 nativeAd;
    public LinearLayout bannerContainer;
    public RelativeLayout adsBottomLayout;
    public FrameLayout adPlaceholder, tempLayout;
    public NativeAdLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_activity);
        Intent i = getIntent();
        imagePath = i.getStringExtra("Pic");
        // A missing "pos" gives 0; the index must be valid for imageFiles, because the title setup
        // calls imageFiles.get(position) and throws otherwise.
        position = i.getIntExtra("pos", 0);

        adPlaceholder = findViewById(R.id.fl_adplaceholder);
        tempLayout = findViewById(R.id.lytTemp);
        adContainer = findViewById(R.id.native_ad_container);
        adsBottomLayout = findViewById(R.id.ads_bottom);
        final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isNetworkAvailable = (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected() && connectivityManager.getActiveNetworkInfo().isAvailable());
        // Offline shows the temporary layout and requests no ad; online reveals the bottom ad area
        // and starts a banner load whose outcome goes to ImageFbNativeAdListener.
        if (!isNetworkAvailable) {
            tempLayout.setVisibility(View.VISIBLE);
        } else {
            /*load facebook native ad here*/
            adsBottomLayout.setVisibility(View.VISIBLE);
            bannerAd = new NativeBannerAd(this, AdConfig.carouselPlacementId4);
            ImageFbNativeAdListener adListener = new ImageFbNativeAdListener(this);

            // assign listener
            bannerAd.setAdListener(adListener);

            // request ad
            bannerAd.loadAd();
        }


        shareButton = findViewById(R.id.iv_share);
        shareWhatsappButton = findViewById(R.id.iv_share_wp);
        downloadButton = findViewById(R.id.iv_down);

        // The swap happens before the adapter is created and before the title is set, so both read
        // the fragment's list rather than the earlier one.
        if (sourceMode == 1) {
            imageFiles = StatusImagesFragment.ImageAdapter.files;
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName + "/" + imageFiles.get(position).getName());
        }
        imagePagerAdapter = new ImagePagerAdapter(Image_Activity.this);
        titleView = findViewById(R.id.tv_title);

        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The source is imagePath, which the page listener updates, so after a swipe the
                // saved file is the one on screen; for "/a/b/pic.jpg" the target is
                // Downloads/<appName>/pic.jpg, because File collapses the doubled separator.
                final File[] files = {null};
                files[0] = new File(imagePath);
                String uri = files[0].toString();
                String name = files[0].getName().toString();
                files[0] = new File(uri);
                File newFile = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName + File.separator + File.separator + name);
                // An existing file of the same name is never overwritten; only a toast is shown.
                if (newFile.exists()) {
                    Toast.makeText(Image_Activity.this, "Image Alrady Exits.", Toast.LENGTH_SHORT).show();
                } else {
                    try {
                        File fileOutDirectory = new File(Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName + File.separator + File.separator + name);

                        // newFile and fileOutDirectory name the same path, so deleting newFile on
                        // IOException removes the partial or empty copy.
                        copyFile(files[0], fileOutDirectory, Image_Activity.this);

                        Toast.makeText(Image_Activity.this, "Picture Saved Successfully.", Toast.LENGTH_SHORT).show();

                    } catch (IOException e) {
                        newFile.delete();
                        e.printStackTrace();
                    }

                }

            }
        });

        viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(imagePagerAdapter);
        // The adapter is set first so that the pager has pages when the start index is selected.
        viewPager.setCurrentItem(position);
        titleView.setText(imageFiles.get(position).getName());


        // Of the three callbacks only c(int) does work: it sets the title and imagePath from the
        // file at the position it receives, which the download and share handlers then read.
        viewPager.b(new ViewPager.i_2() {
            @Override
            public void a(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void b(int state) {

            }

            @Override
            public void c(int position) {

                titleView.setText(imageFiles.get(position).getName());
                imagePath = imageFiles.get(position).getPath();

                if (sourceMode == 1) {
                    File file = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DOWNLOADS) + "/" + MainActivity.appName + "/" + imageFiles.get(position).getName());
                }


            }


        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Uri uri;
                File file = new File(imagePath);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                    uri = Uri.parse("file://" + imagePath);
                } else {
                    uri = FileProvider.b(Image_Activity.this, getPackageName() + ".provider", file);

                }
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application " +
                        " Click the link to Download now" + "\n\n" +
                        "\n https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                shareIntent.setType("text/plain");
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(shareIntent, "Share image"));

            }
        });
        shareWhatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lookup throws NameNotFoundException when the package is absent, leaving the
                // flag false and leading to the not-installed toast.
                boolean isWAppInstalled = false;
                try {
                    getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    isWAppInstalled = true;
                } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                }
                if (isWAppInstalled) {
                    Uri uri;
                    File file = new File(imagePath);
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
                        uri = Uri.parse("file://" + imagePath);
                    } else {
                        uri = FileProvider.b(Image_Activity.this, getPackageName() + ".provider", file);

                    }

                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "\nTry this awesome application " +
                            " Click the link to Download now" + "\n\n" +
                            "\n https://play.google.com/store/apps/details?id=" + getPackageName());
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
                    shareIntent.setType("text/plain");
                    shareIntent.setType("image/*");
                    // setPackage limits delivery to that package, so no chooser appears; if it
                    // still has no matching activity, ActivityNotFoundException is caught and
                    // reported by toast.
                    shareIntent.setPackage("com.whatsapp");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    try {
                        startActivity(shareIntent);
                    } catch (ActivityNotFoundException ex) {
                        Toast.makeText(Image_Activity.this, "whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(Image_Activity.this, "WhatsApp is not currently installed on your phone", Toast.LENGTH_SHORT).show();

                }
            }
        });


    }

    /**
     * Static, and takes the activity, which serves as context and is passed to both listeners.
     * Listeners are attached to the builder before the loader is built, then a request is built
     * and loaded; each step catches its own RemoteException, logs it and goes on to the next.
     */
    public static void loadNativeAd(Image_Activity activity) {
        d adLoader = null;
        String adUnitId = AdConfig.rewardedAdUnitId;
        i.d.b.b.g2.d.o(activity, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 loaderBuilder = new dm2(clientApi, activity, adUnitId, adapterCreator).b(activity, false);
        ImageAdmobNativeAdListener nativeAdListener = new ImageAdmobNativeAdListener(activity);
        try {
            loaderBuilder.N6(new i5(nativeAdListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to add google native ad listener", e);
        }
        ImageAdmobFailListener failListener = new ImageAdmobFailListener(activity);
        try {
            loaderBuilder.a6(new el2(failListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(activity, loaderBuilder.Z6());
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to build AdLoader.", e);
        }
        to2 requestBuilder = new to2();
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        qo2 request = new qo2(requestBuilder);
        try {
            adLoader.b.I6(ml2.a(adLoader.a, request));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to load ad.", e);
        }
    }


    /**
     * Pages come from the static imageFiles list, one inflated show_pic view per file, and the
     * inflated view itself is the page key handed back to the pager.
     */
    public class ImagePagerAdapter extends h.y.a.a {

        public Context context;
        public LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int c() {
            return imageFiles.size();
        }

        @Override
        public boolean g(View view, Object object) {
            // Matches because f returns the inflated view itself as its key object.
            return view == object;
        }

        @Override
        public Object f(ViewGroup container, int position) {
            View viewLayout = inflater.inflate(R.layout.show_pic, container, false);

            ImageView imageView = viewLayout.findViewById(R.id.imageView);

            i.c.a.b.e(context)
                    .j(imageFiles.get(position).getPath())
                    .w(imageView);

            container.addView(viewLayout);
            return viewLayout;
        }


        @Override
        public void a(ViewGroup container, int position, Object object) {
            // The cast requires show_pic's root view to be a LinearLayout; any other root type
            // would make page removal throw ClassCastException.
            container.removeView((LinearLayout) object);
        }
    }


    /**
     * Creates missing parent directories and the output file, copies the input's bytes, broadcasts
     * a media scan for the output, then closes both channels; any exception closes the open
     * channels and is rethrown.
     */
    public void copyFile(File inputFile, File outputFile, Activity ctx) throws IOException {
        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }
        if (!outputFile.exists()) {
            // A failed copy closes both channels and throws IOException to the caller, which
            // deletes the output.
            outputFile.createNewFile();
        }
        // The input is opened before the output stream; a missing input throws
        // FileNotFoundException here, after the empty output file was already created, and the
        // caller's IOException handler deletes it.
        FileChannel inChannel = new FileInputStream(inputFile).getChannel();
        try {
            FileChannel outChannel = new FileOutputStream(outputFile).getChannel();
            try {
                // Writes from position 0 of the output, asking for inputFile.length() bytes; for a
                // 2048-byte image the call asks for 2048 bytes into a file that FileOutputStream
                // has truncated to empty.
                outChannel.transferFrom(inChannel, 0, inputFile.length());
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(outputFile);
                mediaScanIntent.setData(contentUri);
                ctx.sendBroadcast(mediaScanIntent);
                if (inChannel != null) {
                    inChannel.close();
                }
                outChannel.close();
            } catch (Exception e) {
                outChannel.close();
                throw e;
            }
        } catch (Exception e) {
            inChannel.close();
            throw e;
        }
    }
}
