// Stand-in for AndroidX's FragmentPagerAdapter (obfuscated as h.l.a.q_2): pages are fragments
// from l(position), added to the pager through the fragment manager under the tag
// "android:switcher:<pager id>:<position>", detached when they leave the pager's window.
package h.l.a;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class q_2 extends h.y.a.a {
    private final j_2 pageFragmentManager;

    public q_2(j_2 fm) {
        this.pageFragmentManager = fm;
    }

    public q_2(j_2 fm, int behavior) {
        this(fm);
    }

    /** getItem: a new fragment for this page. */
    public abstract Fragment l(int position);

    @Override
    public Object f(ViewGroup container, int position) {
        k_2 manager = (k_2) pageFragmentManager;
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = manager.b(tag);
        if (fragment != null) {
            manager.attachFragment(fragment);
        } else {
            fragment = l(position);
            manager.addFragment(fragment, tag, container.getId(), container);
        }
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        ((k_2) pageFragmentManager).detachFragment((Fragment) object);
    }

    @Override
    public boolean g(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
