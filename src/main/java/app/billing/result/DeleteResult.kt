package app.billing.result

/** Result of removing a device from the account. */
sealed interface DeleteResult

/** The device was removed (any 2xx the request accepts). */
object Deleted : DeleteResult {
    override fun toString() = "Deleted"
}

/** HTTP 400: the backend does not allow removing this device. */
object Forbidden : DeleteResult {
    override fun toString() = "Forbidden"
}

/** HTTP 404: no such device on the account. */
object NotFound : DeleteResult {
    override fun toString() = "NotFound"
}

/** HTTP 429: too many removals; try again later. */
object Timeout : DeleteResult {
    override fun toString() = "Timeout"
}

/** Any other HTTP status. */
data class ErrorResult(val code: Int) : DeleteResult
