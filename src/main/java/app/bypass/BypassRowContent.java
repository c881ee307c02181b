package app.bypass;

import kotlin.Unit;

/**
 * Trailing action of an app row on the bypass screen. mode 0 rows are in the own list and remove
 * the app from it; mode 1 rows are installed apps that can be added.
 */
public final class BypassRowContent implements J4.f_2 {
    public final BypassViewModel viewModel;
    public final AppInfo app;
    public final int mode;

    public BypassRowContent(BypassViewModel viewModel, AppInfo app, int mode) {
        this.viewModel = viewModel;
        this.app = app;
        this.mode = mode;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        J.o_2 composer = (J.o_2) composerObj;
        if ((((Number) changedObj).intValue() & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            J4.a_2 onClick = () -> {
                if (this.mode == 0) {
                    this.viewModel.removePackage(this.app.packageName);
                } else {
                    this.viewModel.addPackage(this.app.packageName);
                }
                return Unit.INSTANCE;
            };
            BypassUiKt.RowAction(this.mode, (kotlin.jvm.functions.Function0) onClick, composer.real, 0);
        }
        return Unit.INSTANCE;
    }
}
