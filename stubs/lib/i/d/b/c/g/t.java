// Stand-in for Play services' completion-listener record (obfuscated as i.d.b.c.g.t): once its
// task completes, it runs listener.a(task) through its executor (for i.d.b.c.g.k_2.a, posted on
// the main looper), also when the task had already completed. It runs once.
package i.d.b.c.g;

import java.util.concurrent.Executor;

public class t<TResult> {
    private final Executor executor;
    private final d<TResult> listener;
    private boolean cancelled;

    public t(Executor executor, d<TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void deliver(final i_2<TResult> task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    listener.a(task);
                }
            }
        });
    }

    void cancel() {
        cancelled = true;
    }
}
