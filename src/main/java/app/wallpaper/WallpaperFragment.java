/*
 * Shows one category's wallpapers in a two-column grid with a native ad cell after every six
 * wallpapers, loading pages from the server as the user scrolls. G builds the views and the
 * blocking dialog, reads the category from the arguments and fetches the first page.
 * fetchWallpapers, GridWallpaperListCallback and PaginationScrollListener share the page counters,
 * isLoading and isLastPage through this fragment's public fields. The adapter maps grid positions
 * to list indexes around the ad cells, and each ad holder requests its own ad when it is created.
 */
package app.wallpaper;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.ads.NativeAdLayout;
import com.dortenix.likevideostatusdownloader.Model.APIClient;
import com.dortenix.likevideostatusdownloader.Model.Tokan;
import com.dortenix.likevideostatusdownloader.Model.WallDatum;
import com.dortenix.likevideostatusdownloader.R;
import com.dortenix.likevideostatusdownloader.Ui.Splash_Activity;
import com.dortenix.likevideostatusdownloader.Wallpaper.Image_ViewActivity;

import app.media.AdConfig;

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

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperFragment extends Fragment {
    public View rootView;
    public String categoryId;
    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public LottieAnimationView loadingAnimation;
    /**
     * Blocking load dialog, made non-cancelable in G and shown by the scroll listener before each
     * later page.
     */
    public Dialog d;

    /**
     * Number of the last page requested, 0 before any request; it is passed to Image_ViewActivity
     * on a click.
     */
    public int currentPage = 0;
    /**
     * Most recently received page, replaced by each response.
     */
    public List<WallDatum> wallpapers = new ArrayList<>();

    public WallpaperFragment() {
    }

    @Override
    public void B(Bundle savedInstanceState) {
        super.B(savedInstanceState);
    }


    public LinearLayoutManager layoutManager;
    /**
     * Set from each response as currentPage == totalPages; once it is true, the scroll listener
     * stops fetching.
     */
    public boolean isLastPage = false;
    public boolean isLoading = false;
    /**
     * Page size from the server; the scroll listener waits until the grid holds at least this many
     * cells.
     */
    public int recordsPerPage = 0;
    /**
     * This field and pageTotal both get the server's page count; totalPages is read by the scroll
     * listener and passed to Image_ViewActivity.
     */
    public Integer totalPages;
    public Integer pageTotal;
    /**
     * Latest loaded native ad, shared by every ad cell and replaced by NativeAdLoadedListener.
     */
    public i.d.b.c.a.u.k_2 nativeAd;

    @Override
    public View G(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wallpaper, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        loadingAnimation = (LottieAnimationView) rootView.findViewById(R.id.progress);
        d = new Dialog(i());
        d.setContentView(R.layout.dataload);
        d.getWindow().setGravity(Gravity.CENTER);
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.setCancelable(false);

        // The arguments must hold the category under "catInt"; with no arguments this line throws.
        Bundle mArgs = h_3;
        categoryId = mArgs.getString("catInt");

        adapter = new WallpaperAdapter(i());


        // No span lookup is set here, so ad cells take one column like wallpapers.
        layoutManager = new GridLayoutManager(n(), 2);


        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.h(new PaginationScrollListener(this));
        currentPage = 0;
        // true takes the replacing path, so the first page becomes the adapter's list.
        fetchWallpapers(true);
        // The request is asynchronous, so on a fresh fragment wallpapers is still empty here and
        // the animation shows until the callback hides it.
        if (wallpapers.isEmpty()) {
            loadingAnimation.setVisibility(View.VISIBLE);
        } else {
            loadingAnimation.setVisibility(View.GONE);
        }

        return rootView;
    }

    /**
     * Two steps: a token request, then the page request with that token. true replaces adapter
     * items, false appends them. If either step fails, the loading views close and the next scroll
     * asks for the same page again.
     */
    public void fetchWallpapers(final boolean shuff) {
        this.isLoading = true;
        // Incremented before the request; a failed request takes it back.
        currentPage++;
        APIClient.getWallpaperTokan().Tokan_Url().enqueue(new Callback<Tokan>() {
            @Override
            public void onResponse(Call<Tokan> call, Response<Tokan> response) {
                if (response.code() == 200) {
                    // The second request is sent only after a 200 response, with the token
                    // prefixed by "Bearer ". currentPage is read when the token arrives, not when
                    // fetchWallpapers was called.
                    String token = "Bearer " + response.body().tokan;
                    APIClient.getWallpaperTokan().Wallpaper(token, String.valueOf(currentPage), categoryId)
                            .enqueue(new GridWallpaperListCallback(WallpaperFragment.this, shuff));
                }
            }

            @Override
            public void onFailure(Call<Tokan> call, Throwable t) {
                isLoading = false;
                currentPage--;
                loadingAnimation.setVisibility(View.GONE);
                if (d.isShowing()) d.dismiss();
            }
        });
    }


    /**
     * Grid adapter over items whose cell count and view types insert one ad cell after every six
     * wallpapers. Example: 12 items give 14 cells, with ads at positions 6 and 13.
     */
    public class WallpaperAdapter extends RecyclerView.e<RecyclerView.a0> {
        // outer fragment, reachable from the ad listeners
        public final WallpaperFragment fragment = WallpaperFragment.this;
        public List<WallDatum> items = new ArrayList<>();
        public Context context;

        public WallpaperAdapter(Context context) {
            this.context = context;
        }

        /**
         * View type 1 builds an ad holder and any other type a wallpaper holder. Each new
         * AdViewHolder requests an ad in its constructor, so ads are requested per holder created,
         * not per bind.
         */
        @Override
        public RecyclerView.a0 e(ViewGroup parent, int i) {
            RecyclerView.a0 holder = null;
            switch (i) {
                default:
                    View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_wallpaper, parent, false);
                    holder = new WallpaperViewHolder(layoutView);
                    break;
                case 1: {
                    View adLayoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_ads_layout, parent, false);
                    holder = new AdViewHolder(adLayoutView);
                    break;
                }
            }

            return holder;
        }

        // every seventh position holds an ad
        @Override
        public int c(int position) {
            int viewType = 0;
            // Positions 6, 13, 20 and so on are ads; position 0 is checked separately but gets the
            // same result as the general case.
            if (position == 0) {
                viewType = 0;
            } else if ((position % 7) == 6) {
                viewType = 1;
            } else {
                viewType = 0;
            }
            return viewType;
        }

        @Override
        public void d(RecyclerView.a0 holder, int position) {

            if (holder instanceof WallpaperViewHolder) {
                // Example: position 8 has one ad cell before it, so it shows items[7].
                WallpaperViewHolder viewunitHolder = (WallpaperViewHolder) holder;
                // items is indexed by adapter position less the ad cells before it.
                viewunitHolder.setData(position - position / 7);
            } else if (holder instanceof AdViewHolder) {
                // the ad is requested when the holder is created
            }


        }


        // one ad cell after every six wallpapers
        @Override
        public int a() {
            // Example: 20 items give 23 cells. With n items, exactly n/6 ad positions fall inside
            // this count, so every wallpaper cell maps to a valid index in items.
            return items.size() + items.size() / 6;
        }


        public class WallpaperViewHolder extends RecyclerView.a0 {
            public TextView titleView;
            public ImageView thumbView;

            public WallpaperViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.tv_audio_title);
                thumbView = view.findViewById(R.id.imageItem);
            }

            /**
             * position is already the index into items, corrected for ads. The listener on a_5 is
             * replaced on each bind, so it captures the current index.
             */
            public void setData(final int position) {
                i.c.a.b.e(context)
                        .j(items.get(position).small)
                        .w(thumbView);

                titleView.setText(items.get(position).title);
                a_5.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String title = items.get(position).getTitle();

                        // The whole items list is turned into a string here and stored below under
                        // "MyObject" in the "yourPrefsKey" preferences with commit, which writes
                        // synchronously.
                        String m = new i.d.e.j_2().f(items);

                        Intent i = new Intent(context, Image_ViewActivity.class);
                        // "pos" is the wallpaper's place in items, ad cells not counted.
                        i.putExtra("pos", position);
                        i.putExtra("currentpage", currentPage);
                        i.putExtra("totalpage", totalPages);
                        i.putExtra("c_id", categoryId);
                        i.putExtra("down", 1);
                        i.putExtra("name", title);
                        context.startActivity(i);
                        SharedPreferences sharedPref = context.getSharedPreferences("yourPrefsKey", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putString("MyObject", m);
                        editor.commit();

                    }
                });
            }
        }


        /**
         * One ad cell, whose visible layout AdFailedListener and NativeAdLoadedListener switch
         * between the fallback and the loaded ad.
         */
        public class AdViewHolder extends RecyclerView.a0 {
            // outer adapter, reachable from the ad listeners
            public final WallpaperAdapter adapter = WallpaperAdapter.this;
            public final View view;
            public FrameLayout adPlaceholder;
            public FrameLayout tempBigLayout;
            public CardView adCard;
            public Space space;
            public NativeAdLayout nativeAdContainer;

            public AdViewHolder(View view) {
                super(view);
                space = view.findViewById(R.id.space);
                adPlaceholder = view.findViewById(R.id.fl_adplaceholder);
                adCard = view.findViewById(R.id.cart_ad);
                tempBigLayout = view.findViewById(R.id.lytTempBig);
                nativeAdContainer = view.findViewById(R.id.native_ad_container);

                this.view = view;


                // Spacer height is a fifth of the screen height, e.g. 1920 px gives 384 px.
                ViewGroup.LayoutParams lay = space.getLayoutParams();
                lay.height = Splash_Activity.screenHeight / 5;
                lay.width = ViewGroup.LayoutParams.MATCH_PARENT;
                space.setLayoutParams(lay);

                // The fallback layout shows in both cases. An ad is requested only when there is a
                // network, and the listeners later swap in the ad or keep the fallback.
                if (isNetworkAvailable(context)) {
                    tempBigLayout.setVisibility(View.VISIBLE);

                    showNativeAd();
                } else {
                    tempBigLayout.setVisibility(View.VISIBLE);

                }

            }

            /**
             * Any exception from the connectivity lookup counts as offline.
             */
            private boolean isNetworkAvailable(Context context) {
                NetworkInfo activeNetworkInfo;
                try {
                    activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                            .getActiveNetworkInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    activeNetworkInfo = null;
                }
                return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            }

            /**
             * Builds an ad loader for AdConfig.bannerAdUnitId with a loaded listener and a failed
             * listener, both bound to this holder, then sends one request. Each step that throws
             * RemoteException is logged, and the method goes on to the next step.
             */
            private void showNativeAd() {
                String AD_UNIT_ID = AdConfig.bannerAdUnitId;
                i.d.b.b.g2.d.o(context, "context cannot be null");
                xl2 adClient = gm2.j.b;
                sa adapterCreator = new sa();
                um2 loaderBuilder = new dm2(adClient, context, AD_UNIT_ID, adapterCreator).b(context, false);
                NativeAdLoadedListener loadedListener = new NativeAdLoadedListener(this);
                try {
                    loaderBuilder.N6(new i5(loadedListener));
                } catch (RemoteException e) {
                    i.d.b.c.b.l.f.A2("Failed to add google native ad listener", e);
                }
                AdFailedListener failedListener = new AdFailedListener(this);
                try {
                    loaderBuilder.a6(new el2(failedListener));
                } catch (RemoteException e) {
                    i.d.b.c.b.l.f.A2("Failed to set AdListener.", e);
                }
                i.d.b.c.a.d adLoader = null;
                try {
                    adLoader = new i.d.b.c.a.d(context, loaderBuilder.Z6());
                } catch (RemoteException e) {
                    i.d.b.c.b.l.f.u2("Failed to build AdLoader.", e);
                }
                to2 requestBuilder = new to2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                qo2 request = new qo2(requestBuilder);
                try {
                    adLoader.b.I6(ml2.a(adLoader.a, request));
                } catch (RemoteException e) {
                    i.d.b.c.b.l.f.u2("Failed to load ad.", e);
                }
            }

        }
    }
}
