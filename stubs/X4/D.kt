// Shim: the decompiled code's name for kotlinx.coroutines.flow.ReadonlySharedFlow (internal there), the asSharedFlow() view; hands every member on to the flow it wraps.
@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package X4

import kotlinx.coroutines.flow.SharedFlow

class D<T>(@JvmField val flow: SharedFlow<T>) : SharedFlow<T> by flow, f_2<T>
