/*
 * Parameter with one int slot, count. repeat visits at most count entries of g just below the
 * bound bot. It reports each A0_2 to sink with its offset from g.o() and calls d on each r0_2. It
 * then checks the bounds, hands the range to g.C, and moves g.i back by count when it lies at or
 * past the lower bound.
 */
package app.params;

import B.o_2;
import J.A0_2;
import J.G0_2;
import J.d_2;
import J.r0_2;
import J.s_2;
import app.ui3.ExecContext;

public final class LaunchGate extends Parameter
{
    public static final LaunchGate INSTANCE = new LaunchGate(1, 0, 2);

    @Override
    public final void repeat(o_2 args, ExecContext ctx, G0_2 g, s_2 sink)
    {
        int amount = args.c(0);
        int anchor = g.o();

        int f = g.v;
        int top = g.E(g.b, g.p(f));
        int bot = g.f(g.b, g.p(f + 1));
        // Starts at max(top, bot - amount), so the walk never goes below top. With top 10, bot 15
        // and amount 8, it visits 10 through 14.
        for (int j = Math.max(top, bot - amount); j < bot; ++j)
        {
            Object value = g.c[g.g(j)];
            if (value instanceof A0_2)
                sink.h(((A0_2) value).a, anchor - j, -1, -1);
            else if (value instanceof r0_2)
                ((r0_2) value).d();
        }

        d_2.P(amount > 0);
        int fx = g.v;
        int topException = g.E(g.b, g.p(fx));
        // Bounds are recomputed from g.v after the loop; the lower end of the range is bot minus
        // amount.
        int botException = g.f(g.b, g.p(fx + 1)) - amount;
        d_2.P(botException >= topException);
        g.C(botException, amount, fx);
        int cursor = g.i;
        // A cursor of 20 with amount 3 becomes 17; a cursor below topException stays put.
        if (cursor >= topException)
            g.i = cursor - amount;
    }

    @Override
    public final String describeInt(int index) {
        return C2.b_2.p(index, 0) ? "count" : super.describeInt(index);
    }

    public LaunchGate(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
