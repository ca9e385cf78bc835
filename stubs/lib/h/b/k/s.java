// Stand-in for AppCompat's ToolbarActionBar (obfuscated as h.b.k.s): shows the title on the
// Toolbar; c is the window callback to install (the original one, so input dispatch keeps working).
package h.b.k;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class s extends a {
    public Window.Callback c;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        toolbar.setTitle(title);
        this.c = callback;
    }
}
