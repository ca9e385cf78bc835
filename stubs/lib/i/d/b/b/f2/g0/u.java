// Stand-in for ExoPlayer's SimpleCache (obfuscated as i.d.b.b.f2.g0.u): holds its folder only.
// It stores nothing, takes no lock on the folder, and accepts a null database provider.
package i.d.b.b.f2.g0;

import java.io.File;

import i.d.b.b.u1.c;

public class u {
    public final File cacheDir;
    public final s evictor;
    public final c databaseProvider;

    public u(File cacheDir, s evictor, c databaseProvider) {
        this.cacheDir = cacheDir;
        this.evictor = evictor;
        this.databaseProvider = databaseProvider;
    }
}
