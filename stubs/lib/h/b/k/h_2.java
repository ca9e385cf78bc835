// Stand-in for AndroidX's AppCompatActivity (obfuscated as h.b.k.h_2): a plain Activity (through
// h.l.a.e, so it has the fragment manager v()) that works with any framework theme. A() is
// getDelegate, giving the h.b.k.k_2 the project uses to install its toolbar by hand.
package h.b.k;

public class h_2 extends h.l.a.e {
    private k_2 appCompatDelegateForStandIn;

    public h_2() {
    }

    /** getDelegate. */
    public k_2 A() {
        if (appCompatDelegateForStandIn == null) {
            k_2 delegate = new k_2();
            delegate.e = this;
            delegate.g_4 = getWindow();
            delegate.h_3 = getWindow().getCallback();
            delegate.l = getTitle();
            appCompatDelegateForStandIn = delegate;
        }
        return appCompatDelegateForStandIn;
    }
}
