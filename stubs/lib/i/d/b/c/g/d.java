// Stand-in for Play services' OnCompleteListener (obfuscated as i.d.b.c.g.d): a(task) receives a
// completed task.
package i.d.b.c.g;

public interface d<TResult> {
    void a(i_2<TResult> task);
}
