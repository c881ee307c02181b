package J3

import app.di.UsageValueCollector
import app.embedded.StateFlows
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * MainScreen's effect for OPEN_MESSAGE_ID: each message id of the fourth launch-extras flow opens
 * that inbox message (UsageValueCollector variant 0 writes it into the opened-message state).
 */
class U_2(
    private val events: K3.a_2,
    private val openedMessageState: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend {
            val flows = events as StateFlows
            flows.fourthFlow.collect(UsageValueCollector(flows, openedMessageState, 0) as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
