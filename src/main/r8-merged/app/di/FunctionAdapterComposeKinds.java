/*
 * Dispatches one callback body by kind. Kinds 1 and 2 move focus into and out of an embedded host
 * view, kind 13 queues an action once, and kind 14 searches for the next focusable view from the
 * host's focus bounds. Every other kind handles a hardware key event for text input. receiver and
 * p0 must have the types the chosen kind casts them to, or the cast throws ClassCastException. The
 * focus kinds return a FocusResult or a Boolean, and the key kind returns whether the event was
 * consumed.
 */
package app.di;

import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import app.collection.ActionSet;
import app.core.StepFunction;
import app.focus.FocusDirection;
import app.focus.FocusOwner;
import app.focus.FocusResult;
import app.focus.FocusUtils;
import app.geometry.FocusBounds;
import app.compose.graphics.ColorUtils;
import app.input.DeadKeyState;
import app.input.KeyHandler;
import app.input.RefreshCoroutine;
import app.input.TaskRunner;
import app.interop.FocusHelper;
import app.interop.FocusHost;
import app.ui4.AppUiHelpers;
import app.key.KeyEventWrapper;
import app.layout.Constraints;
import app.lists.ListFactory;
import app.node.HostLookup;
import app.platform.FocusHostView;
import app.selection.PendingHolder;
import app.selection.Result;
import app.textfield.CharInput;
import app.textfield.DragState;
import app.textfield.Settings;
import app.types.HasTypeChecker;
import app.util.FlagHolder;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kinds of FunctionAdapter that are Compose's own code (AndroidViewHolder focus in and out,
 * AndroidComposeView focus and end-apply listeners, text field key input), merged into it by R8.
 * Kept aside and out of the build: the build takes these lambdas from Compose itself.
 */
final class FunctionAdapterComposeKinds {
    /**
     * Target of the call, cast per kind: FocusHost for kinds 1 and 2, FocusHostView for 13 and 14,
     * and KeyHandler for all others.
     */
    Object receiver;
    /**
     * Selects the branch in invoke; any value other than 1, 2, 13 or 14 runs the key-event branch.
     */
    int kind;

