// Stand-in for AndroidX's RecyclerView, with the adapter, holder and scroll listener under both
// the obfuscated and the real names in one hierarchy: Adapter (real names) <- e (a = count,
// e = create holder, d = bind, c = view type, f = stable ids), a0 (item view in a_5) <- ViewHolder,
// q_2 = OnScrollListener (a = state changed, b = scrolled). Adapter.a_5 is the data observable
// (b = changed, c = range inserted). h = addOnScrollListener, j0 = scrollToPosition,
// m0 = smoothScrollToPosition.
//
// It creates and binds holders for the items in view only, lays them out per its layout manager
// (LinearLayoutManager vertical or horizontal, GridLayoutManager as a vertical grid), scrolls by
// touch and on request, and calls its scroll listeners after every layout whose range of shown
// items changed and on every scroll, never while it has no size.
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lays out and scrolls its items itself. Holders are bound only for the rows in view and kept by
 * position in a TreeMap. Holders that leave the view go to a pool of up to five per view type. The
 * scroll position is a first row plus the pixels of it scrolled past. In AndroidX, layout and
 * scrolling are handed to the layout manager; here the layout manager only supplies the
 * orientation and span count. There are also no item animations, item decorations or flings.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_SETTLING = 2;
    private static final int MAX_RECYCLED_PER_TYPE = 5;

    /** The layout strategy: orientation and span count; queries are in LinearLayoutManager. */
    public static abstract class LayoutManager {
        RecyclerView hostRecyclerView;

        abstract int layoutOrientation();

        abstract int layoutSpanCount();
    }

    /** The adapter's data observable: b() = data set changed, c(start, count) = range inserted. */
    public static class AdapterDataObservable {
        private final ArrayList<RecyclerView> observingViews = new ArrayList<>();

        public void b() {
            for (RecyclerView view : new ArrayList<>(observingViews)) {
                view.onAdapterDataChanged();
            }
        }

        public void c(int positionStart, int itemCount) {
            for (RecyclerView view : new ArrayList<>(observingViews)) {
                view.onAdapterRangeInserted(positionStart, itemCount);
            }
        }
    }

    /** Adapter under the real names. */
    public static abstract class Adapter<VH extends a0> {
        public final AdapterDataObservable a_5 = new AdapterDataObservable();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            a_5.b();
        }
    }

    /** Adapter under the obfuscated names. */
    public static abstract class e<VH extends a0> extends Adapter<VH> {
        private boolean stableIdsRequested;

        public abstract int a();

        public abstract VH e(ViewGroup parent, int viewType);

        public abstract void d(VH holder, int position);

        public int c(int position) {
            return 0;
        }

        /** setHasStableIds: only stored. */
        public void f(boolean hasStableIds) {
            // This stub only records the flag and never reads it, so holders are matched by
            // position alone. AndroidX uses stable ids to reuse holders across data changes. It
            // also throws IllegalStateException if this is called while the adapter has registered
            // observers.
            stableIdsRequested = hasStableIds;
        }

        @Override
        public int getItemCount() {
            return a();
        }

        @Override
        public VH onCreateViewHolder(ViewGroup parent, int viewType) {
            return e(parent, viewType);
        }

        @Override
        public void onBindViewHolder(VH holder, int position) {
            d(holder, position);
        }

        @Override
        public int getItemViewType(int position) {
            return c(position);
        }
    }

    /** ViewHolder under the obfuscated name; a_5 is the item view. */
    public static abstract class a0 {
        public final View a_5;
        private int boundAdapterPosition = -1;
        private int holderItemViewType;

        public a0(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            a_5 = itemView;
        }
    }

    /** ViewHolder under the real name. */
    public static abstract class ViewHolder extends a0 {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** OnScrollListener: a = onScrollStateChanged, b = onScrolled. */
    public static abstract class q_2 {
        public void a(RecyclerView recyclerView, int newState) {
        }

        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private Adapter<?> itemAdapter;
    private LayoutManager itemLayoutManager;
    private final ArrayList<q_2> scrollListeners = new ArrayList<>();
    /** Holders by adapter position: after a layout, exactly those shown. */
    private final TreeMap<Integer, a0> boundHolders = new TreeMap<>();
    private final SparseArray<ArrayList<a0>> recycledHolders = new SparseArray<>();
    private final HashMap<Integer, Integer> rowSizesThisPass = new HashMap<>();
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /** Scroll position: the first row shown and the pixels of it scrolled out of view. */
    private int anchorRow;
    private int anchorOffset;
    private int pendingScrollPosition = -1;
    private int reportedFirst = -1;
    private int reportedLast = -1;
    private int scrollStateNow = STATE_IDLE;
    private int largestCrossSize;
    private boolean pagerSnapEnabled;
    private boolean touchDragging;
    private float touchDownMain;
    private float touchDownCross;
    private float touchLastMain;
    private int touchDownRow;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    // ---- public API used by the app ----

    public void setLayoutManager(LayoutManager layout) {
        dropAllHolders();
        if (itemLayoutManager != null) {
            itemLayoutManager.hostRecyclerView = null;
        }
        itemLayoutManager = layout;
        if (layout != null) {
            layout.hostRecyclerView = this;
        }
        anchorRow = 0;
        anchorOffset = 0;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return itemLayoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (itemAdapter != null) {
            itemAdapter.a_5.observingViews.remove(this);
        }
        dropAllHolders();
        itemAdapter = adapter;
        if (adapter != null && !adapter.a_5.observingViews.contains(this)) {
            adapter.a_5.observingViews.add(this);
        }
        anchorRow = 0;
        anchorOffset = 0;
        requestLayout();
    }

    public Adapter<?> getAdapter() {
        return itemAdapter;
    }

    /** A size hint; not needed here. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    /** addOnScrollListener. */
    public void h(q_2 listener) {
        scrollListeners.add(listener);
    }

    /** scrollToPosition: applied at the next layout (remembered until the list has a size). */
    public void j0(int position) {
        pendingScrollPosition = Math.max(position, 0);
        anchorOffset = 0;
        requestLayout();
    }

    /** smoothScrollToPosition: settles on the position in a posted step. */
    public void m0(final int position) {
        // AndroidX hands this to the layout manager's smooth scroller and animates the scroll over
        // many frames. This stub jumps in one posted step instead: once the list has a size,
        // settleOn reports SETTLING, at most one onScrolled, then IDLE.
        mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                settleOn(position);
            }
        });
    }

    /** Used by the snap helper h.r.d.u: after a drag the list settles with one item aligned. */
    public void enablePagerSnap() {
        pagerSnapEnabled = true;
    }

    @Override
    public int computeVerticalScrollOffset() {
        return isVerticalLayout() ? scrollOffsetNow() : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return isVerticalLayout() ? 0 : scrollOffsetNow();
    }

    @Override
    public void scrollBy(int x, int y) {
        scrollAndReport(isVerticalLayout() ? y : x);
    }

    @Override
    public void scrollTo(int x, int y) {
        // the list keeps its own scroll position; scrollBy and j0 move it
    }

    // ---- queries for LinearLayoutManager ----

    int attachedItemCount() {
        int count = 0;
        for (a0 holder : boundHolders.values()) {
            if (holder.a_5.getParent() == this) {
                count++;
            }
        }
        return count;
    }

    int adapterItemCount() {
        return itemAdapter == null ? 0 : itemAdapter.getItemCount();
    }

    int firstAttachedPosition() {
        for (Map.Entry<Integer, a0> entry : boundHolders.entrySet()) {
            if (entry.getValue().a_5.getParent() == this) {
                return entry.getKey();
            }
        }
        return -1;
    }

    int lastAttachedPosition() {
        int last = -1;
        for (Map.Entry<Integer, a0> entry : boundHolders.entrySet()) {
            if (entry.getValue().a_5.getParent() == this) {
                last = entry.getKey();
            }
        }
        return last;
    }

    View attachedViewAt(int position) {
        a0 holder = boundHolders.get(position);
        return holder != null && holder.a_5.getParent() == this ? holder.a_5 : null;
    }

    // ---- adapter notifications ----

    private void onAdapterDataChanged() {
        // In this stub, the shown holders are rebound right here, inside notifyDataSetChanged.
        // AndroidX only marks its holders invalid and binds them again during the next layout
        // pass.
        int count = adapterItemCount();
        // rebind the shown holders in place, keeping their item views
        for (Map.Entry<Integer, a0> entry : new ArrayList<>(boundHolders.entrySet())) {
            int position = entry.getKey();
            a0 holder = entry.getValue();
            if (position >= count) {
                boundHolders.remove(position);
                recycleHolder(holder);
            } else if (itemAdapter.getItemViewType(position) != holder.holderItemViewType) {
                boundHolders.remove(position);
                detachHolderView(holder);
            } else {
                bindHolder(holder, position);
            }
        }
        requestLayout();
        invalidate();
    }

    /**
     * The inserted items simply appear at the next layout, with no animation. AndroidX runs its
     * default item animator's add animation for a range insert.
     */
    private void onAdapterRangeInserted(int positionStart, int itemCount) {
        if (itemCount <= 0) {
            return;
        }
        int span = spanCount();
        int anchorPosition = anchorRow * span;
        boolean hadItems = !boundHolders.isEmpty();
        TreeMap<Integer, a0> moved = new TreeMap<>();
        for (Map.Entry<Integer, a0> entry : boundHolders.entrySet()) {
            int position = entry.getKey();
            a0 holder = entry.getValue();
            if (position >= positionStart) {
                position += itemCount;
                holder.boundAdapterPosition = position;
            }
            moved.put(position, holder);
        }
        boundHolders.clear();
        boundHolders.putAll(moved);
        // items inserted above the first shown one leave that one in view
        if (positionStart < anchorPosition || (positionStart == anchorPosition && hadItems && anchorPosition > 0)) {
            anchorRow = (anchorPosition + itemCount) / span;
        }
        requestLayout();
    }

    // ---- holders ----

    private boolean isVerticalLayout() {
        return itemLayoutManager == null || itemLayoutManager.layoutOrientation() != HORIZONTAL;
    }

    private int spanCount() {
        return itemLayoutManager == null ? 1 : Math.max(1, itemLayoutManager.layoutSpanCount());
    }

    private int rowCount() {
        int span = spanCount();
        return (adapterItemCount() + span - 1) / span;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private a0 obtainHolder(int position) {
        int viewType = itemAdapter.getItemViewType(position);
        a0 holder = boundHolders.get(position);
        if (holder != null && holder.holderItemViewType != viewType) {
            boundHolders.remove(position);
            detachHolderView(holder);
            holder = null;
        }
        if (holder == null) {
            ArrayList<a0> pool = recycledHolders.get(viewType);
            if (pool != null && !pool.isEmpty()) {
                holder = pool.remove(pool.size() - 1);
            } else {
                holder = ((Adapter) itemAdapter).onCreateViewHolder(this, viewType);
                if (holder == null) {
                    throw new IllegalStateException("The adapter made no holder for view type " + viewType);
                }
                holder.holderItemViewType = viewType;
            }
            bindHolder(holder, position);
            boundHolders.put(position, holder);
        }
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindHolder(a0 holder, int position) {
        holder.boundAdapterPosition = position;
        ((Adapter) itemAdapter).onBindViewHolder(holder, position);
    }

    private void detachHolderView(a0 holder) {
        ViewParent parent = holder.a_5.getParent();
        if (parent == this) {
            removeViewInLayout(holder.a_5);
        } else if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(holder.a_5);
        }
    }

    private void recycleHolder(a0 holder) {
        detachHolderView(holder);
        holder.boundAdapterPosition = -1;
        ArrayList<a0> pool = recycledHolders.get(holder.holderItemViewType);
        if (pool == null) {
            pool = new ArrayList<>();
            recycledHolders.put(holder.holderItemViewType, pool);
        }
        if (pool.size() < MAX_RECYCLED_PER_TYPE) {
            pool.add(holder);
        }
    }

    private void dropAllHolders() {
        for (a0 holder : boundHolders.values()) {
            detachHolderView(holder);
        }
        boundHolders.clear();
        recycledHolders.clear();
        invalidate();
    }

    // ---- measuring and layout ----

    private static int mainAxisSpec(int dimension, int available) {
        if (dimension >= 0) {
            return MeasureSpec.makeMeasureSpec(dimension, MeasureSpec.EXACTLY);
        }
        if (dimension == LayoutParams.MATCH_PARENT && available >= 0) {
            return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
    }

    /** Measures one item view; returns its size along the scroll axis, margins included. */
    private int measureItem(View view, int columnSpec, int mainAvailable) {
        LayoutParams params = view.getLayoutParams();
        if (params == null) {
            params = generateDefaultLayoutParams();
            view.setLayoutParams(params);
        }
        int marginLeft = 0;
        int marginTop = 0;
        int marginRight = 0;
        int marginBottom = 0;
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) params;
            marginLeft = margins.leftMargin;
            marginTop = margins.topMargin;
            marginRight = margins.rightMargin;
            marginBottom = margins.bottomMargin;
        }
        if (isVerticalLayout()) {
            view.measure(getChildMeasureSpec(columnSpec, marginLeft + marginRight, params.width),
                    mainAxisSpec(params.height, mainAvailable < 0 ? -1 : Math.max(mainAvailable - marginTop - marginBottom, 0)));
            largestCrossSize = Math.max(largestCrossSize, view.getMeasuredWidth() + marginLeft + marginRight);
            return view.getMeasuredHeight() + marginTop + marginBottom;
        }
        view.measure(mainAxisSpec(params.width, mainAvailable < 0 ? -1 : Math.max(mainAvailable - marginLeft - marginRight, 0)),
                getChildMeasureSpec(columnSpec, marginTop + marginBottom, params.height));
        largestCrossSize = Math.max(largestCrossSize, view.getMeasuredHeight() + marginTop + marginBottom);
        return view.getMeasuredWidth() + marginLeft + marginRight;
    }

    /** Binds (if needed) and measures the items of one row; returns the row's size. */
    private int measureRow(int row, int columnSpec, int mainAvailable) {
        Integer known = rowSizesThisPass.get(row);
        if (known != null) {
            return known;
        }
        int span = spanCount();
        int count = adapterItemCount();
        int size = 0;
        for (int position = row * span; position < Math.min(count, row * span + span); position++) {
            size = Math.max(size, measureItem(obtainHolder(position).a_5, columnSpec, mainAvailable));
        }
        rowSizesThisPass.put(row, size);
        return size;
    }

    private int layoutExtent() {
        return isVerticalLayout() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int layoutColumnSpec() {
        int cross = isVerticalLayout() ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom();
        return MeasureSpec.makeMeasureSpec(Math.max(cross, 0) / spanCount(), MeasureSpec.EXACTLY);
    }

    private boolean canLayoutItems() {
        return itemAdapter != null && itemLayoutManager != null && getWidth() > 0 && getHeight() > 0;
    }

    /** Moves the scroll position back by up to distance pixels; returns what was not moved. */
    private int moveBack(int distance, int columnSpec, int extent) {
        while (distance > 0) {
            if (anchorOffset >= distance) {
                anchorOffset -= distance;
                return 0;
            }
            distance -= anchorOffset;
            anchorOffset = 0;
            if (anchorRow == 0) {
                return distance;
            }
            anchorRow--;
            anchorOffset = measureRow(anchorRow, columnSpec, extent);
        }
        return 0;
    }

    /** Binds, measures and places the rows in view; releases the holders out of view. */
    private void fillItems() {
        if (!canLayoutItems()) {
            if (itemAdapter == null || itemLayoutManager == null) {
                dropAllHolders();
            }
            return;
        }
        rowSizesThisPass.clear();
        int rows = rowCount();
        if (rows == 0) {
            dropAllHolders();
            anchorRow = 0;
            anchorOffset = 0;
            return;
        }
        int span = spanCount();
        if (pendingScrollPosition >= 0) {
            anchorRow = Math.min(pendingScrollPosition, adapterItemCount() - 1) / span;
            anchorOffset = 0;
            pendingScrollPosition = -1;
        }
        if (anchorRow >= rows) {
            anchorRow = rows - 1;
            anchorOffset = 0;
        }
        boolean vertical = isVerticalLayout();
        int extent = layoutExtent();
        int columnSpec = layoutColumnSpec();
        int column = MeasureSpec.getSize(columnSpec);
        int anchorSize = measureRow(anchorRow, columnSpec, extent);
        while (anchorOffset >= anchorSize && anchorSize > 0 && anchorRow < rows - 1) {
            anchorOffset -= anchorSize;
            anchorRow++;
            anchorSize = measureRow(anchorRow, columnSpec, extent);
        }
        anchorOffset = Math.max(0, Math.min(anchorOffset, anchorSize));
        // no empty space after the last item while earlier items are scrolled out
        int covered = anchorSize - anchorOffset;
        for (int row = anchorRow + 1; covered < extent && row < rows; row++) {
            covered += measureRow(row, columnSpec, extent);
        }
        if (covered < extent) {
            moveBack(extent - covered, columnSpec, extent);
        }
        int start = vertical ? getPaddingTop() : getPaddingLeft();
        int crossStart = vertical ? getPaddingLeft() : getPaddingTop();
        int mainPosition = start - anchorOffset;
        int firstShown = anchorRow * span;
        int lastShown = -1;
        int count = adapterItemCount();
        for (int row = anchorRow; row < rows && (mainPosition < start + extent || row == anchorRow); row++) {
            int size = measureRow(row, columnSpec, extent);
            for (int position = row * span; position < Math.min(count, row * span + span); position++) {
                a0 holder = obtainHolder(position);
                View view = holder.a_5;
                ViewParent parent = view.getParent();
                if (parent != this) {
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(view);
                    }
                    addViewInLayout(view, -1, view.getLayoutParams(), true);
                }
                int marginLeft = 0;
                int marginTop = 0;
                if (view.getLayoutParams() instanceof MarginLayoutParams) {
                    marginLeft = ((MarginLayoutParams) view.getLayoutParams()).leftMargin;
                    marginTop = ((MarginLayoutParams) view.getLayoutParams()).topMargin;
                }
                int cross = crossStart + (position - row * span) * column;
                int left = vertical ? cross + marginLeft : mainPosition + marginLeft;
                int top = vertical ? mainPosition + marginTop : cross + marginTop;
                view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
                lastShown = position;
            }
            mainPosition += size;
        }
        Iterator<Map.Entry<Integer, a0>> entries = boundHolders.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry<Integer, a0> entry = entries.next();
            if (entry.getKey() < firstShown || entry.getKey() > lastShown) {
                // read before remove(): a TreeMap entry may take its successor's key and value
                a0 holder = entry.getValue();
                entries.remove();
                recycleHolder(holder);
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (itemAdapter == null || itemLayoutManager == null
                || (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY)) {
            setMeasuredDimension(chooseSize(widthMeasureSpec, getPaddingLeft() + getPaddingRight()),
                    chooseSize(heightMeasureSpec, getPaddingTop() + getPaddingBottom()));
            return;
        }
        // wrap_content: measure the items that fit
        boolean vertical = isVerticalLayout();
        int crossParentSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int mainParentSpec = vertical ? heightMeasureSpec : widthMeasureSpec;
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossMode = MeasureSpec.getMode(crossParentSpec);
        int crossSize = Math.max(MeasureSpec.getSize(crossParentSpec) - crossPadding, 0);
        int columnSpec = MeasureSpec.makeMeasureSpec(crossMode == MeasureSpec.UNSPECIFIED ? 0 : crossSize / spanCount(), crossMode);
        int mainMode = MeasureSpec.getMode(mainParentSpec);
        int mainSize = Math.max(MeasureSpec.getSize(mainParentSpec) - mainPadding, 0);
        int limit = mainMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : mainSize;
        rowSizesThisPass.clear();
        largestCrossSize = 0;
        int total = 0;
        int rows = rowCount();
        for (int row = 0; row < rows && total < limit; row++) {
            total += measureRow(row, columnSpec, mainMode == MeasureSpec.UNSPECIFIED ? -1 : mainSize);
        }
        rowSizesThisPass.clear();
        int mainResult = chooseSize(mainParentSpec, total + mainPadding);
        int crossResult = chooseSize(crossParentSpec, largestCrossSize * spanCount() + crossPadding);
        setMeasuredDimension(vertical ? crossResult : mainResult, vertical ? mainResult : crossResult);
    }

    private static int chooseSize(int spec, int desired) {
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return MeasureSpec.getSize(spec);
            case MeasureSpec.AT_MOST:
                return Math.min(MeasureSpec.getSize(spec), desired);
            default:
                return desired;
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        fillItems();
        if (firstAttachedPosition() != reportedFirst || lastAttachedPosition() != reportedLast) {
            dispatchScrolled(0, 0);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // AndroidX gives item views RecyclerView.LayoutParams, which link back to their holder.
        // This stub uses a plain MarginLayoutParams with both sizes set to wrap_content, so
        // nothing ties an item view's params to its holder.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) params) : new MarginLayoutParams(params);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams params) {
        return params instanceof MarginLayoutParams;
    }

    // ---- scrolling ----

    private int scrollOffsetNow() {
        View first = attachedViewAt(anchorRow * spanCount());
        if (first == null) {
            return 0;
        }
        int size = 0;
        int span = spanCount();
        for (int position = anchorRow * span; position < anchorRow * span + span; position++) {
            View view = attachedViewAt(position);
            if (view != null) {
                LayoutParams params = view.getLayoutParams();
                int margins = 0;
                if (params instanceof MarginLayoutParams) {
                    MarginLayoutParams m = (MarginLayoutParams) params;
                    margins = isVerticalLayout() ? m.topMargin + m.bottomMargin : m.leftMargin + m.rightMargin;
                }
                size = Math.max(size, (isVerticalLayout() ? view.getHeight() : view.getWidth()) + margins);
            }
        }
        return anchorRow * size + anchorOffset;
    }

    /** Scrolls by delta pixels along the list, within its ends; returns the pixels moved. */
    private int scrollWithinBounds(int delta) {
        if (!canLayoutItems() || rowCount() == 0 || delta == 0) {
            return 0;
        }
        rowSizesThisPass.clear();
        int rows = rowCount();
        int extent = layoutExtent();
        int columnSpec = layoutColumnSpec();
        int moved;
        if (delta > 0) {
            int needed = anchorOffset + delta + extent;
            int sum = 0;
            for (int row = anchorRow; row < rows && sum < needed; row++) {
                sum += measureRow(row, columnSpec, extent);
            }
            if (sum < needed) {
                delta = Math.max(0, sum - extent - anchorOffset);
            }
            anchorOffset += delta;
            while (anchorRow < rows - 1) {
                int size = measureRow(anchorRow, columnSpec, extent);
                if (anchorOffset < size || size == 0) {
                    break;
                }
                anchorOffset -= size;
                anchorRow++;
            }
            moved = delta;
        } else {
            moved = delta + moveBack(-delta, columnSpec, extent);
        }
        fillItems();
        return moved;
    }

    private void scrollAndReport(int delta) {
        int moved = scrollWithinBounds(delta);
        if (moved != 0) {
            boolean vertical = isVerticalLayout();
            dispatchScrolled(vertical ? 0 : moved, vertical ? moved : 0);
        }
    }

    private void dispatchScrolled(int dx, int dy) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        reportedFirst = firstAttachedPosition();
        reportedLast = lastAttachedPosition();
        for (q_2 listener : new ArrayList<>(scrollListeners)) {
            listener.b(this, dx, dy);
        }
    }

    private void setScrollStateNow(int state) {
        if (state == scrollStateNow) {
            return;
        }
        scrollStateNow = state;
        for (q_2 listener : new ArrayList<>(scrollListeners)) {
            listener.a(this, state);
        }
    }

    /** Scrolls so that the row of position starts the list (within its ends), then idles. */
    private void settleOn(int position) {
        if (!canLayoutItems()) {
            j0(position);
            return;
        }
        int count = adapterItemCount();
        if (count == 0) {
            setScrollStateNow(STATE_IDLE);
            return;
        }
        int target = Math.max(0, Math.min(position, count - 1)) / spanCount();
        rowSizesThisPass.clear();
        int extent = layoutExtent();
        int columnSpec = layoutColumnSpec();
        int delta = -anchorOffset;
        for (int row = Math.min(target, anchorRow); row < Math.max(target, anchorRow); row++) {
            delta += (target > anchorRow ? 1 : -1) * measureRow(row, columnSpec, extent);
        }
        setScrollStateNow(STATE_SETTLING);
        scrollAndReport(delta);
        setScrollStateNow(STATE_IDLE);
    }

    private float mainAxis(MotionEvent event) {
        return isVerticalLayout() ? event.getY() : event.getX();
    }

    private float crossAxis(MotionEvent event) {
        return isVerticalLayout() ? event.getX() : event.getY();
    }

    private void startTouchDrag(MotionEvent event) {
        touchDragging = true;
        touchLastMain = mainAxis(event);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollStateNow(STATE_DRAGGING);
    }

    private void endTouchDrag(MotionEvent event) {
        touchDragging = false;
        float dragged = touchDownMain - mainAxis(event);
        if (pagerSnapEnabled && canLayoutItems() && rowCount() > 0) {
            // one item at most per swipe, aligned to the list's start
            int size = Math.max(measureRow(anchorRow, layoutColumnSpec(), layoutExtent()), 1);
            int target = touchDownRow;
            if (Math.abs(dragged) > size / 8f) {
                target += dragged > 0 ? 1 : -1;
            }
            target = Math.max(0, Math.min(target, rowCount() - 1));
            final int targetPosition = target * spanCount();
            setScrollStateNow(STATE_SETTLING);
            mainThreadHandler.post(new Runnable() {
                @Override
                public void run() {
                    settleOn(targetPosition);
                }
            });
        } else {
            // On release, this stub goes idle at once with no fling. AndroidX keeps flinging with
            // the finger's velocity and reports SETTLING until the list stops.
            setScrollStateNow(STATE_IDLE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownMain = mainAxis(event);
                touchDownCross = crossAxis(event);
                touchDownRow = anchorRow;
                touchDragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float main = Math.abs(mainAxis(event) - touchDownMain);
                if (!touchDragging && main > touchSlop && main > Math.abs(crossAxis(event) - touchDownCross)) {
                    startTouchDrag(event);
                }
                return touchDragging;
            default:
                return touchDragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownMain = mainAxis(event);
                touchDownCross = crossAxis(event);
                touchDownRow = anchorRow;
                touchDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!touchDragging && Math.abs(mainAxis(event) - touchDownMain) > touchSlop) {
                    startTouchDrag(event);
                }
                if (touchDragging) {
                    float now = mainAxis(event);
                    int delta = Math.round(touchLastMain - now);
                    if (delta != 0) {
                        scrollAndReport(delta);
                        touchLastMain = now;
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (touchDragging) {
                    endTouchDrag(event);
                }
                return true;
            default:
                return true;
        }
    }
}
