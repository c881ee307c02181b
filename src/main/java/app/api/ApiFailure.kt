package app.api

/** The server refused the recurring subscription (HTTP 409). */
object ApiFailure : ApiResult {
    override fun toString() = "ApiFailure"
}
