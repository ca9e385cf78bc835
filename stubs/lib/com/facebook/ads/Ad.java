// Stand-in for Facebook Audience Network's Ad: the ad object handed to listeners
// (NativeAd, NativeBannerAd, InterstitialAd).
package com.facebook.ads;

public interface Ad {
}
