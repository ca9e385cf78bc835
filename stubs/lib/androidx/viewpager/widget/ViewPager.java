// Stand-in for AndroidX's ViewPager: shows the current page of an h.y.a.a adapter filling the
// pager, keeps the neighbouring pages instantiated (laid out beside it, outside the pager's
// bounds), destroys pages that leave that window, tells its page-change listeners (i_2, added with
// b) about selections, and pages with a horizontal swipe.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    /** OnPageChangeListener: a = onPageScrolled, b = onPageScrollStateChanged, c = onPageSelected. */
    public interface i_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    private static final class PageRecord {
        final int position;
        final Object page;

        PageRecord(int position, Object page) {
            this.position = position;
            this.page = page;
        }
    }

    private h.y.a.a pagerAdapter;
    private int currentPage;
    private final ArrayList<PageRecord> livePages = new ArrayList<>();
    private final ArrayList<i_2> pageListeners = new ArrayList<>();
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean dragging;

    public ViewPager(Context context) {
        this(context, null);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The adapter is not observed, so a later change in its page count shows only at the next
     * setAdapter or setCurrentItem. AndroidX's ViewPager repopulates as soon as the adapter
     * reports a change.
     */
    public void setAdapter(h.y.a.a adapter) {
        if (pagerAdapter != null) {
            for (PageRecord record : new ArrayList<>(livePages)) {
                pagerAdapter.a(this, record.position, record.page);
            }
        }
        livePages.clear();
        pagerAdapter = adapter;
        currentPage = 0;
        populate();
    }

    public h.y.a.a getAdapter() {
        return pagerAdapter;
    }

    public int getCurrentItem() {
        return currentPage;
    }

    /**
     * With no adapter or no pages the value is just stored, whereas AndroidX ignores the call.
     * Otherwise the page is shown at once with no smooth scroll, and onPageScrolled is reported a
     * single time with zero offset.
     */
    public void setCurrentItem(int item) {
        if (pagerAdapter == null || pagerAdapter.c() <= 0) {
            currentPage = Math.max(item, 0);
            return;
        }
        int target = Math.max(0, Math.min(item, pagerAdapter.c() - 1));
        boolean changed = target != currentPage;
        currentPage = target;
        populate();
        if (changed) {
            for (i_2 listener : new ArrayList<>(pageListeners)) {
                listener.c(target);
            }
        }
        for (i_2 listener : new ArrayList<>(pageListeners)) {
            listener.a(target, 0f, 0);
        }
    }

    /** addOnPageChangeListener. */
    public void b(i_2 listener) {
        pageListeners.add(listener);
    }

    public void removeOnPageChangeListener(i_2 listener) {
        pageListeners.remove(listener);
    }

    private void populate() {
        if (pagerAdapter == null) {
            return;
        }
        int count = pagerAdapter.c();
        if (currentPage >= count) {
            currentPage = Math.max(count - 1, 0);
        }
        int first = Math.max(currentPage - 1, 0);
        int last = Math.min(currentPage + 1, count - 1);
        for (PageRecord record : new ArrayList<>(livePages)) {
            if (record.position < first || record.position > last) {
                livePages.remove(record);
                pagerAdapter.a(this, record.position, record.page);
            }
        }
        for (int position = first; position <= last; position++) {
            if (recordAt(position) == null) {
                livePages.add(new PageRecord(position, pagerAdapter.f(this, position)));
            }
        }
        requestLayout();
        invalidate();
    }

    private PageRecord recordAt(int position) {
        for (PageRecord record : livePages) {
            if (record.position == position) {
                return record;
            }
        }
        return null;
    }

    private PageRecord recordFor(View child) {
        if (pagerAdapter == null) {
            return null;
        }
        for (PageRecord record : livePages) {
            if (pagerAdapter.g(child, record.page)) {
                return record;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = Math.max(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), 0);
        int height = Math.max(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), 0);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            if (child.getVisibility() != GONE) {
                child.measure(childWidthSpec, childHeightSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l - getPaddingLeft() - getPaddingRight();
        for (int index = 0; index < getChildCount(); index++) {
            View child = getChildAt(index);
            PageRecord record = recordFor(child);
            // pages beside the current one sit outside the pager's bounds, as after a scroll
            int left = getPaddingLeft() + (record == null ? 0 : (record.position - currentPage) * width);
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX);
                if (!dragging && dx > touchSlop && dx > Math.abs(event.getY() - downY)) {
                    startDrag();
                }
                return dragging;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return pagerAdapter != null;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - downX;
                if (dragging || Math.abs(dx) > touchSlop) {
                    dragging = false;
                    // a swipe to the left shows the next page, to the right the previous one
                    if (Math.abs(dx) > touchSlop) {
                        // Any swipe past the touch slop turns exactly one page, whatever its speed
                        // or length. AndroidX's ViewPager also weighs the fling speed and how far
                        // the page was dragged.
                        setCurrentItem(currentPage + (dx < 0 ? 1 : -1));
                    }
                    for (i_2 listener : new ArrayList<>(pageListeners)) {
                        listener.b(0);
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    for (i_2 listener : new ArrayList<>(pageListeners)) {
                        listener.b(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * This only reports the dragging state (1). The pages do not follow the finger as they do in
     * AndroidX, and the settling state (2) is never sent, since a release goes straight back to
     * idle (0).
     */
    private void startDrag() {
        dragging = true;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        for (i_2 listener : new ArrayList<>(pageListeners)) {
            listener.b(1);
        }
    }
}
