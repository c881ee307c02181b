/*
 * Calls the delegate with the given string and returns its result unchanged.
 */
package app.inbox2

suspend fun DelegateCoroutine(delegate: suspend (String) -> Any?, action: String): Any? {
    return delegate(action)
}
