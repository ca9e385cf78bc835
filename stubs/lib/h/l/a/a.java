// Stand-in for AndroidX's BackStackRecord (obfuscated as h.l.a.a): a transaction on one
// h.l.a.k_2; commit applies its operations at once.
package h.l.a;

public class a extends s {
    private final k_2 targetManager;
    private boolean committed;

    public a(k_2 manager) {
        this.targetManager = manager;
    }

    @Override
    public int c() {
        if (committed) {
            throw new IllegalStateException("commit already called");
        }
        committed = true;
        for (Op op : recordedOps) {
            if (op.command == OP_REMOVE) {
                targetManager.removeFragment(op.fragment);
            } else {
                targetManager.addFragment(op.fragment, op.tag, op.containerId, null);
            }
        }
        return -1;
    }
}
