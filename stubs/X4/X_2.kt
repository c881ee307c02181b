// Shim: the decompiled code's name for kotlinx.coroutines.flow.StateFlowImpl: wraps a real MutableStateFlow and hands every member on to it; it also stands for the other names the code gives that type.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package X4

import kotlinx.coroutines.flow.MutableStateFlow as RealMutableStateFlow

class X_2<T>(@JvmField val flow: RealMutableStateFlow<T>) : RealMutableStateFlow<T> by flow, C<T>, X4.MutableStateFlow<T>,
    flow.MutableStateFlow<T>, flow.ObservableState<T>, app.state.MutableState2<T>, app.flow.MutableState2<T>, f_2<T> {

    /** setValue. */
    fun i(value: T) {
        flow.value = value
    }

    /** StateFlowImpl.updateState: a null expected value sets the value unconditionally. */
    @Suppress("UNCHECKED_CAST")
    fun j(expected: Any?, value: T): Boolean {
        if (expected == null) {
            flow.value = value
            return true
        }
        return flow.compareAndSet(expected as T, value)
    }

    override fun updateState(expected: Any?, value: T): Boolean = j(expected, value)

    override fun setValue(expected: Any?, value: T): Boolean = j(expected, value)

    override fun toString(): String = flow.toString()
}
