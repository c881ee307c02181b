/*
 * Suspends until the given PlanResult has been emitted on the dispatcher channel.
 */
package tunnel

import app.ui6.EventChannel
import app.ui6.PlanResult

private suspend fun removeJobCoroutine(dispatcher: EventChannel, ref: PlanResult) { dispatcher.emit(ref) }
