/*
 * Supplier whose c always returns null; the two shared instances differ only in kind, and kind 0
 * and every other kind take equally null branches.
 */
package app.vpn2;

public final class NullTaskFactory implements J4.a_2 {
    public static final NullTaskFactory NULL_PRIMARY = new NullTaskFactory(0);
    public static final NullTaskFactory NULL_SECONDARY = new NullTaskFactory(1);
    public final int kind;

    public NullTaskFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object c() {
        switch (kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
