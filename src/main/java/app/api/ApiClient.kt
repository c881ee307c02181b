package app.api

import android.os.Build
import android.provider.Settings
import app.account.ApiOutcome
import app.account.DevicesOutcome
import app.billing.PaymentStatus
import app.billing.EntitlementStore
import app.device.DeviceIdentityProvider
import app.embedded.ResponseMapper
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject

class ApiClient(
    apiBaseUrls: List<String>,
    private val httpClient: OkHttpClient,
    private val secureStore: EntitlementStore,
    private val deviceInfo: DeviceIdentityProvider,
    private val sessionListener: StateHolder? = null,
    private val tokenProvider: () -> Unit,
    private val sessionManager: () -> Unit,
    private val platformConfig: () -> Unit,
) {
    private val apiBaseUrls: List<String>
    private val mutex = Mutex()
    private val systemPropertyReader: () -> String? = SystemPropertyReader::readSystemProperty
    val emptyJsonBody = "{}".toRequestBody(JSON_MEDIA_TYPE)

    init {
        require(apiBaseUrls.isNotEmpty()) { "apiBaseUrls must not be empty" }
        this.apiBaseUrls = apiBaseUrls.map { it.trimEnd('/') }
    }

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
            runCatching { Settings.Global.getString(context.contentResolver, "device_name") }.getOrNull()
        } else {
            null
        }
        val manufacturer: String? = Build.MANUFACTURER
        val model: String? = Build.MODEL
        val trimmedSetting = deviceNameSetting?.trim() ?: ""
        val deviceName = if (trimmedSetting.isNotEmpty()) {
            trimmedSetting.take(40).trim()
        } else {
            var brand = manufacturer?.trim() ?: ""
            if (brand.isNotEmpty()) {
                brand = brand.replaceFirstChar { it.titlecase(Locale.ROOT) }
            }
            val trimmedModel = model?.trim() ?: ""
            val combined = when {
                brand.isEmpty() -> trimmedModel
                trimmedModel.isEmpty() -> brand
                // This avoids doubling the brand. Manufacturer "samsung" with model "Samsung SM-X"
                // gives "Samsung SM-X", while "Google" with "Pixel 7" gives "Google Pixel 7".
                trimmedModel.startsWith(brand, ignoreCase = true) -> trimmedModel
                else -> "$brand $trimmedModel"
            }
            // The name is capped at 40 chars and trimmed again, because the cut can leave a
            // trailing space.
            combined.take(40).trim()
        }
        // The header is omitted when no name can be built at all.
        if (deviceName.isNotEmpty()) {
            // URLEncoder uses form encoding, which turns spaces into '+'. Replacing '+' with "%20"
            // gives "Samsung%20Galaxy" instead of "Samsung+Galaxy".
            builder.header("X-Device-Name", URLEncoder.encode(deviceName, "UTF-8").replace("+", "%20"))
        }
    }

    fun toApiException(operation: String, httpResponse: Response): ApiException {
        val status = httpResponse.code
        // The body is read only for 401, so a non-401 status never uses up the response body.
        if (status != 401) return ApiException("$operation HTTP $status", status)
        val bodyString = try {
            httpResponse.body!!.string()
        } catch (e: IOException) {
            return ApiException("$operation HTTP 401", 401)
        }
        // A blank or unreadable body, or one that isn't JSON, falls back to a plain 401
        // ApiException.
        if (bodyString.isBlank()) return ApiException("$operation HTTP 401", 401)
        val errorCode = try {
            JSONObject(bodyString).optString("error", "")
        } catch (_: Exception) {
            ""
        }
        if (errorCode == "SESSION_REVOKED") {
            android.util.Log.w("SomonApiClient", "$operation: SESSION_REVOKED — another device logged in")
            // tryEmit doesn't suspend, so listeners are notified without blocking the request
            // path.
            sessionListener?.sharedState?.tryEmit(Unit)
            return SessionRevokedException("$operation SESSION_REVOKED", 401)
        }
        return ApiException("$operation HTTP 401", 401)
    }

    fun readJsonBody(httpResponse: Response): JSONObject {
        // A response with no body is reported as an IOException. A non-JSON body throws from the
        // JSONObject constructor.
        val responseBody = httpResponse.body ?: throw IOException("empty body")
        return JSONObject(responseBody.string())
    }

    suspend fun checkDevice(deviceId: String): DevicesOutcome {
        return try {
            readCached(
                label = "account/devices",
                buildRequest = ApiRequestFactory(this, deviceId, 0),
                mapResponse = ApiResponseParser(this, 1),
            )
        } catch (e: ApiException) {
            // A 404 means the account has no devices, so it isn't treated as an error.
            if (e.statusCode == 404) DevicesOutcome.DevicesEmpty else throw e
        }
    }

    suspend fun applyPromo(deviceId: String, code: String): PromoResult {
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
    ): PaymentResult {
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
            // PaymentUnavailableException is rethrown as is. Otherwise its status code, such as
            // 503, would be mapped to a Refused outcome.
            if (e is PaymentUnavailableException) throw e
            val status = when (e.statusCode) {
                404 -> PaymentStatus.NotFound
                409 -> PaymentStatus.NotAllowed
                503 -> PaymentStatus.Disabled
                else -> null
            }
            // Only 404, 409 and 503 become Refused. Any other status propagates.
            status?.let(::Refused) ?: throw e
        }
    }

    suspend fun getVpnConfig(
        deviceId: String,
        region: String?,
        regionTier: String?,
    ): VpnConfigResponse {
        // getAndSet makes the debug switch fire once. The flag is cleared before the throw, so the
        // next call goes through.
        if (forceUpdateRequired.getAndSet(false)) {
            android.util.Log.w("SomonApiClient", "vpn/config: HTTP 426 update_required (debug: drarirel.force_update_required)")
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
            RemoteConfigResponse()
        }
    }

    suspend fun getBelledorConfig(deviceId: String): String? {
        return try {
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

    suspend fun deleteDevice(deviceId: String, deviceSlotId: String): ApiOutcome {
        return try {
            readCached(
                label = "account/devices/delete",
                buildRequest = DeviceRequestFactory(this, deviceSlotId, deviceId),
                mapResponse = ResponseMapper(5),
            )
        } catch (e: ApiException) {
            when (e.statusCode) {
                400 -> ApiOutcome.BadRequest
                404 -> ApiOutcome.NotFoundDelete
                429 -> ApiOutcome.RateLimited
                else -> ApiOutcome.ErrorResult(e.statusCode)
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
            // A 409 gives ApiFailure. Every other error is rethrown.
            val suppressed = if (e.statusCode == 409) ApiFailure else null
            suppressed ?: throw e
        }
    }

    /**
     * These fields carry the same values as the X-Device-* headers in addDeviceHeaders.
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

    @Volatile
    private var cachedValue: String? = null

    // Requests are serialized; each base URL is tried in turn and I/O errors or retryable
    // status codes move on to the next one.
    private suspend fun <T> readCached(
        label: String,
        buildRequest: (String) -> Request,
        skipCodes: Set<Int> = setOf(200),
        paymentHandler: ((httpCode: Int, errorBodyJson: String) -> Boolean)? = null,
        mapResponse: (Response) -> T,
    ): T = mutex.withLock {
        // The lock is held for the whole loop, so calls run one at a time, and each blocking
        // execute runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            var lastTransientException: Exception? = null
            for (baseUrl in apiBaseUrls) {
                val result = try {
                    // An IOException means this base URL gave no response, so the next base URL is
                    // tried. The last such error is kept for the final throw.
                    httpClient.newCall(buildRequest(baseUrl)).execute()
                } catch (e: IOException) {
                    lastTransientException = e
                    continue
                }
                result.use {
                    val code = result.code
                    // The response is closed when the use block ends, so mapResponse has to read
                    // the body before it returns.
                    if (code in skipCodes) return@withContext mapResponse(result)
                    // A 401 is skipped here because this check reads and uses up the body.
                    // toApiException still needs that body to spot SESSION_REVOKED.
                    if (paymentHandler != null && code != 401) {
                        // If the body can't be read, the payment check sees an empty string.
                        val body = runCatching { result.body?.string().orEmpty() }.getOrDefault("")
                        if (paymentHandler(code, body)) {
                            throw PaymentUnavailableException("$label HTTP $code", code)
                        }
                    }
                    // Only codes in RETRYABLE_CODES go on to the next base URL. Any other failure
                    // is thrown at once.
                    if (code !in RETRYABLE_CODES) throw toApiException(label, result)
                    lastTransientException = toApiException(label, result)
                }
            }
            // This is reached only when every base URL failed. It throws the last recorded error,
            // or a generic IOException if none was kept.
            throw lastTransientException ?: IOException("$label no response")
        }
    }

    companion object {
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
        /**
         * Rate limiting and gateway errors count as transient. All other non-success codes end the
         * call without trying another base URL.
         */
        private val RETRYABLE_CODES = setOf(429, 502, 503, 504)

        // Debug switch: when set, the next vpn/config call fails with update_required.
        private val forceUpdateRequired = AtomicBoolean(false)
    }
}
