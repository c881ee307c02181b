/*
 * Waits 4000 milliseconds and then calls resetFlags on the view model. j wraps invoke in a suspend
 * lambda and starts it on the given continuation, returning either its result or the suspension
 * marker.
 */
package app.account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedViewModelAction(private val viewModel: AccountViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null) : J4.e_2 {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(4000)
        viewModel.resetFlags()
    }

    // The effect block the message bar launches (scope, continuation): runs invoke.
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        (suspend { invoke(p1 as CoroutineScope) }).startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
