// Stand-in for Google Mobile Ads' AdListener (obfuscated as i.d.b.c.a.c). Every callback is empty
// by default. The stand-in SDK calls them posted on the main looper: D loaded, s(code) failed to
// load (3 = no fill), G opened, p closed. r and y (clicked, left the app) are never called.
// com.google.android.gms.ads.AdListener extends it, so the app may hand either name to the loaders.
// Note: no fields or nested types here, so the app's anonymous subclasses can still write
// fully qualified names such as i.d.b.c.a.e.
package i.d.b.c.a;

public class c {

    public void D() {
    }

    public void s(int errorCode) {
    }

    public void p() {
    }

    public void G() {
    }

    public void r() {
    }

    public void y() {
    }
}
