// Stand-in for Play services' task listener queue (the type of i.d.b.c.g.e0.b_3): b(record)
// enqueues a completion-listener record; the task hands each queued record its outcome once, when
// it completes or when p() is called on a completed task.
package i.d.b.c.g;

import java.util.ArrayList;
import java.util.List;

public class ListenerQueue<TResult> {
    private final List<t<TResult>> queued = new ArrayList<>();

    public synchronized void b(t<TResult> record) {
        queued.add(record);
    }

    synchronized List<t<TResult>> drain() {
        List<t<TResult>> drained = new ArrayList<>(queued);
        queued.clear();
        return drained;
    }
}
