// Stand-in for Okio's BufferedSource (obfuscated as p.h_2): n(count) is request(count),
// c() is the source's buffer. Wraps a real okio.BufferedSource.
package p;

import java.io.IOException;

public interface h_2 {

    boolean n(long byteCount) throws IOException;

    f c();

    static h_2 wrap(final okio.BufferedSource source) {
        return new h_2() {
            @Override
            public boolean n(long byteCount) throws IOException {
                return source.request(byteCount);
            }

            @Override
            public f c() {
                return new f(source.getBuffer());
            }
        };
    }
}
