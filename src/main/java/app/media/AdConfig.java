package app.media;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The ad IDs and placement IDs are shared statics. The four RecyclerView fields are overwritten by
 * each gallery fragment, so they point to the most recent views. fallbackPlacementId and
 * currentPlacementId start as null.
 */
public class AdConfig {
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


    public static RecyclerView videoRecyclerView, imageRecyclerView;
    public static RecyclerView.e imageAdapter, videoAdapter;

}
