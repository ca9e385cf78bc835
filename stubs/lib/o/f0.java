// Stand-in for OkHttp's Request (obfuscated as o.f0): holds the real okhttp3.Request.
package o;

public final class f0 {

    public final okhttp3.Request real;

    public f0(okhttp3.Request real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
