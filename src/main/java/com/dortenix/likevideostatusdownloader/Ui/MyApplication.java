/*
 * Application subclass that builds one shared cache object at process start, from the app cache
 * directory, an s sized by maxCacheSize and a c built from this application, and stores it in the
 * static simpleCache.
 */
package com.dortenix.likevideostatusdownloader.Ui;

import android.app.Application;

import i.d.b.b.f2.g0.s;
import i.d.b.b.f2.g0.u;
import i.d.b.b.u1.c;

public class MyApplication extends Application {
    public s cacheEvictor = null;
    public c databaseProvider = null;
    /**
     * 1024 × 1024 × 1024 = 1,073,741,824, which still fits in an int.
     */
    public int maxCacheSize = 1024 * 1024 * 1024;
    public static Object simpleCache = null;

    @Override
    public void onCreate() {
        super.onCreate();
        if (cacheEvictor == null) {
            cacheEvictor = new s(maxCacheSize);
        }

        if (databaseProvider == null) {
            databaseProvider = new c(this);
        }
        if (simpleCache == null) {
            simpleCache = new u(getApplicationContext().getCacheDir(), cacheEvictor, databaseProvider);
        }
    }
}
