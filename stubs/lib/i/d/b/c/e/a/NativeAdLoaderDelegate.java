// Stand-in for Google Mobile Ads' internal ad-loader delegate (the type of i.d.b.c.a.d.b): I6
// loads one native ad. The outcome is posted on the main looper: with `ads.fill` absent the
// AdListener gets s(3) (no fill; com.google.android.gms.ads.AdListener turns it into
// onAdFailedToLoad(3)); with it set the loaded listener gets a plain ad (a5) with the setting's texts.
package i.d.b.c.e.a;

import android.os.RemoteException;

public class NativeAdLoaderDelegate {
    private final i5 loadedListener;
    private final el2 adListener;

    public NativeAdLoaderDelegate(i5 loadedListener, el2 adListener) {
        this.loadedListener = loadedListener;
        this.adListener = adListener;
    }

    public void I6(AdRequestParcel request) throws RemoteException {
        final boolean fill = AdFill.enabled("google");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (fill && loadedListener != null && loadedListener.listener != null) {
                    loadedListener.listener.l(new a5(AdFill.headline(), AdFill.body(), AdFill.callToAction()));
                } else if (!fill && adListener != null && adListener.listener != null) {
                    adListener.listener.s(3);
                }
            }
        });
    }
}
