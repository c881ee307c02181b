/*
 * A two-argument callback that calls ComposableHelpers.handleBackPress again with the captured
 * content, boolean and flag masks. It casts its first argument to o_2 and ignores the second.
 */
package app.compose.bridge;

import app.billing.ui.ComposableHelpers;

import J4.a_2;

import J4.e_2;

import K4.l_2;

import J.o_2;

import kotlin.Unit;

public final class StateContentInvoker extends l_2 implements e_2 {
    public final a_2 content;
    public final boolean value;
    public final int changedFlags;
    public final int defaultFlags;

    public StateContentInvoker(int changedFlags, int defaultFlags, a_2 content, boolean value) {
        super(2);
        this.content = content;
        this.value = value;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Bit 1 is always set in the changed flags passed on, whatever value was captured; for
        // example, 4 becomes 5.
        ComposableHelpers.handleBackPress(1 | this.changedFlags, this.defaultFlags, (o_2) obj, this.content,
                this.value);
        return Unit.INSTANCE;
    }
}
