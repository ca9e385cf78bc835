// Stand-in for Retrofit's Call (obfuscated as r.d): U = enqueue (once only; the answer is
// posted to the main looper), cancel() keeps its name.
package r;

public interface d<T> {

    void U(f<T> callback);

    void cancel();
}
