// Stand-in for Okio's Buffer (obfuscated as p.f): clone() is an independent copy,
// a0(charset) is readString(charset). Wraps a real okio.Buffer.
package p;

import java.nio.charset.Charset;

public final class f implements Cloneable {

    private final okio.Buffer buffer;

    public f(okio.Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public f clone() {
        return new f(buffer.clone());
    }

    public String a0(Charset charset) {
        return buffer.readString(charset);
    }
}
