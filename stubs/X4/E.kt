// Shim: the decompiled code's name for kotlinx.coroutines.flow.ReadonlyStateFlow (internal there), the asStateFlow() view; hands every member on to the flow it wraps.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package X4

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

open class E<T>(flow: StateFlow<T>) : StateFlow<T>, f_2<T> {
    /** The wrapped flow; a real MutableStateFlow is held as an X4.X_2 over it, as the code casts it so. */
    @JvmField
    val e: StateFlow<T> =
        if (flow is kotlinx.coroutines.flow.MutableStateFlow<T> && flow !is X_2<T>) X_2(flow) else flow

    /** The same wrapped flow, as other files name it. */
    @JvmField
    val stateFlow: StateFlow<T> = e

    override val value: T
        get() = e.value

    override val replayCache: List<T>
        get() = e.replayCache

    override suspend fun collect(collector: FlowCollector<T>): Nothing = e.collect(collector)
}
