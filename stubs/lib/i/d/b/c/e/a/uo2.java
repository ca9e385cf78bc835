// Stand-in for Google Mobile Ads' internal interstitial delegate (obfuscated as
// i.d.b.c.e.a.uo2), read by the app through i.d.b.c.a.l_2.a. Its field e stays null until an ad
// has loaded; then e.v() (isLoaded) answers true until the ad has been shown.
package i.d.b.c.e.a;

import android.os.RemoteException;

public class uo2 {
    public Loaded e;

    public static class Loaded {
        public boolean shown;

        public boolean v() throws RemoteException {
            return !shown;
        }
    }
}
