// Stand-in for AndroidX's GridLayoutManager: a vertical grid of spanCount equal columns, every
// item one span; a row is as tall as its tallest item.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int gridSpanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(RecyclerView.VERTICAL, false);
        this.gridSpanCount = Math.max(1, spanCount);
    }

    @Override
    int layoutSpanCount() {
        return gridSpanCount;
    }
}
