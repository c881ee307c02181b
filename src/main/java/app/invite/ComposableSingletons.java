package app.invite;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.outlined.ArrowBackKt;
import kotlin.Unit;

/**
 * The invite screen's fixed composable lambdas: lambda1 the back arrow of the header's icon button,
 * lambda2 the retry button's text.
 */
public final class ComposableSingletons implements J4.e_2 {
    public static final R.b_2 lambda1 = new R.b_2(-1046290338, new ComposableSingletons(), true);
    public static final R.b_2 lambda2 = new R.b_2(1392612845, new CodeTextLambda(null, 1), true);

    @Override
    public Object j(Object composerArg, Object changedArg) {
        J.o_2 composer = (J.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            G.Q_2.a(new i0.f_2(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Outlined.INSTANCE)), null, null,
                    app.theme.AppColors.textPrimary, composer, 48, 4);
        }
        return Unit.INSTANCE;
    }
}
