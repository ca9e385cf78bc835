// Stand-in for AndroidX's PagerAdapter (obfuscated as h.y.a.a): the page source of
// androidx.viewpager.widget.ViewPager. c() = getCount, g = isViewFromObject,
// f = instantiateItem, a = destroyItem, e = getPageTitle.
package h.y.a;

import android.view.View;
import android.view.ViewGroup;

public abstract class a {
    public abstract int c();

    public abstract boolean g(View view, Object object);

    public Object f(ViewGroup container, int position) {
        throw new UnsupportedOperationException("instantiateItem is not implemented");
    }

    public void a(ViewGroup container, int position, Object object) {
        throw new UnsupportedOperationException("destroyItem is not implemented");
    }

    public CharSequence e(int position) {
        return null;
    }
}
