// Stand-in for Play services' static helpers (obfuscated as i.d.b.c.b.l.f): three log calls
// (A2, u2, H2), Tasks.call (c: runs the callable on the executor) and Tasks.forResult (r).
package i.d.b.c.b.l;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import i.d.b.c.g.e0;
import i.d.b.c.g.i_2;

public class f {
    private static final String TAG = "Ads";

    public static void A2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void u2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void H2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    // Runs the callable on the executor; the task completes with its result or failure.
    public static <T> i_2<T> c(Executor executor, final Callable<T> callable) {
        final e0<T> task = new e0<>();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.setResult(callable.call());
                } catch (Exception e) {
                    task.setException(e);
                }
            }
        });
        return task;
    }

    // A task already completed with the result.
    public static <T> i_2<T> r(T result) {
        e0<T> task = new e0<>();
        task.setResult(result);
        return task;
    }
}
