package J3

import app.embedded.StateFlows
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * MainScreen's effect for OPEN_PAY_PLAN: each plan of the third launch-extras flow is taken (its
 * replay dropped), kept as the pending text for the plan tab, and that tab opened (r_2 case 1,
 * the same handler as the text a tab hands on).
 */
class d0_2(
    private val events: K3.a_2,
    private val pendingTextState: J.a0_2,
    private val currentTab: J.a0_2,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? =
        suspend {
            val flows = events as StateFlows
            val handler = r_2(pendingTextState, currentTab, 1)
            flows.thirdFlow.collect { plan ->
                flows.thirdChannel.q()
                handler.invoke(plan)
            }
        }.startCoroutineUninterceptedOrReturn(p2 as kotlin.coroutines.Continuation<Unit>)
}
