/*
 * On c, passes scope, a new object built from target and the fixed values null, 0 and 3 to
 * U4.z_2.u, then returns Unit. Mode 0 builds a RunSuspendAction; any other mode, negative
 * included, builds a RunSuspendTask.
 */
package app.subscription;

import kotlin.Unit;

public final class LaunchAction implements J4.a_2 {
    public final int mode;
    public final Z4.e_2 scope;
    public final u.c_2 target;

    public LaunchAction(Z4.e_2 scope, u.c_2 target, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object c() {
        switch (this.mode) {
            case 0:
                U4.z_2.u(this.scope, null, 0, new RunSuspendAction(this.target, null), 3);
                return Unit.INSTANCE;
            default:
                U4.z_2.u(this.scope, null, 0, new RunSuspendTask(this.target, null), 3);
                return Unit.INSTANCE;
        }
    }
}
