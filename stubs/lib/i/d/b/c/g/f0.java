// Stand-in for Play services' executor check (obfuscated as i.d.b.c.g.f0): hands the executor back.
package i.d.b.c.g;

import java.util.concurrent.Executor;

public class f0 {

    public static Executor a(Executor executor) {
        return executor;
    }
}
