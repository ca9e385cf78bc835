// Stand-in for AndroidX's PagerSnapHelper (obfuscated as h.r.d.u): a(recyclerView) =
// attachToRecyclerView; after a drag the list settles with one item aligned, one item per swipe.
package h.r.d;

import androidx.recyclerview.widget.RecyclerView;

public class u {
    public void a(RecyclerView recyclerView) {
        if (recyclerView != null) {
            recyclerView.enablePagerSnap();
        }
    }
}
