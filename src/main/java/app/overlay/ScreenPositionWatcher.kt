/*
 * Once per frame while the scope is active, compares the view's stored screen location with the
 * anchor's current one and calls onPositionChanged when either coordinate differs.
 */
package app.overlay

import app.compose.ComposeStates
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import v0.s0_2

internal class ScreenPositionWatcher(private val view: CancelSubscriptionContinuation) {

    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            // Frame waiting is not supported when the context carries this element.
            if (coroutineContext[s0_2.e] != null) throw ClassCastException()
            ComposeStates.frameClock(coroutineContext).withFrame { }
            val loc = view.locationOnScreen
            // left and top are copied first because getLocationOnScreen below overwrites loc in
            // place.
            val left = loc[0]
            val top = loc[1]
            view.anchor.getLocationOnScreen(loc)
            if (left != loc[0] || top != loc[1]) {
                view.onPositionChanged()
            }
        }
    }
}
