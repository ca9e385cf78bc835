// Stand-in for Firebase's setConfigSettingsAsync body (obfuscated as i.d.d.q.c): stores the
// settings' minimum fetch interval in the fetch handler's metadata preferences.
package i.d.d.q;

import java.util.concurrent.Callable;

public class c implements Callable<Void> {
    private final d remoteConfig;
    private final i_2 settings;

    public c(d remoteConfig, i_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit()
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalSeconds)
                .commit();
        return null;
    }
}
