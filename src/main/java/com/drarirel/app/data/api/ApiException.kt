package com.drarirel.app.data.api

import java.io.IOException

/**
 * A backend answer with an HTTP status that ends the request. It is an IOException, so a caller
 * that treats I/O failures alike also sees these.
 */
open class ApiException(message: String, @JvmField val statusCode: Int) : IOException(message)

/** HTTP 401 whose body carries error SESSION_REVOKED: another device logged in to the account. */
class SessionRevokedException(message: String, statusCode: Int) : ApiException(message, statusCode)

/** The payment side is down (see PaymentUnavailableChecker); no other base is tried. */
class PaymentUnavailableException(message: String, statusCode: Int) : ApiException(message, statusCode)

/** HTTP 403 whose body carries error protocol_locked. */
class ProtocolLockedException(message: String, statusCode: Int) : ApiException(message, statusCode)

/** HTTP 426 whose body carries error update_required: this version is below the config threshold. */
class UpdateRequiredException(message: String) : ApiException(message, 426)
