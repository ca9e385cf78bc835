// Stand-in for ExoPlayer's DefaultMediaSourceFactory (obfuscated as i.d.b.b.b2.n_2): only built
// and handed to the player builder.
package i.d.b.b.b2;

import i.d.b.b.f2.t;

public class n_2 {
    public final t dataSourceFactory;
    public final i.d.b.b.y1.f extractorsFactory;

    public n_2(t dataSourceFactory, i.d.b.b.y1.f extractorsFactory) {
        this.dataSourceFactory = dataSourceFactory;
        this.extractorsFactory = extractorsFactory;
    }
}
