// Stand-in for OkHttp's RealInterceptorChain (obfuscated as o.p0.h.f): wraps the real
// okhttp3.Interceptor.Chain; e is the request, a(request) proceeds.
package o.p0.h;

import java.io.IOException;

import o.f0;
import o.k0;
import o.z;

public final class f implements z.a {

    public final f0 e;
    private final okhttp3.Interceptor.Chain chain;

    public f(okhttp3.Interceptor.Chain chain) {
        this.chain = chain;
        this.e = new f0(chain.request());
    }

    // proceed(): declares no checked exception (the project calls it without a try), so an
    // IOException from the real chain is rethrown as is, for OkHttp to report as a failure.
    public k0 a(f0 request) {
        try {
            return new k0(chain.proceed(request.real));
        } catch (IOException ex) {
            throw f.<RuntimeException>rethrow(ex);
        }
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X rethrow(Throwable t) throws X {
        throw (X) t;
    }

    public okhttp3.Interceptor.Chain realChain() {
        return chain;
    }
}
