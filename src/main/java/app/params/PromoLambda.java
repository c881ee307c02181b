/*
 * Parameter with one object slot, named data; repeat hands that object to g.K.
 */
package app.params;

import B.o_2;
import J.G0_2;
import J.s_2;
import app.ui.AppHelpers;
import app.ui3.ExecContext;

public final class PromoLambda extends Parameter
{
    public static final PromoLambda INSTANCE = new PromoLambda(0, 1, 1);

    @Override
    public final void repeat(o_2 args, ExecContext ctx, G0_2 g, s_2 sink)
    {
        g.K(args.d(0));
    }

    @Override
    public final String describeObject(int index) {
        // Index 0 is labeled data, and any other index falls back to Parameter's describeObject.
        return AppHelpers.sameValue(index, 0) ? "data" : super.describeObject(index);
    }

    public PromoLambda(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
