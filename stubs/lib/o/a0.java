// Stand-in for OkHttp's MediaType (obfuscated as o.a0): a(default) is charset(default).
package o;

import java.nio.charset.Charset;

public final class a0 {

    private final okhttp3.MediaType type;

    public a0(okhttp3.MediaType type) {
        this.type = type;
    }

    public Charset a(Charset defaultValue) {
        return type.charset(defaultValue);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
