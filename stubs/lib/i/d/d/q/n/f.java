// Stand-in for Firebase's ConfigContainer (obfuscated as i.d.d.q.n.f): the fetched values and c,
// the fetch time (strictly increasing within a process, so each fetch differs from the last).
package i.d.d.q.n;

import java.util.Date;
import java.util.Properties;

public class f {
    public final Date c;
    public final Properties values;

    public f(Date fetchTime, Properties values) {
        this.c = fetchTime;
        this.values = values;
    }
}
