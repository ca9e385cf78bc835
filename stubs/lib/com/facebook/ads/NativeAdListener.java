// Stand-in for Facebook Audience Network's NativeAdListener. The stand-in native ads call
// onAdLoaded or onError after a load, posted on the main looper, and onAdClicked when a view
// registered as clickable is tapped. onLoggingImpression and onMediaDownloaded are never called.
package com.facebook.ads;

public interface NativeAdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