    public final Object invoke(Object p0) {
        switch (kind) {
            case 1:
                int i = ((FocusDirection) p0).direction;
                FocusHost focusHost = (FocusHost) this.receiver;
                // Calling getClass throws NullPointerException here when receiver is null, before
                // any view is touched; the same call guards the other branches.
                focusHost.getClass();
                View directionInt = FocusHelper.getHostView(focusHost);
                // A host view that already holds or contains focus moves nothing and reports
                // HANDLED. Otherwise the direction is mapped to a View constant and focus is moved
                // toward the rectangle from computeRect, giving HANDLED only if moveFocus reports
                // success.
                return (directionInt.isFocused() || directionInt.hasFocus()) ? FocusResult.HANDLED : (FocusUtils.moveFocus(directionInt, FocusUtils.mapDirection(i), FocusHelper.computeRect(((FocusHostView) HostLookup.resolve(focusHost)).getFocusOwner(), (View) HostLookup.resolve(focusHost), directionInt)) ? FocusResult.HANDLED : FocusResult.NOT_HANDLED);
            case 2:
                int i2 = ((FocusDirection) p0).direction;
                FocusHost focusHost2 = (FocusHost) this.receiver;
                focusHost2.getClass();
                View directionInt2 = FocusHelper.getHostView(focusHost2);
                // A host view without focus has nothing to hand out, so the request is reported
                // HANDLED with no change.
                if (!directionInt2.hasFocus()) {
                    return FocusResult.HANDLED;
                }
                FocusOwner focusOwner = ((FocusHostView) HostLookup.resolve(focusHost2)).getFocusOwner();
                View hostView = (View) HostLookup.resolve(focusHost2);
                // A plain View cannot contain a focused child, so focus goes straight to the host
                // view, and a refusal throws.
                if (!(directionInt2 instanceof ViewGroup)) {
                    if (hostView.requestFocus()) {
                        return FocusResult.HANDLED;
                    }
                    throw new IllegalStateException("host view did not take focus");
                }
                Rect focusRect = FocusHelper.computeRect(focusOwner, hostView, directionInt2);
                // mapDirection yields null for a direction with no View equivalent.
                Integer directionInt3 = FocusUtils.mapDirection(i2);
                // 130 is View.FOCUS_DOWN
                int dir = directionInt3 != null ? directionInt3.intValue() : 130;
                FocusFinder instance = FocusFinder.getInstance();
                View focusedChild = focusHost2.focusedChild;
                // With a remembered focusedChild the search starts from that child; without one it
                // starts from focusRect.
                View findNextFocusFromRect = focusedChild != null ? instance.findNextFocus((ViewGroup) hostView, focusedChild, dir) : instance.findNextFocusFromRect((ViewGroup) hostView, focusRect, dir);
                // The candidate is used only if it lies inside the host view; it then gets focus
                // with focusRect as a hint and NOT_HANDLED is returned. A candidate outside the
                // host, or none at all, sends focus to the host view itself.
                if (findNextFocusFromRect != null && FocusHelper.isDescendant(directionInt2, findNextFocusFromRect)) {
                    findNextFocusFromRect.requestFocus(dir, focusRect);
                    return FocusResult.NOT_HANDLED;
                }
                if (hostView.requestFocus()) {
                    return FocusResult.HANDLED;
                }
                throw new IllegalStateException("host view did not take focus");
            case 13:
                Function0 function0 = (Function0) p0;
                ActionSet actionSet = ((FocusHostView) this.receiver).pendingActions;
                // The contains check keeps the same Function0 from being added a second time.
                if (!actionSet.contains(function0)) {
                    actionSet.add(function0);
                }
                return Unit.INSTANCE;
            case 14:
                int i3 = ((FocusDirection) p0).direction;
                FocusHostView focusHostView = (FocusHostView) this.receiver;
                focusHostView.getClass();
                boolean moved = false;
                // Directions carrying flag 7 or 8 skip the search entirely and return false.
                if (!FocusDirection.hasFlag(i3, 7) && !FocusDirection.hasFlag(i3, 8)) {
                    Integer directionInt4 = FocusUtils.mapDirection(i3);
                    // Any other direction must map to a View constant; an unmappable one throws.
                    if (directionInt4 == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int dir2 = directionInt4.intValue();
                    FocusBounds focusBounds = focusHostView.getFocusBounds();
                    // When the host reports focus bounds, the search starts from that rectangle;
                    // without them it starts from the view that findFocus reports inside the host.
                    Rect nextFromRect = focusBounds != null ? ColorUtils.toRect(focusBounds) : null;
                    FocusFinder instance2 = FocusFinder.getInstance();
                    View next = nextFromRect == null ? instance2.findNextFocus(focusHostView, focusHostView.findFocus(), dir2) : instance2.findNextFocusFromRect(focusHostView, nextFromRect, dir2);
                    // A found view is handed to moveFocus with the direction and rectangle; moved
                    // stays false when the search finds nothing.
                    if (next != null) {
                        moved = FocusUtils.moveFocus(next, dir2, nextFromRect);
                    }
                }
                return Boolean.valueOf(moved);
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) p0).keyEvent;
                KeyHandler keyHandler = (KeyHandler) this.receiver;
                keyHandler.getClass();
                // Starts true; only a typed character arriving while input is disabled turns it
                // false.
                boolean handled = true;
                CharInput charInput = null;
                // Only key-down events (action 0) with a printable character become text. Control
                // characters and key-up events go on to the action mapping below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // The top bit of getUnicodeChar marks a combining accent, and the low 31 bits
                    // are the accent itself.
                    if ((0x80000000 & unicodeChar) != 0) {
                        // a dead key: keep its accent for the next key press
                        deadKeyState.pendingDeadChar = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        // A stored accent is consumed by the next character. getDeadChar combines
                        // the two, but returns 0 when no combined character exists; the plain
                        // character is then used and the accent is dropped. Example: an accent is
                        // pending and a key with no accented form is pressed, so only that key's
                        // character is produced and the accent is cleared.
                        Integer pendingDeadChar = deadKeyState.pendingDeadChar;
                        if (pendingDeadChar != null) {
                            deadKeyState.pendingDeadChar = null;
                            int deadChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = deadChar != 0 ? deadChar : unicodeChar;
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    // A lone dead key leaves codePoint null, so it produces no text, and the event
                    // still reaches the action mapping below.
                    if (codePoint != null) {
                        // appendCodePoint writes a supplementary character as two UTF-16 units, so
                        // one code point can give a string of length 2.
                        charInput = new CharInput(new StringBuilder().appendCodePoint(codePoint.intValue()).toString(), 1);
                    }
                }
                PendingHolder pendingHolder = keyHandler.pendingHolder;
                boolean enabled = keyHandler.enabled;
                // A produced character ends handling here. When enabled, it is dispatched as a
                // one-item list and pendingHolder is cleared; otherwise the event is reported as
                // not consumed.
                if (charInput != null) {
                    if (enabled) {
                        keyHandler.dispatch(ListFactory.wrap(charInput));
                        pendingHolder.value = null;
                    } else {
                        handled = false;
                    }
                    return Boolean.valueOf(handled);
                }
                // Only events that pass the type check with 2 are mapped to an action; the rest
                // return false.
                if (HasTypeChecker.hasType(AppUiHelpers.mapKeyEventType(keyEvent), 2)) {
                    int mapRcAction2 = keyHandler.keyMapper.mapRcAction(keyEvent);
                    // Action 0 means the key maps to nothing, so the event is not consumed.
                    if (mapRcAction2 != 0) {
                        // actions that change the text only run while enabled
                        boolean editsText = true;
                        // Codes 18 to 25 and 44 to 48 keep editsText true, and the other listed
                        // codes mark the action as not editing. A code outside 1 to 48 reaches
                        // throw null, which raises NullPointerException.
                        switch (mapRcAction2) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = false;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        // Non-editing actions run even when disabled, while editing actions are
                        // skipped when disabled and fall through to false.
                        if (!editsText || enabled) {
                            // handledFlag is shared with stepFunction, and whatever value it holds
                            // after the step runs is what invoke returns.
                            FlagHolder handledFlag = new FlagHolder(0);
                            handledFlag.value = true;
                            StepFunction stepFunction = new StepFunction(mapRcAction2, keyHandler, handledFlag);
                            TaskRunner taskRunner = keyHandler.host.createTaskRunner();
                            DragState dragState = keyHandler.pointerState;
                            Settings settings = keyHandler.config;
                            // The step works on a Result seeded from the current drag state,
                            // settings, a fresh task runner and pendingHolder, and leaves its
                            // outcome in result.
                            Result result = new Result(dragState, settings, taskRunner, pendingHolder);
                            stepFunction.invoke(result);
                            // onDrag fires only when the step changed timeMs or extra; an action
                            // that leaves both equal produces no callback.
                            if (!Constraints.sameValue(result.timeMs, dragState.timeMs) || !Intrinsics.areEqual(result.extra, dragState.extra)) {
                                long timeMs = result.timeMs;
                                DragState updated = DragState.copyWith$default(dragState, result.extra, timeMs, 4);
                                keyHandler.onDrag.invoke(updated);
                            }
                            RefreshCoroutine refreshCoroutine = keyHandler.refresh;
                            // refresh may be null; when set, it is marked active after each action
                            // that ran.
                            if (refreshCoroutine != null) {
                                refreshCoroutine.active = true;
                            }
                            return Boolean.valueOf(handledFlag.value);
                        }
                    }
                }
                // Reached for unmapped keys, events failing the type check, and editing actions
                // while disabled.
                return Boolean.FALSE;
        }
    }
}
