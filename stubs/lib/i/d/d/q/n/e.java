// Stand-in for Firebase's ConfigCacheClient (obfuscated as i.d.d.q.n.e), kept in memory: c is the
// stored container's task (null when nothing is stored); b() gives it as a completed task; c()
// gives the container (null when none); g(container, ...) stores it.
package i.d.d.q.n;

import i.d.b.c.g.e0;
import i.d.b.c.g.i_2;

public class e {
    public i_2<f> c;

    // get: a completed task whose result is the stored container (null when none).
    public synchronized i_2<f> b() {
        if (c == null) {
            return i.d.b.c.b.l.f.r(null);
        }
        return c;
    }

    // getBlocking: the stored container, or null.
    public synchronized f c() {
        if (c instanceof e0 && ((e0<f>) c).j()) {
            return ((e0<f>) c).getResult();
        }
        return null;
    }

    // put: stores the container and gives a completed task for it.
    public synchronized i_2<f> g(f container, boolean unused) {
        c = i.d.b.c.b.l.f.r(container);
        return c;
    }
}
