/*
 * Routes a two-argument call back to one of five composable section functions, each taking a
 * content lambda, a composer and flags. The mode fixed at construction picks the target: 0 is
 * rowSection, 1 is gradientSection, 2 is VpnUiUtils.ContentCard, 3 is ConfigDecoder.showConfig,
 * and any other value is ThemeSection.show. rowSection and gradientSection each store an instance
 * of this class with their own mode, so invoking it calls that same section again with the same
 * lambda and the original flags ORed with 1.
 */
package app.ui.compose;

import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;
import app.theme.ThemeSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int mode;
    public final R.b_2 content;
    public final int changedBits;

    /**
     * Argument order is lambda, flags, mode; for example new ComposableRouter(lambda, 6, 1) stores
     * changedBits 6 and routes to gradientSection.
     */
    public ComposableRouter(R.b_2 composableLambda, int i, int i2) {
        this.mode = i2;
        this.content = composableLambda;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        J.o_2 composer = (J.o_2) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0:
                int iUpdateChangedFlags = J.d_2.U(this.changedBits | 1);
                ConnectionComposables.rowSection(this.content, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int iUpdateChangedFlags2 = J.d_2.U(this.changedBits | 1);
                ConnectionComposables.gradientSection(this.content, composer, iUpdateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int iUpdateChangedFlags3 = J.d_2.U(this.changedBits | 1);
                VpnUiUtils.ContentCard(this.content, composer, iUpdateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int iUpdateChangedFlags4 = J.d_2.U(this.changedBits | 1);
                ConfigDecoder.showConfig(this.content, composer, iUpdateChangedFlags4);
                return Unit.INSTANCE;
            default:
                int iUpdateChangedFlags5 = J.d_2.U(this.changedBits | 1);
                ThemeSection.show(this.content, composer, iUpdateChangedFlags5);
                return Unit.INSTANCE;
        }
    }
}
