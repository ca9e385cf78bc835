// Stand-in for Firebase's FirebaseRemoteConfig (obfuscated as i.d.d.q.d).
// b: the executor (direct); c: the fetched values (i.d.d.q.n.e); d: the activated values; f: the
// fetch handler (i.d.d.q.n.k_2), whose fetch reads the file named by the `remoteconfig.file`
// setting. a(key) is getString: the activated value, or "" when there is none.
package i.d.d.q;

import android.content.Context;

import java.util.concurrent.Executor;

import i.d.d.q.n.e;
import i.d.d.q.n.k_2;

public class d {
    public final Executor b;
    public final e c;
    public final e d;
    public final k_2 f;

    public d(Context context) {
        this.b = new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        };
        this.c = new e();
        this.d = new e();
        this.f = new k_2(context, c, b);
    }

    public String a(String key) {
        i.d.d.q.n.f activated = d.c();
        if (activated == null) {
            return "";
        }
        String value = activated.values.getProperty(key);
        return value != null ? value : "";
    }
}
