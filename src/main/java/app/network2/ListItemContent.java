/*
 * Builds a single list item that shows AppUi.ConnectPrompt. It tells the prompt whether items is
 * empty and passes enabled, onClick and a remembered PairStateUpdateProvider made from the two
 * a0_2 states.
 */
package app.network2;

import J.a0_2;

import app.di.PairStateUpdateProvider;
import app.ui3.AppUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListItemContent implements J4.f_2 {
    public final List items;
    public final boolean enabled;
    public final J4.a_2 onClick;
    public final a0_2 leadingState;
    public final a0_2 trailingState;

    public ListItemContent(List items, boolean enabled, J4.a_2 onClick, a0_2 leadingState, a0_2 trailingState) {
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
    }

    @Override
    public final Object i(Object scopeObj, Object composerObj, Object changedObj) {
        s.d_2 itemScope = (s.d_2) scopeObj;
        J.o_2 composer = (J.o_2) composerObj;
        int changed = ((Number) changedObj).intValue();
        // A null scope fails here, naming $this$item, before any other work.
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        // With changed 16 (16 & 17 is 16) and C() true, only Q() runs; changed 0 or 1 always
        // builds the item.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            boolean isEmpty = this.items.isEmpty();
            composer.V(-2081613977);
            a0_2 leadingState = this.leadingState;
            boolean leadingChanged = composer.f(leadingState);
            a0_2 trailingState = this.trailingState;
            boolean statesChanged = leadingChanged | composer.f(trailingState);
            Object remembered = composer.L();
            // The provider, built with 3, is rebuilt only when either state differs by f or L gave
            // the sentinel, so both states stay tied to one stored instance.
            if (statesChanged || remembered == J.k_2.a) {
                remembered = new PairStateUpdateProvider(leadingState, trailingState, 3);
                composer.f0(remembered);
            }
            J4.a_2 stateUpdate = (J4.a_2) remembered;
            composer.p(false);
            AppUi.ConnectPrompt(isEmpty, this.enabled, this.onClick, stateUpdate, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
