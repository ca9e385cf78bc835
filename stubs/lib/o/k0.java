// Stand-in for OkHttp's Response (obfuscated as o.k0): holds the real okhttp3.Response;
// e is the status code, i_3 the body.
package o;

public final class k0 {

    public final int e;
    public final m0 i_3;
    public final okhttp3.Response real;

    public k0(okhttp3.Response real) {
        this.real = real;
        this.e = real.code();
        this.i_3 = real.body() == null ? null : new m0(real.body());
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
