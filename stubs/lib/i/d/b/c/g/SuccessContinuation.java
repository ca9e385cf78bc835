// Stand-in for Play services' SuccessContinuation (the type of i.d.d.q.b.a, passed to
// i.d.b.c.g.i_2.k): makes the next task from a successful result.
package i.d.b.c.g;

public interface SuccessContinuation<TResult, TNext> {
    i_2<TNext> then(TResult result) throws Exception;
}
