// Stand-in for Facebook Audience Network's InterstitialAdListener. The stand-in InterstitialAd
// calls onAdLoaded or onError after a load, onInterstitialDisplayed and onInterstitialDismissed
// around a shown ad, all posted on the main looper. onAdClicked and onLoggingImpression are
// never called.
package com.facebook.ads;

public interface InterstitialAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
