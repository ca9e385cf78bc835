// Stand-in for Play services' SupportLifecycleFragmentImpl (obfuscated as i.d.b.c.b.i.a.e): a
// headless fragment (the project's androidx.fragment.app.Fragment stand-in) that keeps an
// activity's lifecycle callbacks by tag. b0 caches one per activity. The "being removed" flag n is
// the Fragment stand-in's field.
package i.d.b.c.b.i.a;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class e extends Fragment {
    public static final Map<Activity, WeakReference<e>> b0 =
            Collections.synchronizedMap(new WeakHashMap<Activity, WeakReference<e>>());

    private final Map<String, Object> callbacks = new HashMap<>();

    public e() {
    }

    // getCallbackOrNull: the callback registered under the tag, or null.
    public <T> T e0(String tag, Class<T> type) {
        synchronized (callbacks) {
            return type.cast(callbacks.get(tag));
        }
    }

    // Registers a lifecycle callback under its tag (used by i.d.b.c.g.e0.a).
    public void addCallback(String tag, Object callback) {
        synchronized (callbacks) {
            callbacks.put(tag, callback);
        }
    }
}
