/*
 * Holds shared static state: ad unit and placement strings, and the RecyclerViews and adapters
 * that the gallery fragments publish so other code can reach them. loadGoogleNativeAd builds an ad
 * loader in a fixed order: first the builder, then the loaded listener, the failed listener and
 * the loader itself. It then builds a request and starts the load. The result reaches the caller
 * only through the two listeners passed in.
 */
package app.media;

import android.content.Context;
import android.os.RemoteException;

import androidx.recyclerview.widget.RecyclerView;

import i.d.b.c.a.c;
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

public class AdConfig {
    /**
     * fallbackPlacementId and currentPlacementId start null. Each carousel id is the
     * CAROUSEL_IMG_SQUARE_APP_INSTALL# prefix joined to an id when the class loads.
     */
    public static String
            interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712",
            bannerAdUnitId = "ca-app-pub-3940256099942544/2247696110",
            nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110",
            rewardedAdUnitId = "ca-app-pub-3940256099942544/2247696110",

            fallbackPlacementId,
            currentPlacementId,
            carouselPlacementId1 = "CAROUSEL_IMG_SQUARE_APP_INSTALL#" + "YOUR_PLACEMENT_ID",
            carouselPlacementId2 = "CAROUSEL_IMG_SQUARE_APP_INSTALL#" + "YOUR_PLACEMENT_ID",
            carouselPlacementId3 = "CAROUSEL_IMG_SQUARE_APP_INSTALL#" + "YOUR_PLACEMENT_ID",
            carouselPlacementId4 = "CAROUSEL_IMG_SQUARE_APP_INSTALL#" + "YOUR_PLACEMENT_ID";


    /**
     * The gallery fragments assign these each time G builds their view, so each field points at
     * the most recently built list. Before any fragment has built its view, they are null.
     */
    public static RecyclerView videoRecyclerView, imageRecyclerView;
    /**
     * These are the adapters the gallery fragments last attached. VideoGalleryFragment replaces
     * videoAdapter again on every K call.
     */
    public static RecyclerView.e imageAdapter, videoAdapter;

    /**
     * The AdMob native fallback the newer screens share after their Facebook ad failed: loads
     * rewardedAdUnitId with the screen's own loaded and failed listeners. Each RemoteException is
     * logged and the later steps still run.
     */
    public static void loadGoogleNativeAd(Context context, k_2.a loadedListener, c failedListener) {
        // Starts null and is still null afterwards if building the loader throws.
        d adLoader = null;
        i.d.b.b.g2.d.o(context, "context cannot be null");
        xl2 clientApi = gm2.j.b;
        sa adapterCreator = new sa();
        um2 loaderBuilder = new dm2(clientApi, context, rewardedAdUnitId, adapterCreator).b(context, false);
        try {
            loaderBuilder.N6(new i5(loadedListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to add google native ad listener", e);
        }
        try {
            loaderBuilder.a6(new el2(failedListener));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.A2("Failed to set AdListener.", e);
        }
        try {
            adLoader = new d(context, loaderBuilder.Z6());
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to build AdLoader.", e);
        }
        to2 requestBuilder = new to2();
        // The string is added to the request builder before qo2 is created from it.
        requestBuilder.d.add("YOUR_TEST_DEVICE_ID");
        qo2 request = new qo2(requestBuilder);
        try {
            adLoader.b.I6(ml2.a(adLoader.a, request));
        } catch (RemoteException e) {
            i.d.b.c.b.l.f.u2("Failed to load ad.", e);
        }
    }

}
