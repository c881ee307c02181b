// Shim: a second name of the decompiled code for kotlinx.coroutines.flow.ReadonlyStateFlow; it is X4.E.
package X4

import kotlinx.coroutines.flow.StateFlow

class ReadOnlyStateFlow<T>(flow: StateFlow<T>) : X4.E<T>(flow)
