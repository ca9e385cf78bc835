// Stand-in for Play services' TaskExecutors (obfuscated as i.d.b.c.g.k_2): a is the main-thread
// executor, which posts on the main looper (never runs inline).
package i.d.b.c.g;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class k_2 {
    public static final Executor a = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };
}
