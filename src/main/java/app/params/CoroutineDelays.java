/*
 * Parameter with no int slots and two object slots. repeat takes the value and the block from args
 * and passes the context's scope and the value to block.j.
 */
package app.params;

import B.o_2;
import J.G0_2;
import J.s_2;
import J4.e_2;
import app.ui.AppHelpers;
import app.ui3.ExecContext;

public final class CoroutineDelays extends Parameter
{
    public static final CoroutineDelays INSTANCE = new CoroutineDelays(0, 2, 1);

    @Override
    public final void repeat(o_2 args, ExecContext ctx, G0_2 g, s_2 sink)
    {
        Object data = args.d(0);
        e_2 block = (e_2) args.d(1);
        block.j(ctx.getScope(), data);
    }

    @Override
    public final String describeObject(int index) {
        // Object slot 0 is labeled value and slot 1 block; any other index falls back to
        // Parameter.
        return AppHelpers.sameValue(index, 0) ? "value" : AppHelpers.sameValue(index, 1) ? "block" : super.describeObject(index);
    }

    public CoroutineDelays(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
