// Stand-in for Material's TabLayout: a horizontally scrolling strip with one clickable tab view
// per entry of c_3 (tabs are g_2, made by h() and added by a(tab, select)). setupWithViewPager
// replaces the tabs by one per page title of the pager's adapter and binds both ways: a tab click
// sets the pager's page, a page change selects the tab (through h_2, the page listener).
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TabLayout extends HorizontalScrollView {

    /** Tab: a(text) sets its text. */
    public static class g_2 {
        private final TabLayout owningTabLayout;
        private CharSequence tabText;
        private TextView tabView;

        g_2(TabLayout owner) {
            this.owningTabLayout = owner;
        }

        public g_2 a(CharSequence text) {
            tabText = text;
            if (tabView != null) {
                tabView.setText(text);
            }
            return this;
        }

        public CharSequence getText() {
            return tabText;
        }

        public int getPosition() {
            return owningTabLayout.c_3.indexOf(this);
        }
    }

    /** TabLayoutOnPageChangeListener: selects the tab of the selected page. */
    public static class h_2 implements ViewPager.i_2 {
        private final WeakReference<TabLayout> tabLayoutRef;

        public h_2(TabLayout tabLayout) {
            this.tabLayoutRef = new WeakReference<>(tabLayout);
        }

        /**
         * Scroll offsets are ignored, since this stub draws no indicator. Material's listener
         * slides its indicator and the tab strip with them.
         */
        @Override
        public void a(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void b(int state) {
        }

        @Override
        public void c(int position) {
            TabLayout tabLayout = tabLayoutRef.get();
            if (tabLayout != null) {
                tabLayout.selectTabAt(position);
            }
        }
    }

    /** The tabs, in order. */
    public final ArrayList<g_2> c_3 = new ArrayList<>();
    private final LinearLayout tabStrip;
    private int selectedTab = -1;
    private ViewPager boundPager;
    private h_2 boundPagerListener;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getTabCount() {
        return c_3.size();
    }

    public int getSelectedTabPosition() {
        return selectedTab;
    }

    /** newTab: a tab not yet added. */
    public g_2 h() {
        return new g_2(this);
    }

    /** addTab at the end, selected when setSelected is true. */
    public void a(g_2 tab, boolean setSelected) {
        // No check is made that the tab came from this layout's h(). Material's TabLayout throws
        // IllegalArgumentException for a tab of another TabLayout.
        final TextView view = new TextView(getContext());
        float density = getResources().getDisplayMetrics().density;
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setPadding(Math.round(12 * density), Math.round(12 * density), Math.round(12 * density), Math.round(12 * density));
        view.setMinWidth(Math.round(72 * density));
        view.setText(tab.tabText);
        view.setAlpha(0.7f);
        tab.tabView = view;
        c_3.add(tab);
        final g_2 clickedTab = tab;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = c_3.indexOf(clickedTab);
                selectTabAt(position);
                if (boundPager != null && position >= 0) {
                    boundPager.setCurrentItem(position);
                }
            }
        });
        tabStrip.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) {
            selectTabAt(c_3.size() - 1);
        }
    }

    public void setupWithViewPager(ViewPager viewPager) {
        if (boundPager != null && boundPagerListener != null) {
            boundPager.removeOnPageChangeListener(boundPagerListener);
        }
        c_3.clear();
        tabStrip.removeAllViews();
        selectedTab = -1;
        boundPager = viewPager;
        boundPagerListener = null;
        if (viewPager == null) {
            return;
        }
        // The titles are read once and the adapter is not observed, so later changes in its pages
        // leave the tabs as they are. Material rebuilds the tabs when the adapter changes.
        h.y.a.a adapter = viewPager.getAdapter();
        if (adapter != null) {
            for (int position = 0; position < adapter.c(); position++) {
                g_2 tab = h();
                tab.a(adapter.e(position));
                a(tab, false);
            }
            if (!c_3.isEmpty()) {
                selectTabAt(Math.min(viewPager.getCurrentItem(), c_3.size() - 1));
            }
        }
        boundPagerListener = new h_2(this);
        viewPager.b(boundPagerListener);
    }

    private void selectTabAt(int position) {
        if (position < 0 || position >= c_3.size()) {
            return;
        }
        selectedTab = position;
        for (int index = 0; index < c_3.size(); index++) {
            TextView view = c_3.get(index).tabView;
            boolean selected = index == position;
            view.setSelected(selected);
            view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
            view.setAlpha(selected ? 1f : 0.7f);
        }
        final View selectedView = c_3.get(position).tabView;
        // The scroll that centres the selected tab jumps without animation, while Material's
        // TabLayout animates it once the tabs are laid out.
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(Math.max(selectedView.getLeft() - (getWidth() - selectedView.getWidth()) / 2, 0), 0);
            }
        });
    }
}
