/*
 * Delegates straight to reveal for the target node, passing null as the second argument.
 */
package tunnel

import actions.reveal

internal suspend fun manageCoroutine(target: ViewNode): Unit = reveal(target, null)
