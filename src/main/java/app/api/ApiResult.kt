package app.api

/** Result of a recurring (Platega) subscribe: RecurringCreated, or ApiFailure for HTTP 409. */
interface ApiResult

/** The backend refused the subscribe with HTTP 409. */
object ApiFailure : ApiResult {
    override fun toString() = "ApiFailure"
}
