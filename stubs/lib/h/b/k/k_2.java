// Stand-in for AppCompat's AppCompatDelegateImpl (obfuscated as h.b.k.k_2): holds the host (e),
// the support action bar (j), the menu inflater cache (k), the title (l), the window's original
// callback (h_3) and the window (g_4). This stand-in never makes a window-decor action bar.
package h.b.k;

import android.view.Window;

public class k_2 {
    public Object e;
    public a j;
    public Object k;
    public CharSequence l;
    public Window.Callback h_3;
    public Window g_4;

    /** ensureSubDecor: the framework window is already set up; nothing to do. */
    public void F() {
    }

    /** invalidateOptionsMenu: no menus are used through the action bar here. */
    public void g() {
    }
}
