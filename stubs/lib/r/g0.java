// Stand-in for Retrofit's Response (obfuscated as r.g0): a is the raw OkHttp response,
// b the converted body, or null when the status is not 2xx.
package r;


public final class g0<T> {

    public final okhttp3.Response a;
    public final T b;

    public g0(okhttp3.Response rawResponse, T body) {
        this.a = rawResponse;
        this.b = body;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
