// Shim: the decompiled code's name for kotlinx.coroutines.flow.MutableStateFlow (StateFlowImpl); X4.X_2 implements it (Kotlin: Java cannot extend the generic suspend flow interfaces).
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package app.flow

interface MutableState2<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    /** StateFlowImpl.updateState(expected, value): a null expected value sets the value unconditionally. */
    fun setValue(expected: Any?, value: T): Boolean
}
