// Stand-in for Facebook Audience Network's NativeAdBase: what NativeAd and NativeBannerAd share.
// loadAd() loads; the outcome reaches the listener set with setAdListener (read when the result
// runs, so setting it after loadAd works), posted on the main looper: with `ads.fill` absent
// onError(no fill), else onAdLoaded with a plain ad whose texts come from the setting
// (`headline|body|call to action`). Registered clickable views report onAdClicked.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

import i.d.b.c.e.a.AdFill;

public abstract class NativeAdBase implements Ad {
    private NativeAdListener listener;
    private boolean loaded;

    protected NativeAdBase(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final boolean fill = AdFill.enabled("facebook");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                loaded = fill;
                if (listener == null) {
                    return;
                }
                if (fill) {
                    listener.onAdLoaded(NativeAdBase.this);
                } else {
                    listener.onError(NativeAdBase.this, AdError.NO_FILL);
                }
            }
        });
    }

    public String getAdvertiserName() {
        return loaded ? AdFill.headline() : null;
    }

    public String getAdBodyText() {
        return loaded ? AdFill.body() : null;
    }

    public String getAdCallToAction() {
        return loaded ? AdFill.callToAction() : null;
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void unregisterView() {
    }

    protected void registerClicks(List<View> clickableViews) {
        if (clickableViews == null) {
            return;
        }
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAdClicked(NativeAdBase.this);
                    }
                }
            });
        }
    }
}
