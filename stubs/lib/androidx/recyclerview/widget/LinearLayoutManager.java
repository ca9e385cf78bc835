// Stand-in for AndroidX's LinearLayoutManager: a vertical (1) or horizontal (0) list for
// RecyclerView, which does the layout. y() = getChildCount (items shown), I() = getItemCount,
// j1() = findFirstVisibleItemPosition (-1 when none), t(pos) = findViewByPosition (shown only).
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int listOrientation;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.listOrientation = orientation;
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    @Override
    int layoutOrientation() {
        return listOrientation;
    }

    @Override
    int layoutSpanCount() {
        return 1;
    }

    public int y() {
        return hostRecyclerView == null ? 0 : hostRecyclerView.attachedItemCount();
    }

    public int I() {
        return hostRecyclerView == null ? 0 : hostRecyclerView.adapterItemCount();
    }

    public int j1() {
        return hostRecyclerView == null ? -1 : hostRecyclerView.firstAttachedPosition();
    }

    public View t(int position) {
        return hostRecyclerView == null ? null : hostRecyclerView.attachedViewAt(position);
    }
}
