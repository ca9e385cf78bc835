// Stand-in for AppCompat's AlertController: only its params holder b (AlertParams) is used.
// h = message, i/j = positive text/listener, k/l = negative text/listener, m = cancelable.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {

    public static class b {
        public CharSequence dialogTitle;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;
        public boolean m = true;
    }
}
