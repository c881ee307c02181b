// The support screen's account section (kind 3): the reply e-mail field, with its label and placeholder.
package app.invite;

import app.ui5.SettingsRows;
import app.viewmodel.SupportViewModel;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Function2 rather than a J4 content type; invoke draws the field on every call
 * without checking changed or the composer.
 */
public final class InviteRowLambda implements Function2 {
    public final SupportViewModel viewModel;
    public final String label;
    public final String placeholder;
    public final int kind;

    public InviteRowLambda(SupportViewModel viewModel, String label, String placeholder, int kind) {
        this.viewModel = viewModel;
        this.label = label;
        this.placeholder = placeholder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // label and placeholder keep their constructor order, and the flags argument is always 0.
        SettingsRows.emailField(label, placeholder, ((J.o_2) composer).real, 0);
        return kotlin.Unit.INSTANCE;
    }
}
