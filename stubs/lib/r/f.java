// Stand-in for Retrofit's Callback (obfuscated as r.f): a = onResponse, b = onFailure.
// r.d.U calls one of them on the main thread.
package r;

public interface f<T> {

    void a(d<T> call, g0<T> response);

    void b(d<T> call, Throwable t);
}
