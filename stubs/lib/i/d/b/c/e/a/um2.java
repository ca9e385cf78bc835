// Stand-in for Google Mobile Ads' internal ad-loader builder (obfuscated as i.d.b.c.e.a.um2):
// N6 keeps the native-ad-loaded listener, a6 the AdListener, Z6 builds the loader delegate.
package i.d.b.c.e.a;

import android.os.RemoteException;

public class um2 {
    private i5 loadedListener;
    private el2 adListener;

    public um2(String adUnitId) {
    }

    public void N6(i5 loadedListener) throws RemoteException {
        this.loadedListener = loadedListener;
    }

    public void a6(el2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public NativeAdLoaderDelegate Z6() throws RemoteException {
        return new NativeAdLoaderDelegate(loadedListener, adListener);
    }
}
