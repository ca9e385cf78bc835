// Stand-in for Play services' OnSuccessListener (implemented by i.d.d.q.a, passed to
// i.d.b.c.g.i_2.c): receives a successful result.
package i.d.b.c.g;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
