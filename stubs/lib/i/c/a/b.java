// Stand-in for Glide (obfuscated as i.c.a.b): e(context) and f(activity) are with(...),
// c(context) is the request manager retriever. Loads run on background threads and
// inFlight() counts those whose result is not yet posted to the main looper.
package i.c.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import android.app.Activity;
import android.content.Context;

public class b {

    static final AtomicInteger IN_FLIGHT = new AtomicInteger();
    static final ExecutorService LOADERS = Executors.newFixedThreadPool(3, task -> {
        Thread thread = new Thread(task, "image-load");
        thread.setDaemon(true);
        return thread;
    });
    private static final b GLIDE = new b();

    b() {
    }

    public static int inFlight() {
        return IN_FLIGHT.get();
    }

    // with(Context)
    public static i_2 e(Context context) {
        return new i_2(GLIDE, context);
    }

    // with(FragmentActivity)
    public static i_2 f(Activity activity) {
        return new i_2(GLIDE, activity);
    }

    // getRetriever(Context)
    public static RequestManagerRetriever c(Context context) {
        return new RequestManagerRetriever(GLIDE);
    }
}
