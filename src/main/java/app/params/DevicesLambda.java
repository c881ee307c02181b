/*
 * Parameter with no int or object slots, built with kind 3, whose repeat only calls D on its G0_2
 * argument.
 */
package app.params;

import B.o_2;
import J.G0_2;
import J.s_2;
import app.ui3.ExecContext;

public final class DevicesLambda extends Parameter
{
    public static final DevicesLambda INSTANCE = new DevicesLambda(0, 0, 3);

    @Override
    public final void repeat(o_2 args, ExecContext ctx, G0_2 g, s_2 sink)
    {
        g.D();
    }

    public DevicesLambda(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
