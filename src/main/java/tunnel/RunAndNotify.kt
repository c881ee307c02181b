/*
 * Emits the status on the dispatcher, then invokes the optional callback once emit has returned.
 */
package tunnel

import U4.J_2
import app.ui6.AccessStatus
import app.ui6.EventChannel

private suspend fun runAndNotify(dispatcher: EventChannel, event: AccessStatus, onDispatched: J_2?) {
    dispatcher.emit(event)
    onDispatched?.a()
}
