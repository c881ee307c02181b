/*
 * Suspends until the given CachePutRef has been emitted on the dispatcher channel.
 */
package tunnel

import app.ui6.CachePutRef
import app.ui6.EventChannel

private suspend fun applyJobCoroutine(dispatcher: EventChannel, ref: CachePutRef): Unit { dispatcher.emit(ref) }
