// Stand-in for Play services' TaskImpl (obfuscated as i.d.b.c.g.e0): the one task implementation.
// b_3 is the queue of completion-listener records (i.d.b.c.g.t); p() hands a completed task's
// outcome to the queued records. Continuations (f, k) and success listeners (c) run when the task
// completes, right away when it already has.
// Nested a: the activity-lifecycle record (TaskOnStopCallback) that keeps weak references to the
// app's completion-listener records in b.
package i.d.b.c.g;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class e0<TResult> extends i_2<TResult> {
    public final ListenerQueue<TResult> b_3 = new ListenerQueue<>();

    private final Object lock = new Object();
    private boolean complete;
    private TResult result;
    private Exception exception;
    private final List<Runnable> onComplete = new ArrayList<>();

    // Completes successfully with the result.
    public void setResult(TResult value) {
        finish(value, null);
    }

    // Completes with a failure.
    public void setException(Exception failure) {
        finish(null, failure);
    }

    private void finish(TResult value, Exception failure) {
        List<Runnable> pending;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            pending = new ArrayList<>(onComplete);
            onComplete.clear();
        }
        for (Runnable runnable : pending) {
            runnable.run();
        }
        p();
    }

    // Flushes the queued completion records when the task is complete; no-op otherwise.
    public void p() {
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        for (t<TResult> record : b_3.drain()) {
            record.deliver(this);
        }
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public TResult getResult() {
        synchronized (lock) {
            return result;
        }
    }

    // isSuccessful: complete without a failure.
    @Override
    public boolean j() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    private void whenComplete(Runnable runnable) {
        synchronized (lock) {
            if (!complete) {
                onComplete.add(runnable);
                return;
            }
        }
        runnable.run();
    }

    // continueWithTask: on completion, runs the continuation on the executor; the returned task
    // completes with the outcome of the task the continuation returns.
    @Override
    public <TNext> i_2<TNext> f(final Executor executor, final Continuation<TResult, TNext> continuation) {
        final e0<TNext> next = new e0<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            follow(continuation.then(e0.this), next);
                        } catch (Exception e) {
                            next.setException(e);
                        }
                    }
                });
            }
        });
        return next;
    }

    // onSuccessTask: on success, runs the continuation directly; a failure is passed on.
    @Override
    public <TNext> i_2<TNext> k(final SuccessContinuation<TResult, TNext> continuation) {
        final e0<TNext> next = new e0<>();
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (!j()) {
                    next.setException(getException());
                    return;
                }
                try {
                    follow(continuation.then(getResult()), next);
                } catch (Exception e) {
                    next.setException(e);
                }
            }
        });
        return next;
    }

    // addOnSuccessListener: on success, the listener gets the result through the executor.
    @Override
    public i_2<TResult> c(final Executor executor, final OnSuccessListener<? super TResult> listener) {
        whenComplete(new Runnable() {
            @Override
            public void run() {
                if (!j()) {
                    return;
                }
                final TResult value = getResult();
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSuccess(value);
                    }
                });
            }
        });
        return this;
    }

    // Completes `next` with the outcome of `source` once that completes.
    private static <T> void follow(i_2<T> source, final e0<T> next) {
        if (source == null) {
            next.setException(new NullPointerException("Continuation returned null"));
            return;
        }
        final e0<T> task = (e0<T>) source;
        task.whenComplete(new Runnable() {
            @Override
            public void run() {
                if (task.j()) {
                    next.setResult(task.getResult());
                } else {
                    next.setException(task.getException());
                }
            }
        });
    }

    // Stand-in for TaskOnStopCallback: registers itself with the lifecycle fragment under
    // "TaskOnStopCallback"; b keeps weak references to the completion records added by the app.
    public static class a {
        public final List<WeakReference<t<?>>> b = new ArrayList<>();

        public a(i.d.b.c.b.i.a.e fragment) {
            fragment.addCallback("TaskOnStopCallback", this);
        }
    }
}
