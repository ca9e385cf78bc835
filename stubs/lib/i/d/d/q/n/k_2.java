// Stand-in for Firebase's ConfigFetchHandler (obfuscated as i.d.d.q.n.k_2). h: the metadata
// preferences; j: the default minimum fetch interval (s); f_3: the fetched-values cache (the same
// object as i.d.d.q.d.c); c: the executor. b(handler, interval, task) is the fetch: it reads the
// file named by the `remoteconfig.file` setting (java.util.Properties key=value lines, UTF-8),
// stores the values as the fetched container and gives a successful task; with no setting or no
// readable file it gives a failed task and nothing changes.
package i.d.d.q.n;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.Executor;

import i.d.b.c.g.e0;
import i.d.b.c.g.i_2;

public class k_2 {
    public static final long j = 43200L;
    private static long lastFetchTime;

    public final ConfigMetadataClient h;
    public final e f_3;
    public final Executor c;

    public k_2(Context context, e fetchedCache, Executor executor) {
        this.h = new ConfigMetadataClient(context.getSharedPreferences("remoteconfig_metadata", Context.MODE_PRIVATE));
        this.f_3 = fetchedCache;
        this.c = executor;
    }

    // fetchIfCacheExpired: always fetches (the file is local), whatever the interval.
    public static i_2<f> b(k_2 handler, long minimumFetchIntervalSeconds, i_2<f> cached) {
        String path = System.getProperty("remoteconfig.file");
        if (path == null || path.isEmpty()) {
            return failed(new IOException("remoteconfig.file is not set"));
        }
        Properties values = new Properties();
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            values.load(reader);
        } catch (IOException e) {
            Log.e("RemoteConfig", "fetch failed: " + e);
            return failed(e);
        }
        f container = new f(new Date(nextFetchTime()), values);
        return handler.f_3.g(container, true);
    }

    private static synchronized long nextFetchTime() {
        lastFetchTime = Math.max(System.currentTimeMillis(), lastFetchTime + 1);
        return lastFetchTime;
    }

    private static i_2<f> failed(Exception failure) {
        e0<f> task = new e0<>();
        task.setException(failure);
        return task;
    }
}
