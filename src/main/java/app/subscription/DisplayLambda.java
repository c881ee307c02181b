/*
 * Deferred composable call built from a stored display function, text supplier and change flags.
 * With id 0 it renders an error banner; with any other id it renders a divider with text. invoke
 * takes the Composer as its first argument.
 */
package app.subscription;

import J.ComposableHelpers;

import J.Composer;

import N1.ErrorBanners;

import app.billing.ui.Dividers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class DisplayLambda implements Function2 {
    public final int classId;
    public final Function1 $display;
    public final Function0 $text;
    public final int $changed;

    public DisplayLambda(Function1 display, Function0 text, int changed, int classId) {
        this.classId = classId;
        this.$display = display;
        this.$text = text;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        Composer composer = (Composer) p1;
        switch (classId) {
            case 0: {
                // The stored flags get their lowest bit set and pass through updateChangedFlags,
                // and the composable receives the result. The stored value itself is not changed,
                // so each call starts from the same flags.
                int changed = ComposableHelpers.updateChangedFlags(this.$changed | 1);
                ErrorBanners.ErrorBanner(this.$display, this.$text, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposableHelpers.updateChangedFlags(this.$changed | 1);
                Dividers.DividerWithText(this.$display, this.$text, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
