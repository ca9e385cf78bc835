// Stand-in for AppCompat's ActionBar (obfuscated as h.b.k.a): the base of h.b.k.s and h.b.k.v.
package h.b.k;

public abstract class a {
    /** Called on an action bar that is being replaced; nothing to release here. */
    public void h() {
    }
}
