// Stand-in for Firebase's FirebaseApp (obfuscated as i.d.d.c): b() gives the app's default
// instance (made on first use, for the running Application); a() checks nothing; d_4 is the
// component container whose a(type) gives the Remote Config component (i.d.d.q.l_2).
package i.d.d;

import android.content.Context;

public class c {
    private static c instance;

    public final Components d_4;
    private final Context context;

    private c(Context context) {
        this.context = context;
        this.d_4 = new Components(context);
    }

    // getInstance: one per running Application (a new Application, as in a new test, gets a new one).
    public static synchronized c b() {
        Context application = currentApplication();
        if (instance == null || instance.context != application) {
            instance = new c(application);
        }
        return instance;
    }

    // checkNotDeleted: nothing to check.
    public void a() {
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running Application", e);
        }
    }

    // The component container: only the Remote Config component is held.
    public static class Components {
        private final i.d.d.q.l_2 remoteConfigComponent;

        Components(Context context) {
            remoteConfigComponent = new i.d.d.q.l_2(context);
        }

        public <T> T a(Class<T> type) {
            if (type == i.d.d.q.l_2.class) {
                return type.cast(remoteConfigComponent);
            }
            return null;
        }
    }
}
