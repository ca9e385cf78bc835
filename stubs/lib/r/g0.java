// Stand-in for Retrofit's Response (obfuscated as r.g0): a is the raw OkHttp response
// (a.e = status code), b the converted body, or null when the status is not 2xx.
package r;

import o.k0;

public final class g0<T> {

    public final k0 a;
    public final T b;

    public g0(k0 rawResponse, T body) {
        this.a = rawResponse;
        this.b = body;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
