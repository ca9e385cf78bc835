// Stand-in for OkHttp's ResponseBody (obfuscated as o.m0): q() is source(), the body's own
// buffered source (not a copy), i() is contentType().
package o;

public class m0 {

    private final okhttp3.ResponseBody body;

    public m0(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public p.h_2 q() {
        return p.h_2.wrap(body.source());
    }

    public a0 i() {
        okhttp3.MediaType type = body.contentType();
        return type == null ? null : new a0(type);
    }
}
