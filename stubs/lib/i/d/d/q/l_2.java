// Stand-in for Firebase's RemoteConfigComponent (obfuscated as i.d.d.q.l_2): c() gives the default
// Remote Config (i.d.d.q.d), the same instance each time.
package i.d.d.q;

import android.content.Context;

public class l_2 {
    private final d remoteConfig;

    public l_2(Context context) {
        remoteConfig = new d(context);
    }

    public d c() {
        return remoteConfig;
    }
}
