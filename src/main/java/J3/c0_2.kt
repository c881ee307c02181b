package J3

import app.di.UsageValueCollector
import app.embedded.StateFlows
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * MainScreen's effect for OPEN_SUBSCRIPTION: each signal of the second launch-extras flow switches
 * the tab (UsageValueCollector variant 1).
 */
class c0_2(
    private val events: K3.a_2,
    private val currentTab: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend {
            val flows = events as StateFlows
            flows.secondFlow.collect(UsageValueCollector(flows, currentTab, 1) as FlowCollector<Any?>)
        }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
