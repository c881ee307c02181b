// Shim: the decompiled code's name for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl); X4.X_2 implements it (Kotlin: Java cannot extend the generic suspend flow interfaces).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package flow

interface MutableStateFlow<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** StateFlowImpl.updateState: a null expected value sets the value unconditionally. */
    fun updateState(expected: Any?, value: T): Boolean
}
