// Stand-in for Firebase's activate success listener (obfuscated as i.d.d.q.a): nothing more to do
// once the activated values are stored.
package i.d.d.q;

import i.d.b.c.g.OnSuccessListener;

public class a implements OnSuccessListener<i.d.d.q.n.f> {
    public a(d remoteConfig) {
    }

    @Override
    public void onSuccess(i.d.d.q.n.f activated) {
    }
}
