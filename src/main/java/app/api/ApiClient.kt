/*
 * Wraps calls to the app's backend. Most endpoint methods pair a request builder with a response
 * mapper for one endpoint and pass them to readCached. readCached holds a mutex for the whole call
 * and runs a HostFallbackRequest over the base URLs on the IO dispatcher. Errors arrive as
 * ApiException, and toApiException turns a 401 whose JSON error is SESSION_REVOKED into
 * SessionRevokedException and signals the session listener. Each caller then lets the exception
 * through, maps chosen status codes to result values, or catches everything and falls back to null
 * or a default. Device identity goes out both as X-Device-* headers and as a JSON object built
 * from the same identity fields.
 */
package app.api

import android.os.Build
import android.provider.Settings
import app.account.DevicesOutcome
import app.billing.PaymentStatus
import app.billing.EntitlementStore
import app.billing.result.DeleteResult
import app.billing.result.Deleted
import app.billing.result.ErrorResult
import app.billing.result.Forbidden
import app.billing.result.NotFound
import app.billing.result.Timeout
import app.device.DeviceIdentityProvider
import app.embedded.ResponseMapper
import app.http.HttpResponse
import app.net.CallCache
import app.vpn.model.ConnectionReportRequest
import app.vpn.model.GuestTokenResponse
import app.vpn.model.ServerInfo
import app.vpn.model.VpnConfigResponse
import bypass.RemoteBypassList
import com.drarirel.app.data.api.ApiException
import com.drarirel.app.data.api.PaymentUnavailableException
import com.drarirel.app.data.api.SessionRevokedException
import com.drarirel.app.data.api.UpdateRequiredException
import java.io.IOException
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class ApiClient(
    apiBaseUrls: List<String>,
    @JvmField val httpClient: e5.u_2,
    @JvmField val secureStore: EntitlementStore,
    private val deviceInfo: DeviceIdentityProvider,
    private val sessionListener: StateHolder? = null,
    @JvmField val extraBases: J4.a_2,
    @JvmField val sessionManager: J4.a_2,
    @JvmField val networkId: J4.a_2,
) {
    /**
     * Trailing slashes are stripped once, here, so that paths can be appended with a single
     * separator. For example, "base//" is stored as "base".
     */
    @JvmField val apiBaseUrls: ArrayList<String>
    /**
     * Guards readCached for the whole fallback search. Kotlin's Mutex is not reentrant, so a
     * builder or mapper that called back into readCached on this client would suspend forever.
     */
    private val mutex = Mutex()
    private val systemPropertyReader: () -> String? = SystemPropertyReader::readSystemProperty
    @JvmField val emptyJsonBody = "{}".toRequestBody(JSON_MEDIA_TYPE)

    init {
        // Fails with IllegalArgumentException on an empty list, so every fallback search has at
        // least one base to try.
        require(apiBaseUrls.isNotEmpty()) { "apiBaseUrls must not be empty" }
        this.apiBaseUrls = apiBaseUrls.mapTo(ArrayList()) { it.trimEnd('/') }
    }

    /**
     * Builds a fresh identity on each call, and sends the same hashes and package name that
     * buildDeviceJson puts in its JSON body.
     */
    fun addDeviceHeaders(builder: Request.Builder) {
        val identity = deviceInfo.createIdentity()
        builder.header("X-Device-Android-Hash", identity.androidIdHash)
        builder.header("X-Device-Install-Hash", identity.installIdHash)
        builder.header("X-Device-Platform", "android")
        builder.header("X-Device-App-Version", "1.0.29")
        builder.header("X-Device-Package", identity.packageName)

        // The user-visible device name (API 25+) wins; otherwise "Manufacturer Model".
        val context = deviceInfo.context
        val deviceNameSetting = if (Build.VERSION.SDK_INT >= 25) {
            // runCatching turns any failure in the settings lookup into null, so the header falls
            // back to the manufacturer and model instead of failing the request.
            runCatching { Settings.Global.getString(context.contentResolver, "device_name") }.getOrNull()
        } else {
            null
        }
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        val trimmedSetting = deviceNameSetting?.trim() ?: ""
        val deviceName = if (trimmedSetting.isNotEmpty()) {
            // The name is cut to 40 characters and then trimmed again, because the cut can leave a
            // trailing space.
            trimmedSetting.take(40).trim()
        } else {
            var brand = manufacturer?.trim() ?: ""
            if (brand.isNotEmpty()) {
                // Locale.ROOT keeps the capitalisation free of the device's locale rules, so it
                // does not depend on the user's language.
                brand = brand.replaceFirstChar { it.titlecase(Locale.ROOT) }
            }
            val trimmedModel = model?.trim() ?: ""
            val combined = when {
                brand.isEmpty() -> trimmedModel
                trimmedModel.isEmpty() -> brand
                // Avoids naming the brand twice. For manufacturer "samsung" and model "Samsung
                // Galaxy", the result is "Samsung Galaxy", not "Samsung Samsung Galaxy".
                trimmedModel.startsWith(brand, ignoreCase = true) -> trimmedModel
                else -> "$brand $trimmedModel"
            }
            combined.take(40).trim()
        }
        if (deviceName.isNotEmpty()) {
            // URLEncoder writes spaces as "+", so they are turned into "%20". A literal plus is
            // already encoded as "%2B" and is not touched. For example, "Samsung SM-G991B" is sent
            // as "Samsung%20SM-G991B".
            builder.header("X-Device-Name", URLEncoder.encode(deviceName, "UTF-8").replace("+", "%20"))
        }
    }

    /**
     * Only a 401 is looked at more closely. Any other status gives "operation HTTP code" with that
     * code. Reading the body consumes it, so the response body cannot be read again after this
     * call.
     */
    fun toApiException(operation: String, httpResponse: Response): ApiException {
        val status = httpResponse.code
        if (status != 401) return ApiException("$operation HTTP $status", status)
        val bodyString = try {
            httpResponse.body!!.string()
        } catch (e: IOException) {
            // An unreadable, blank or non-JSON 401 body, or one with a missing error field, all
            // end in the same plain 401 ApiException.
            return ApiException("$operation HTTP 401", 401)
        }
        if (bodyString.isBlank()) return ApiException("$operation HTTP 401", 401)
        val errorCode = try {
            JSONObject(bodyString).optString("error", "")
        } catch (_: Exception) {
            ""
        }
        if (errorCode == "SESSION_REVOKED") {
            android.util.Log.w("SomonApiClient", "$operation: SESSION_REVOKED — another device logged in")
            // tryEmit does not suspend, so the signal is sent from this non-suspending method.
            // With no listener, only the exception reports the revoked session.
            sessionListener?._state?.tryEmit(Unit)
            return SessionRevokedException("$operation SESSION_REVOKED", 401)
        }
        return ApiException("$operation HTTP 401", 401)
    }

    /**
     * A 404 means the account has no devices, so it becomes DevicesEmpty instead of an error. Any
     * other ApiException is rethrown.
     */
    suspend fun checkDevice(deviceId: String): DevicesOutcome {
        return try {
            readCached(
                label = "account/devices",
                buildRequest = ApiRequestFactory(this, deviceId, 0),
                mapResponse = ApiResponseParser(this, 1),
            )
        } catch (e: ApiException) {
            if (e.statusCode == 404) DevicesOutcome.DevicesEmpty else throw e
        }
    }

    /**
     * Only 200 is accepted. This is the same as the default, written out here.
     */
    suspend fun applyPromo(deviceId: String, code: String): PromoResponse {
        return readCached(
            label = "promo/apply",
            buildRequest = DeviceValueRequest(deviceId, 0, code),
            skipCodes = setOf(200),
            mapResponse = ApiResponseParser(this, 6),
        )
    }

    suspend fun createPlategaPayment(
        deviceId: String,
        planId: String,
        paymentMethod: String,
    ): PlategaPaymentResponse {
        // The payment check receives the HTTP code and the error body JSON, so that
        // HostFallbackRequest can tell a payment-unavailable answer apart.
        return readCached(
            label = "payments/platega/create",
            buildRequest = VerifyRequest(1, planId, paymentMethod, deviceId),
            paymentHandler = PaymentUnavailableChecker::isPaymentUnavailable,
            mapResponse = ApiResponseParser(this, 19),
        )
    }

    suspend fun createPaymentForSlot(
        deviceId: String,
        deviceSlotNumber: Long?,
        paymentMethod: String,
    ): PaymentResult {
        return try {
            readCached(
                label = "payments/platega/create(device_slot)",
                buildRequest = ActionLambda(deviceSlotNumber, paymentMethod, deviceId, 0),
                paymentHandler = PaymentUnavailableChecker::isPaymentUnavailable,
                mapResponse = ApiResponseParser(this, 5),
            )
        } catch (e: ApiException) {
            // PaymentUnavailableException is rethrown before the status mapping, so it is never
            // turned into a Refused result.
            if (e is PaymentUnavailableException) throw e
            // 404, 409 and 503 become Refused with NotFound, NotAllowed or Disabled. For example,
            // a 409 yields Refused(PaymentStatus.NotAllowed), while a 500 is rethrown.
            val status = when (e.statusCode) {
                404 -> PaymentStatus.NotFound
                409 -> PaymentStatus.NotAllowed
                503 -> PaymentStatus.Disabled
                else -> null
            }
            status?.let(::Refused) ?: throw e
        }
    }

    suspend fun requestVpnConfig(
        deviceId: String,
        region: String?,
        regionTier: String?,
    ): VpnConfigResponse {
        // getAndSet(false) clears the flag as it reads it, so only one call fails per setting,
        // even when calls overlap.
        if (forceUpdateRequired.getAndSet(false)) {
            android.util.Log.w("SomonApiClient", "vpn/config: HTTP 426 update_required (debug: drarirel.force_update_required)")
            // sessionManager is invoked before the exception is thrown, so it runs even though no
            // request is sent.
            sessionManager()
            throw UpdateRequiredException("vpn/config HTTP 426 update_required (debug)")
        }
        return readCached(
            label = "vpn/config",
            buildRequest = GrantAppRequest(this, deviceId, region, regionTier, 0),
            mapResponse = ApiResponseParser(this, 18),
        )
    }

    suspend fun getBypassList(): RemoteBypassList? {
        return try {
            // Any exception is logged and gives null, so a caller cannot tell a failure apart from
            // a mapper that returned null.
            readCached(
                label = "bypass",
                buildRequest = ApiResponseParser(this, 16),
                mapResponse = ResponseMapper(16),
            )
        } catch (e: Exception) {
            android.util.Log.w("SomonApiClient", "bypass list unavailable: " + e.message)
            null
        }
    }

    suspend fun getRemoteConfig(): RemoteConfigResponse {
        return try {
            readCached(
                label = "config/remote",
                buildRequest = ResponseMapper(19),
                mapResponse = ApiResponseParser(this, 17),
            )
        } catch (e: Exception) {
            android.util.Log.w("SomonApiClient", "remote config unavailable: " + e.message)
            // On failure, callers get a default-constructed RemoteConfigResponse instead of an
            // exception.
            RemoteConfigResponse()
        }
    }

    suspend fun getBelleDorServers(deviceId: String?): String? {
        return try {
            // Uses the same label and builder selector as serversJson, but a different mapper, and
            // returns null where serversJson throws.
            readCached(
                label = "belledor-config",
                buildRequest = ApiRequestFactory(this, deviceId, 3),
                mapResponse = ResponseMapper(18),
            )
        } catch (e: Exception) {
            android.util.Log.w("SomonApiClient", "belledor servers unavailable: " + e.message)
            null
        }
    }

    suspend fun getWhitelistTargets(): String? {
        return try {
            readCached(
                label = "whitelist-targets",
                buildRequest = ApiResponseParser(this, 0),
                mapResponse = ResponseMapper(7),
            )
        } catch (e: Exception) {
            android.util.Log.w("SomonApiClient", "whitelist targets unavailable: " + e.message)
            null
        }
    }

    suspend fun deleteDevice(deviceId: String, deviceSlotId: String): DeleteResult {
        return try {
            readCached(
                label = "account/devices/delete",
                buildRequest = DeviceRequestFactory(this, deviceSlotId, deviceId),
                mapResponse = ResponseMapper(5),
            )
        } catch (e: ApiException) {
            // Every ApiException becomes a DeleteResult. 400 maps to Forbidden, 404 to NotFound
            // and 429 to Timeout. Anything else, including a revoked-session 401, becomes
            // ErrorResult carrying the status.
            when (e.statusCode) {
                400 -> Forbidden
                404 -> NotFound
                429 -> Timeout
                else -> ErrorResult(e.statusCode)
            }
        }
    }

    suspend fun requestRecoveryId(deviceId: String): String {
        return readCached(
            label = "auth/recovery-id",
            buildRequest = DeviceIdRequest(deviceId, 1),
            mapResponse = ApiResponseParser(this, 8),
        )!!
    }

    suspend fun subscribePlatega(
        deviceId: String,
        planId: String,
    ): ApiResult {
        return try {
            readCached(
                label = "payments/platega/subscribe",
                buildRequest = DeviceValueRequest(deviceId, 2, planId),
                paymentHandler = PaymentUnavailableChecker::isPaymentUnavailable,
                mapResponse = ApiResponseParser(this, 9),
            )
        } catch (e: ApiException) {
            // Only a 409 is turned into ApiFailure; every other ApiException propagates.
            val suppressed = if (e.statusCode == 409) ApiFailure else null
            suppressed ?: throw e
        }
    }

    /**
     * Carries the same fields as the X-Device-* headers except the device name. Keep the two in
     * step when one changes.
     */
    fun buildDeviceJson(): JSONObject {
        val identity = deviceInfo.createIdentity()
        return JSONObject().apply {
            put("android_id_hash", identity.androidIdHash)
            put("install_id_hash", identity.installIdHash)
            put("platform", "android")
            put("app_version", "1.0.29")
            put("package_name", identity.packageName)
        }
    }

    /** The base that answered last; HostFallbackRequest tries it first. */
    @JvmField
    @Volatile
    var cachedValue: String? = null

    /** Bases silenced per network after an I/O error (HostFallbackRequest). */
    @JvmField
    val callCache = CallCache()

    // Requests are serialized; HostFallbackRequest tries each base in turn (the last base that
    // answered first, silenced bases last) and moves on after I/O errors or statuses that do not
    // end the request.
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> readCached(
        label: String,
        buildRequest: (String) -> Any?,
        skipCodes: Set<Int> = setOf(200),
        paymentHandler: ((httpCode: Int, errorBodyJson: String) -> Boolean)? = null,
        mapResponse: (e5.A_2) -> Any?,
    ): T = mutex.withLock {
        // The lock is held for the whole search, so calls run one at a time, and each blocking
        // execute runs on the IO dispatcher.
        val request = buildRequest as? J4.c_2 ?: object : J4.c_2 {
            // The wrapper casts its argument to String, matching the (String) -> Any? type of
            // buildRequest.
            override fun invoke(p1: Any?): Any? = buildRequest(p1 as String)
        }
        val mapper = mapResponse as? J4.c_2 ?: object : J4.c_2 {
            override fun invoke(p1: Any?): Any? = mapResponse(p1 as e5.A_2)
        }
        // Adapts the typed payment check to untyped arguments. Null stays null, so
        // HostFallbackRequest gets no handler.
        val handler = paymentHandler?.let { check -> J4.e_2 { code, body -> check(code as Int, body as String) } }
        val search = HostFallbackRequest(this, request, label, skipCodes, mapper, handler, null)
        // The cast gives the search the block type withContext expects. T is whatever the mapper
        // returned, unchecked.
        withContext(Dispatchers.IO, search as suspend CoroutineScope.() -> T)
    }

    /** A request with the given codes accepted, mapped by parser. */
    suspend fun <T> callWithDefaults(
        label: String,
        request: (String) -> Any?,
        skipCodes: Set<Int> = setOf(200),
        parser: (e5.A_2) -> Any?,
    ): T = readCached(label, request, skipCodes, null, parser)

    /** The same call, as the subscription code names its parts. */
    suspend fun <T> callWithDefaults(
        path: String,
        reqFactory: (String) -> Any?,
        respParser: (e5.A_2) -> Any?,
    ): T = readCached(path, reqFactory, mapResponse = respParser)

    /** The same call, as the account code names its parts. */
    suspend fun execute(
        label: String,
        request: (String) -> Any?,
        mapper: (e5.A_2) -> Any?,
    ): Any? = readCached(label, request, mapResponse = mapper)

    /** POST [endpoint] built by [payload], the response read by [service]. */
    suspend fun <Req : (String) -> Any?, Resp> call(
        endpoint: String,
        payload: Req,
        service: (e5.A_2) -> Resp,
    ): Resp = readCached(endpoint, payload, mapResponse = { service(it) })

    /** Logs a failed call; the caller gets null. */
    fun handleError(error: Throwable): Any? {
        // Returns null after logging, so callers can use it directly as the value of a failed
        // call.
        android.util.Log.w("SomonApiClient", "request failed: " + error.message)
        return null
    }

    suspend fun authGuest(guestId: String?, appSetId: String?): GuestTokenResponse {
        return readCached(
            label = "auth/guest",
            buildRequest = SessionRequestFactory(guestId, appSetId, this),
            mapResponse = ApiResponseParser(this, 15),
        )
    }

    suspend fun servers(token: String): List<ServerInfo> {
        return readCached(
            label = "servers",
            buildRequest = ApiRequestBuilder(token, 6),
            mapResponse = ResponseMapper(13),
        )
    }

    /** The raw belledor/config JSON (the BelleDor servers), for the cached server list. */
    suspend fun serversJson(token: String): String {
        return readCached(
            label = "belledor-config",
            buildRequest = ApiRequestFactory(this, token, 3),
            mapResponse = ResponseMapper(14),
        )
    }

    /** Protocol names of the server's /vpn/bundle entries, in the server's order. */
    suspend fun fetchVpnBundle(server: String, token: String): List<String> {
        // Shares the vpn/bundle label with fetchVpnBundleHosts. The builder selector and the
        // parser differ, so the two calls read the same endpoint into different shapes.
        return readCached(
            label = "vpn/bundle",
            buildRequest = SessionRequestFactory(server, this, token, 0),
            mapResponse = ApiResponseParser(this, 12),
        )
    }

    /** Decoded config per protocol (lower case) from the server's /vpn/bundle entries. */
    suspend fun fetchVpnBundleHosts(server: String, token: String): Map<String, String> {
        return readCached(
            label = "vpn/bundle",
            buildRequest = SessionRequestFactory(server, this, token, 1),
            mapResponse = ApiResponseParser(this, 13),
        )
    }

    /**
     * Reports one connection attempt. [port] travels as connect_time_ms, [region] as error and
     * [payload] as diag; null ones are left out.
     */
    suspend fun connectionReport(
        accessToken: String,
        server: String,
        protocol: String,
        success: Boolean,
        port: Int?,
        region: String?,
        payload: JSONObject?,
    ) {
        val report = ConnectionReportRequest(server, protocol, success, port, region, payload)
        // T is given explicitly because the result is discarded and cannot be inferred. 204 is
        // accepted as well as 200, since a report may come back without content.
        readCached<Any?>(
            label = "connection/report",
            buildRequest = RegionStatus(accessToken, 0, report),
            skipCodes = setOf(200, 204),
            mapResponse = ResponseMapper(5),
        )
    }

    /** The account's public (recovery) id, shown with payments. */
    suspend fun getPaymentIdByRecoveryEmail(token: String): String = requestRecoveryId(token)

    /**
     * Has the backend verify a Google Play purchase with the stored access token. Null when there
     * is no token, the call fails or the purchase is not activated.
     */
    suspend fun confirmGooglePayment(purchaseToken: String, productId: String): GoogleVerifyResponse? {
        // Without a stored access token, the call returns null without touching the network or
        // taking the lock.
        val token = deviceInfo.tokenStore.getAccessToken() ?: return null
        return try {
            // The declared type fixes readCached's T, so the mapper's result is cast to
            // GoogleVerifyResponse.
            val response: GoogleVerifyResponse = readCached(
                label = "billing/google/verify",
                buildRequest = VerifyRequest(token, purchaseToken, productId),
                mapResponse = ApiResponseParser(this, 4),
            )
            // A response that parsed but is not activated is returned as null, the same as a
            // failure.
            response.takeIf { it.activated }
        } catch (e: Exception) {
            android.util.Log.w("SomonApiClient", "google verify failed: " + e.message)
            null
        }
    }

    /**
     * Uses the parser selector that confirmGooglePayment uses, so responses read outside
     * readCached come out the same way.
     */
    fun parseGoogleVerify(response: e5.A_2): GoogleVerifyResponse =
        ApiResponseParser(this, 4).invoke(response) as GoogleVerifyResponse

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /** JSON_MEDIA_TYPE as the request builders take it. */
        @JvmField
        val jsonMediaType = e5.s_2(JSON_MEDIA_TYPE)

        /**
         * The same instance as jsonMediaType, under a second name.
         */
        @JvmField
        val MEDIA_TYPE = jsonMediaType

        /** Bases kept out while the VPN is down; none are. */
        @JvmField
        val emptyPolicy: Set<String> = emptySet()

        @JvmStatic
        fun readJsonBody(httpResponse: HttpResponse): JSONObject {
            // A missing body throws IOException. A body that is not a JSON object throws
            // JSONException from the org.json constructor.
            val responseBody = httpResponse.body ?: throw IOException("empty body")
            return JSONObject(responseBody.string())
        }

        /**
         * Forwards to the instance method with the wrapped OkHttp response, so both paths treat
         * SESSION_REVOKED alike.
         */
        @JvmStatic
        fun toApiException(client: ApiClient, operation: String, httpResponse: HttpResponse): ApiException =
            client.toApiException(operation, httpResponse.real)
        @JvmField
        val retryableCodes: Set<Int> = setOf(429, 502, 503, 504)

        // Debug switch: when set, the next vpn/config call fails with update_required.
        private val forceUpdateRequired = AtomicBoolean(false)
    }
}
