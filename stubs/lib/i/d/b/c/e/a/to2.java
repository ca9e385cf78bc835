// Stand-in for Google Mobile Ads' internal request builder (obfuscated as i.d.b.c.e.a.to2): d
// holds the test-device ids the app adds.
package i.d.b.c.e.a;

import java.util.HashSet;

public class to2 {
    public final HashSet<String> d = new HashSet<>();
}
