// Stand-in for AndroidX's FragmentManager (obfuscated as h.l.a.j_2): the abstract view of
// h.l.a.k_2, with findFragmentByTag as b(String).
package h.l.a;

import androidx.fragment.app.Fragment;

public abstract class j_2 {
    /** findFragmentByTag: an added fragment with this tag, or null. */
    public abstract Fragment b(String tag);
}
