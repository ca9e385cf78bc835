// Stand-in for AndroidX's FragmentActivity (obfuscated as h.l.a.e): a plain android.app.Activity
// that owns one fragment manager (h.l.a.k_2) and drives it through the activity's lifecycle.
package h.l.a;

import android.app.Activity;
import android.os.Bundle;

public class e extends Activity {
    private k_2 hostedFragmentManager;

    public e() {
    }

    /** getSupportFragmentManager: the one manager of this activity (a h.l.a.k_2). */
    public j_2 v() {
        if (hostedFragmentManager == null) {
            hostedFragmentManager = new k_2(this);
        }
        return hostedFragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((k_2) v()).moveHostTo(k_2.HOST_CREATED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Fragments resume after the activity's own onResume, as in the library.
        ((k_2) v()).moveHostTo(k_2.HOST_RESUMED);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ((k_2) v()).moveHostTo(k_2.HOST_CREATED);
    }

    @Override
    protected void onDestroy() {
        ((k_2) v()).moveHostTo(k_2.HOST_DESTROYED);
        super.onDestroy();
    }
}
