// Stand-in for Firebase's ConfigMetadataClient (the type of i.d.d.q.n.k_2.h): a is its
// SharedPreferences, holding minimum_fetch_interval_in_seconds and is_developer_mode_enabled.
package i.d.d.q.n;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        this.a = preferences;
    }
}
