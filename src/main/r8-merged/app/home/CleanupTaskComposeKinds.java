/*
 * Undoes a registration on dispose, choosing the action by caseId. Most cases remove argument from
 * a collection or callback registry held by target. Case 8 instead appends argument to pending
 * items, case 7 reference-counts a view before detaching its listeners, and case 12 cancels an
 * outstanding press. target and argument must have the types the chosen case casts them to.
 */
package app.home;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function1;
import app.ui6.EventChannel;
import app.ui6.PressCancelEvent;
import app.ui6.PressEvent;
import J.MutableState2;
import c.LifecycleListener;
import f1.ViewCallbackSupport;
import f1.ViewListenerSupport;
import m.AnimatedTransition;
import m.DeferredAnimationData;
import m.DeferredTransitionAnimation;
import m.RepeatingAnimation;
import m.RepeatingTransition;
import m.TransitionAnimation;
import r.ViewUsageTracker;
import t.PendingItems;
import v0.AppComponentCallbacks;
import v0.ContextComponentCallbacks;
import x.ListenerRegistry;

/**
 * The cases of CleanupTask that are Compose's own onDispose lambdas (Transition, InfiniteTransition,
 * WindowInsetsHolder, configuration callbacks, interaction and listener lists), merged into it by R8.
 * Kept aside and out of the build: the build takes these lambdas from Compose itself.
 */
final class CleanupTaskComposeKinds {
    /**
     * Every value other than 3 to 12 runs the default branch, which removes a listener function.
     */
    int caseId;
    Object target;
    Object argument;

    public final void dispose() {
        Object controller = this.target;
        Object policy = this.argument;
        switch (this.caseId) {
            case 3:
                ((RepeatingTransition) controller).animations.remove((RepeatingAnimation) policy);
                break;
            case 4:
                ((AnimatedTransition) controller).childTransitions.remove((AnimatedTransition) policy);
                break;
            case 5:
                AnimatedTransition service = (AnimatedTransition) controller;
                // data may hold null, and then there is no animation to remove, so dispose does
                // nothing.
                DeferredAnimationData state = (DeferredAnimationData) ((DeferredTransitionAnimation) policy).data.getValue();
                if (state != null) {
                    TransitionAnimation key = state.animation;
                    service.animations.remove(key);
                    break;
                }
                break;
            case 6:
                ((AnimatedTransition) controller).animations.remove((TransitionAnimation) policy);
                break;
            case 7:
                ViewUsageTracker controller7 = ((ViewUsageTracker) controller);
                // The count is shared by all users of this tracker, and only the dispose that
                // brings it to 0 clears the view's listener and callback and removes
                // attachListener. Example: with two users, the first dispose leaves 1 and touches
                // nothing.
                controller7.useCount--;
                if (controller7.useCount == 0) {
                    int mode = ViewCallbackSupport.mode;
                    View viewCandidate = (View) policy;
                    ViewListenerSupport.setListener(viewCandidate, null);
                    ViewCallbackSupport.setCallback(viewCandidate, null);
                    viewCandidate.removeOnAttachStateChangeListener(controller7.attachListener);
                    break;
                }
                break;
            case 8:
                ((PendingItems) controller).items.add(policy);
                break;
            case 9:
                ((Context) controller).getApplicationContext().unregisterComponentCallbacks((AppComponentCallbacks) policy);
                break;
            case 10:
                ((Context) controller).getApplicationContext().unregisterComponentCallbacks((ContextComponentCallbacks) policy);
                break;
            case 11:
                ((LifecycleOwner) controller).getLifecycle().removeObserver((LifecycleListener) policy);
                break;
            case 12:
                MutableState2 messageStateWrapper = (MutableState2) controller;
                PressEvent current = (PressEvent) messageStateWrapper.getValue();
                // Only a press still in progress is cancelled. A cancel event wrapping it is
                // emitted when a channel exists, and the state is cleared, so a repeated dispose
                // finds null and emits nothing.
                if (current != null) {
                    PressCancelEvent event = new PressCancelEvent(current);
                    EventChannel channel = (EventChannel) policy;
                    if (channel != null) {
                        channel.tryEmit(event);
                    }
                    messageStateWrapper.setValue(null);
                    break;
                }
                break;
            default:
                ((ListenerRegistry) controller).listeners.remove((Function1) policy);
                break;
        }
    }
}
