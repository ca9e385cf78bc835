// Stand-in for Play services' Continuation (the app passes a lambda to i.d.b.c.g.i_2.f): makes the
// next task from a completed one.
package i.d.b.c.g;

public interface Continuation<TResult, TNext> {
    i_2<TNext> then(i_2<TResult> task) throws Exception;
}
