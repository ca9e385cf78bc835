// Stand-in for AndroidX's FragmentTransaction (obfuscated as h.l.a.s): records operations,
// applied by commit c() in h.l.a.a.
package h.l.a;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public abstract class s {
    static final int OP_ADD = 1;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int containerId;
        final Fragment fragment;
        final String tag;
        final int command;

        Op(int containerId, Fragment fragment, String tag, int command) {
            this.containerId = containerId;
            this.fragment = fragment;
            this.tag = tag;
            this.command = command;
        }
    }

    final ArrayList<Op> recordedOps = new ArrayList<>();

    /** doAddOp: container 0 means a headless fragment; command 1 = add, 3 = remove. */
    public void d(int containerViewId, Fragment fragment, String tag, int opcmd) {
        recordedOps.add(new Op(containerViewId, fragment, tag, opcmd));
    }

    /** commitAllowingStateLoss. */
    public abstract int c();
}
