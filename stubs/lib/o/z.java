// Stand-in for OkHttp's Interceptor (obfuscated as o.z), with its Chain (o.z.a).
// Project code implements it; o.c0.b wraps each one in a real okhttp3.Interceptor.
package o;

import java.io.IOException;

public interface z {

    k0 intercept(z.a chain) throws IOException;

    // Stand-in for Interceptor.Chain; at run time the chain handed over is an o.p0.h.f.
    interface a {
    }
}
