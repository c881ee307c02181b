package app.api

// Other names the code uses for the API client and its request builders; each is the same class.

typealias SomonApiClient = ApiClient

typealias VpnApiClient = ApiClient

/** GET /vpn/config?server=&protocol= (RegionResult kind 0). */
typealias GrantAppRequest = RegionResult

/** DELETE /account/devices/{id} (SessionRequestFactory kind 3). */
typealias DeviceRequestFactory = SessionRequestFactory

/** Token-only GET/DELETE requests (ApiRequestBuilder; kind 1 is auth/recovery-id). */
typealias DeviceIdRequest = ApiRequestBuilder

/** The inbox list request (DeviceValueRequest kind 3). */
typealias PromoLambda = DeviceValueRequest
