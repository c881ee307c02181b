// Shim: the decompiled code's name for kotlinx.coroutines.flow.ReadonlyStateFlow; it is X4.E.
package flow

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : X4.E<T>(flow)
