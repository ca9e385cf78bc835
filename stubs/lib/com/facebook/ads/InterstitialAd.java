// Stand-in for Facebook Audience Network's InterstitialAd.
// loadAd(buildLoadAdConfig().withAdListener(l).build()) loads; the outcome is posted on the main
// looper: with `ads.fill` absent onError(no fill), else onAdLoaded and isAdLoaded() is true.
// show() (callable from any thread) opens a loaded ad once as a plain full-screen dialog
// (i.d.b.c.e.a.InterstitialDialog): onInterstitialDisplayed, then onInterstitialDismissed when it
// is closed (back or its Close button).
package com.facebook.ads;

import android.content.Context;

import i.d.b.c.e.a.AdFill;
import i.d.b.c.e.a.InterstitialDialog;

public class InterstitialAd implements Ad {
    private final Context context;
    private volatile boolean loaded;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        final boolean fill = AdFill.enabled("facebook");
        final InterstitialAdListener target = config.listener;
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    loaded = true;
                    if (target != null) {
                        target.onAdLoaded(InterstitialAd.this);
                    }
                } else if (target != null) {
                    target.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) {
            return false;
        }
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (!loaded) {
                    return;
                }
                loaded = false;
                InterstitialDialog.show(context, new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onInterstitialDismissed(InterstitialAd.this);
                        }
                    }
                });
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                }
            }
        });
        return true;
    }

    // The load settings: only the listener.
    public class LoadConfigBuilder {
        private InterstitialAdListener adListener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(adListener);
        }
    }

    public static class LoadConfig {
        final InterstitialAdListener listener;

        LoadConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }
}
