// Shim: the decompiled code's name for kotlinx.coroutines.flow.SharedFlowImpl: wraps a real MutableSharedFlow and hands every member on to it.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package X4

import kotlinx.coroutines.flow.MutableSharedFlow

class I_2<T>(@JvmField val flow: MutableSharedFlow<T>) : MutableSharedFlow<T> by flow, f_2<T> {
    /** emit. */
    suspend fun b(value: T) = flow.emit(value)

    /** tryEmit. */
    fun r(value: T): Boolean = flow.tryEmit(value)

    /** resetReplayCache. */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    fun q() = flow.resetReplayCache()
}
