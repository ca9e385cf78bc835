// Stand-in for Google Mobile Ads' InterstitialAd (obfuscated as i.d.b.c.a.l_2).
// a(request) loads; the result reaches the listener set with b(...) (read when the result runs,
// so setting it after a(...) works), posted on the main looper: with `ads.fill` absent s(3)
// (no fill), else D() and a.e.v() answers true. e() shows a loaded ad as a plain full-screen
// dialog (see i.d.b.c.e.a.InterstitialDialog): G() when it opens, p() when it is closed (back or
// its Close button). An ad is shown once.
package i.d.b.c.a;

import android.content.Context;

import i.d.b.c.e.a.AdFill;
import i.d.b.c.e.a.InterstitialDialog;
import i.d.b.c.e.a.uo2;

public class l_2 {
    // The internal delegate; its field e is set (non-null) once an ad has loaded.
    public final uo2 a = new uo2();
    private final Context context;
    private String adUnitId;
    private c listener;

    public l_2(Context context) {
        this.context = context;
    }

    // setAdUnitId.
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // setAdListener.
    public void b(c listener) {
        this.listener = listener;
    }

    // loadAd: the outcome is posted.
    public void a(e request) {
        final boolean fill = AdFill.enabled("google");
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                if (fill) {
                    a.e = new uo2.Loaded();
                    if (listener != null) {
                        listener.D();
                    }
                } else if (listener != null) {
                    listener.s(3);
                }
            }
        });
    }

    // show: only a loaded, not yet shown ad opens.
    public void e() {
        AdFill.post(new Runnable() {
            @Override
            public void run() {
                uo2.Loaded loaded = a.e;
                if (loaded == null || loaded.shown) {
                    return;
                }
                loaded.shown = true;
                InterstitialDialog.show(context, new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.p();
                        }
                    }
                });
                if (listener != null) {
                    listener.G();
                }
            }
        });
    }
}
