// Stand-in for Firebase's fetch() tail (obfuscated as i.d.d.q.b): a turns a successful fetch
// into a successful task with no result.
package i.d.d.q;

import i.d.b.c.g.SuccessContinuation;
import i.d.b.c.g.i_2;

public class b {
    public static final SuccessContinuation<i.d.d.q.n.f, Void> a = new SuccessContinuation<i.d.d.q.n.f, Void>() {
        @Override
        public i_2<Void> then(i.d.d.q.n.f fetched) {
            return i.d.b.c.b.l.f.r(null);
        }
    };
}
