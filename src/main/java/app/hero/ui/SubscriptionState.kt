package app.hero.ui

import androidx.compose.animation.core.tween
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The hero button's effect keyed on the connected flag (HeroButtonKt): when the button turns
 * connected, the pulse ring (animatable, drawn by ScreenActionHandler) runs once from 0 to 1 and
 * rests at 0; lastConnected keeps the value seen last.
 */
class SubscriptionState(
    @JvmField val connected: Boolean,
    @JvmField val animatable: m.d_2,
    @JvmField val lastConnected: J.a0_2,
    @JvmField val continuation: Continuation<*>?,
) : J4.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun j(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Unit = { pulse() }
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun pulse() {
        val ring = animatable.real as androidx.compose.animation.core.Animatable<Float, *>
        if (connected && lastConnected.value != true) {
            ring.snapTo(0f)
            ring.animateTo(1f, tween(900))
            ring.snapTo(0f)
        }
        lastConnected.value = connected
    }
}
