/*
 * Provides four small composable bodies, selected by variant, and each one renders a single
 * button. The button's click callback is a SubscriptionState bound to the shared state. Every
 * branch follows the same sequence: skip when the composer reports nothing changed; otherwise open
 * a replaceable group, reuse or rebuild the remembered callback, close the group, then emit the
 * button. Variant 0 emits the support button. Variant 1, variant 2 and every other value each emit
 * a text button, and they differ only in label content. The composable lambda factory invokes
 * instances with a Composer and an Integer change mask.
 */
package app.account;

import app.material.AlertDialog;

import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.MutableState2;

import app.subscription.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui5.ConfigDecoder;

public final class SupportActions implements Function2 {

    /**
     * Selects the branch in invoke: 0, 1 and 2 have their own cases, and every other value falls
     * through to the default branch.
     */
    public final int variant;

    /**
     * Passed into each SubscriptionState callback; when composer.changed reports a different
     * state, the callback is rebuilt.
     */
    public final MutableState2 state;

    public SupportActions(final MutableState2 state, final int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        switch (variant) {
            case 0: {
                final Composer composer = (Composer) p0;
                final int changed = ((Number) p1).intValue();
                // The low two bits of the change mask equal 2 when the caller reports no changed
                // arguments; together with getSkipping, the whole body is skipped and the
                // previously emitted button stays in place.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(2055614401);
                    final MutableState2 state12 = state;
                    final boolean changed2 = composer.changed(state12);
                    Object obj = composer.rememberedValue();
                    // The callback is rebuilt only on first composition, when the slot still holds
                    // EMPTY, or when the state differs from last time; otherwise the stored
                    // Function0 is reused, so the button keeps receiving the same instance.
                    if (changed2 || obj == ComposerEmpty.EMPTY) {
                        // The second argument is a selector passed through to SubscriptionState;
                        // the four branches pass 4, 5, 8 and 9 respectively.
                        obj = new SubscriptionState(state12, 4);
                        composer.updateRememberedValue(obj);
                    }
                    final Function0 action = (Function0) obj;
                    // Closed before the button call so that the group covers only the remembered
                    // slot, not the button's own composition.
                    composer.endReplaceableGroup(false);
                    ConfigDecoder.supportButton(action, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) p0;
                final int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(563254659);
                    final MutableState2 state2 = state;
                    final boolean changed3 = composer.changed(state2);
                    Object obj = composer.rememberedValue();
                    if (changed3 || obj == ComposerEmpty.EMPTY) {
                        obj = new SubscriptionState(state2, 5);
                        composer.updateRememberedValue(obj);
                    }
                    final Function0 action = (Function0) obj;
                    composer.endReplaceableGroup(false);
                    // Same text-button call as the other text-button branches; only the label
                    // content differs, here SupportLambdas.dismissLabel.
                    AlertDialog.textButton(
                            action, null, false, null, null, null, null, null, null, SupportLambdas.dismissLabel,
                            composer, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) p0;
                final int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(-178361251);
                    final MutableState2 state3 = state;
                    final boolean changed5 = composer.changed(state3);
                    Object obj = composer.rememberedValue();
                    if (changed5 || obj == ComposerEmpty.EMPTY) {
                        obj = new SubscriptionState(state3, 8);
                        composer.updateRememberedValue(obj);
                    }
                    final Function0 action = (Function0) obj;
                    composer.endReplaceableGroup(false);
                    AlertDialog.textButton(
                            action, null, false, null, null, null, null, null, null,
                            ComposableLambdas.secondLambda, composer, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
            }
            // Reached for every variant other than 0, 1 and 2; for example, variant 3 renders this
            // text button with ComposableLambdas.fourthLambda.
            default: {
                final Composer composer = (Composer) p0;
                final int changed = ((Number) p1).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceableGroup(284856001);
                    final MutableState2 state5 = state;
                    final boolean changed7 = composer.changed(state5);
                    Object obj = composer.rememberedValue();
                    if (changed7 || obj == ComposerEmpty.EMPTY) {
                        obj = new SubscriptionState(state5, 9);
                        composer.updateRememberedValue(obj);
                    }
                    final Function0 action = (Function0) obj;
                    composer.endReplaceableGroup(false);
                    AlertDialog.textButton(
                            action, null, false, null, null, null, null, null, null,
                            ComposableLambdas.fourthLambda, composer, 805306368, 510
                    );
                }
                return Unit.INSTANCE;
            }
        }
    }
}
