// Stand-in for Play services' Task (obfuscated as i.d.b.c.g.i_2). The one implementation is
// i.d.b.c.g.e0. j() isSuccessful; f(executor, continuation) continueWithTask; k(continuation)
// onSuccessTask (run directly, no executor); c(executor, listener) addOnSuccessListener.
package i.d.b.c.g;

import java.util.concurrent.Executor;

public abstract class i_2<TResult> {

    public abstract boolean j();

    public abstract <TNext> i_2<TNext> f(Executor executor, Continuation<TResult, TNext> continuation);

    public abstract <TNext> i_2<TNext> k(SuccessContinuation<TResult, TNext> continuation);

    public abstract i_2<TResult> c(Executor executor, OnSuccessListener<? super TResult> listener);
}
