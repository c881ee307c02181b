/*
 * Carries out one API step chosen by `kind`. Kinds 0 and 16 take a base URL String and build a
 * request that carries only the client's device headers. Every other kind takes an `e5.A_2`
 * response, reads its JSON body through `ApiClient.readJsonBody` and turns it into a typed result.
 * Optional text fields are mostly normalized so that blank text, and for some date fields the text
 * "null", becomes Java null. Required fields read with `getString` throw when absent. Every
 * exception leaves `invoke` unchanged through `sneakyThrow`.
 */
package app.api;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.devices.CreditItem;
import app.devices.DeviceInfo;
import app.devices.DevicesState;
import app.embedded.Protocols;
import app.ui3.AppUi;
import app.ui5.ConfigDecoder;
import app.ui5.VpnUiUtils;
import app.vpn.model.ConfigHints;
import app.vpn.model.GuestTokenResponse;
import app.vpn.model.VpnConfigResponse;
import org.json.JSONArray;
import org.json.JSONObject;

/** Builds API requests and parses API responses; {@link #kind} selects the operation. */
public final class ApiResponseParser implements J4.c_2 {
    /**
     * Fixed at construction. Values 0 to 19 pick their own case, and any other value falls to the
     * referral parser in default.
     */
    public final int kind;
    /**
     * Used only for `addDeviceHeaders` in the request-building kinds and as a null-checked
     * receiver before each static `readJsonBody` call.
     */
    public final ApiClient client;

    public ApiResponseParser(ApiClient apiClient, int kind) {
        this.kind = kind;
        this.client = apiClient;
    }

    /** Fixes kind 4, the Google purchase verify response. */
    public ApiResponseParser(ApiClient apiClient) {
        this(apiClient, 4);
    }

    /**
     * `obj` must match the kind: a base URL String for kinds 0 and 16, and an `e5.A_2` response
     * for all others. A mismatch fails the cast with ClassCastException, which is rethrown like
     * any other error.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // `map` starts as the fallback `w4.u_2.e`. Kind 13 returns it when the body has no
            // entries array, and kind 17 passes it on when the body has no prices object.
            Map map = w4.u_2.e;
            ApiClient apiClient = this.client;
            switch (this.kind) {
                case 0:
                    // Unlike the other factory, no Authorization header is added here, only the
                    // device headers.
                    String base = (String) obj;
                    Intrinsics.checkNotNullParameter(base, "base");
                    D0.q_2 request = new D0.q_2();
                    request.s(base.concat("/tester/whitelist-targets"));
                    apiClient.addDeviceHeaders(request);
                    request.f();
                    return request.e();
                case 1:
                    e5.A_2 devicesResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(devicesResponse, "resp");
                    // `getClass()` on the client throws NullPointerException when the client is
                    // null, before the static `readJsonBody` runs. The same pattern repeats in
                    // each parsing case.
                    apiClient.getClass();
                    JSONObject devicesJson = ApiClient.readJsonBody(devicesResponse);
                    JSONArray devicesArray = devicesJson.optJSONArray("devices");
                    JSONArray slotsArray = devicesJson.optJSONArray("slots");
                    // Defaults for absent keys: enabled false, base 2, max 5, limit 2 and count 0.
                    // Below, `slot_price_rub` defaults to 70, `slot_days` to 30, `can_buy` to
                    // false and `buy_block` to empty text.
                    boolean enabled = devicesJson.optBoolean("enabled", false);
                    int baseLimit = devicesJson.optInt("base", 2);
                    int maxLimit = devicesJson.optInt("max", 5);
                    int limit = devicesJson.optInt("limit", 2);
                    int count = devicesJson.optInt("count", 0);
                    // The length falls back to 0 when the devices key is absent. The loop relies
                    // on that, since it asserts the array is non-null before indexing.
                    P4.e_2 deviceIndices = VpnUiUtils.intRangeUntil(0, devicesArray != null ? devicesArray.length() : 0);
                    // `collectionSizeOrDefault` only sizes the list: it takes the range's size
                    // when the range is a Collection, else 10.
                    int deviceCapacity = CollectionsKt.collectionSizeOrDefault(deviceIndices, 10);
                    ArrayList devices = new ArrayList(deviceCapacity);
                    Iterator<Integer> deviceIterator = deviceIndices.iterator();
                    while (((P4.f_2) deviceIterator).g) {
                        int index = ((P4.f_2) deviceIterator).a();
                        Intrinsics.checkNotNull(devicesArray);
                        // `getJSONObject` throws JSONException when an element is not an object,
                        // which fails the whole parse rather than skipping one device.
                        JSONObject deviceJson = devicesArray.getJSONObject(index);
                        String id = deviceJson.optString("id");
                        Intrinsics.checkNotNullExpressionValue(id, "optString(...)");
                        String name = deviceJson.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        // Missing per-device fields default to false, 0 or empty text. `added_at`
                        // is read without a default, which yields empty text when it is absent.
                        devices.add(new DeviceInfo(id, name, deviceJson.optBoolean("current", false), deviceJson.optBoolean("online", false), deviceJson.optLong("last_seen_sec", 0L), deviceJson.optString("added_at")));
                    }
                    P4.e_2 slotIndices = VpnUiUtils.intRangeUntil(0, slotsArray != null ? slotsArray.length() : 0);
                    int slotCapacity = CollectionsKt.collectionSizeOrDefault(slotIndices, 10);
                    ArrayList slots = new ArrayList(slotCapacity);
                    Iterator<Integer> slotIterator = slotIndices.iterator();
                    while (((P4.f_2) slotIterator).g) {
                        int index = ((P4.f_2) slotIterator).a();
                        Intrinsics.checkNotNull(slotsArray);
                        JSONObject slotJson = slotsArray.getJSONObject(index);
                        // Each slot keeps its id, 0 when absent, and its `expires_at` text
                        // unchanged, with no blank-to-null step.
                        slots.add(new CreditItem(slotJson.optLong("id"), slotJson.optString("expires_at")));
                    }
                    return new DevicesState(enabled, baseLimit, maxLimit, limit, count, devices, slots, devicesJson.optInt("slot_price_rub", 70), devicesJson.optInt("slot_days", 30), devicesJson.optBoolean("can_buy", false), devicesJson.optString("buy_block", ""));
                case 2:
                    e5.A_2 cancelResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(cancelResponse, "resp");
                    apiClient.getClass();
                    JSONObject cancelJson = ApiClient.readJsonBody(cancelResponse);
                    String cancelStatus = cancelJson.optString("status", "");
                    Intrinsics.checkNotNullExpressionValue(cancelStatus, "optString(...)");
                    // `optString` returns the text "null" for a JSON null value, which is why that
                    // literal is checked next to blank text.
                    String accessUntil = cancelJson.optString("access_until", "");
                    Intrinsics.checkNotNull(accessUntil);
                    // Both a value StringsKt.isBlank flags and the literal text "null" mean there is no
                    // access date.
                    if (StringsKt.isBlank(accessUntil) || accessUntil.equals("null")) {
                        accessUntil = null;
                    }
                    return new RecurringCancelResponse(cancelStatus, accessUntil);
                case 3:
                    e5.A_2 lookupResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(lookupResponse, "resp");
                    // When `h` is 200 the result is null. Any other value of `h` always yields a
                    // non-null error string.
                    if (lookupResponse.h == 200) {
                        return null;
                    }
                    try {
                        apiClient.getClass();
                        // An empty or non-JSON body makes this throw. The throwable is captured as
                        // a `Result.Failure` and treated as having no error text.
                        obj = ApiClient.readJsonBody(lookupResponse).optString("error");
                    } catch (Throwable throwable) {
                        obj = ResultKt.createFailure(throwable);
                    }
                    // Example: `h` 404 with body {"error":"expired"} returns "expired". `h` 404
                    // with {"error":" "} or with an unreadable body returns "not_found".
                    String lookupError = (String) (obj instanceof kotlin.Result.Failure ? null : obj);
                    if (lookupError != null) {
                        if (StringsKt.isBlank(lookupError)) {
                            lookupError = null;
                        }
                        if (lookupError != null) {
                            return lookupError;
                        }
                    }
                    // Reached when the body could not be read, or when its "error" field was
                    // flagged by StringsKt.isBlank.
                    return "not_found";
                case 4:
                    e5.A_2 verifyResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(verifyResponse, "resp");
                    apiClient.getClass();
                    JSONObject verifyJson = ApiClient.readJsonBody(verifyResponse);
                    // `activated` defaults to false. Blank `expires_at` becomes null, but unlike
                    // kinds 2 and 10 the text "null" is kept as is.
                    boolean activated = verifyJson.optBoolean("activated", false);
                    String expiresAt = verifyJson.optString("expires_at", "");
                    Intrinsics.checkNotNull(expiresAt);
                    if (StringsKt.isBlank(expiresAt)) {
                        expiresAt = null;
                    }
                    return new GoogleVerifyResponse(activated, expiresAt);
                case 5:
                    e5.A_2 paymentResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(paymentResponse, "resp");
                    apiClient.getClass();
                    JSONObject paymentJson = ApiClient.readJsonBody(paymentResponse);
                    // Both fields are required: `getString` throws JSONException when either is
                    // missing, and `sneakyThrow` passes it to the caller.
                    String paymentUrl = paymentJson.getString("payment_url");
                    Intrinsics.checkNotNullExpressionValue(paymentUrl, "getString(...)");
                    String transactionId = paymentJson.getString("transaction_id");
                    Intrinsics.checkNotNullExpressionValue(transactionId, "getString(...)");
                    // Kind 5 wraps the result in `Created`. Kind 19 parses the same two fields and
                    // returns the bare `PlategaPaymentResponse`.
                    return new Created(new PlategaPaymentResponse(paymentUrl, transactionId));
                case 6:
                    e5.A_2 promoResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(promoResponse, "resp");
                    apiClient.getClass();
                    JSONObject promoJson = ApiClient.readJsonBody(promoResponse);
                    // The argument order below is plan, expiry, error, success. A body of only
                    // {"success":true} gives `PromoResponse(null, null, null, true)`.
                    boolean success = promoJson.optBoolean("success", false);
                    String promoPlan = promoJson.optString("plan", "");
                    Intrinsics.checkNotNull(promoPlan);
                    if (StringsKt.isBlank(promoPlan)) {
                        promoPlan = null;
                    }
                    String promoExpiresAt = promoJson.optString("expires_at", "");
                    Intrinsics.checkNotNull(promoExpiresAt);
                    if (StringsKt.isBlank(promoExpiresAt)) {
                        promoExpiresAt = null;
                    }
                    String promoError = promoJson.optString("error", "");
                    Intrinsics.checkNotNull(promoError);
                    // Each optional text field that StringsKt.isBlank flags becomes null. success defaults
                    // to false.
                    return new PromoResponse(promoPlan, promoExpiresAt, StringsKt.isBlank(promoError) ? null : promoError, success);
                case 7:
                    e5.A_2 claimResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(claimResponse, "resp");
                    try {
                        apiClient.getClass();
                        // The body is read before `h` is checked so that an error body can supply
                        // the message. A read failure becomes a null `claimJson` instead of an
                        // exception.
                        obj = ApiClient.readJsonBody(claimResponse);
                    } catch (Throwable throwable) {
                        obj = ResultKt.createFailure(throwable);
                    }
                    JSONObject claimJson = (JSONObject) (obj instanceof kotlin.Result.Failure ? null : obj);
                    // A non-200 `h` always yields 0 days. Example: `h` 409 with
                    // {"error":"already_claimed"} gives `ClaimResult(0, "already_claimed")`, and
                    // `h` 500 with no readable body gives `ClaimResult(0, "unavailable")`.
                    if (claimResponse.h != 200) {
                        String claimError = "unavailable";
                        if (claimJson != null) {
                            String error = claimJson.optString("error");
                            if (error != null) {
                                if (StringsKt.isBlank(error)) {
                                    error = null;
                                }
                                claimError = error == null ? "unavailable" : error;
                            }
                        }
                        return new ClaimResult(0, claimError);
                    }
                    // On 200 the error is null, and days come from the body, 0 when the key is
                    // absent or the body could not be read.
                    return new ClaimResult(claimJson != null ? claimJson.optInt("days", 0) : 0, null);
                case 8:
                    e5.A_2 publicIdResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(publicIdResponse, "resp");
                    apiClient.getClass();
                    // `public_id` is required, so a missing key throws JSONException rather than
                    // returning null.
                    return ApiClient.readJsonBody(publicIdResponse).getString("public_id");
                case 9:
                    e5.A_2 subscribeResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(subscribeResponse, "resp");
                    apiClient.getClass();
                    JSONObject subscribeJson = ApiClient.readJsonBody(subscribeResponse);
                    String subscribeUrl = subscribeJson.getString("payment_url");
                    Intrinsics.checkNotNullExpressionValue(subscribeUrl, "getString(...)");
                    // `payment_url` is required, but an absent `subscription_id` becomes empty
                    // text rather than null.
                    String subscriptionId = subscribeJson.optString("subscription_id", "");
                    Intrinsics.checkNotNullExpressionValue(subscriptionId, "optString(...)");
                    return new RecurringCreated(new RecurringSubscribeResponse(subscribeUrl, subscriptionId));
                case 10:
                    e5.A_2 recurringResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(recurringResponse, "resp");
                    apiClient.getClass();
                    JSONObject recurringJson = ApiClient.readJsonBody(recurringResponse);
                    // Status names are matched exactly and case-sensitively. Any other value,
                    // including the "none" default for an absent key, maps to NONE. For example
                    // "Active" gives NONE.
                    String statusName = recurringJson.optString("status", "none");
                    SubscriptionState subscriptionState;
                    if (statusName != null) {
                        // The null check guards the switch, because switching on a null String
                        // throws NullPointerException.
                        subscriptionState = switch (statusName) {
                            case "active" -> SubscriptionState.ACTIVE;
                            case "cancelled" -> SubscriptionState.CANCELLED;
                            case "past_due" -> SubscriptionState.PAST_DUE;
                            case "pending_agreement" -> SubscriptionState.PENDING_AGREEMENT;
                            case "failed" -> SubscriptionState.FAILED;
                            default -> SubscriptionState.NONE;
                        };
                    } else {
                        subscriptionState = SubscriptionState.NONE;
                    }
                    // Blank plan becomes null, but unlike the two date fields below, a plan
                    // reading "null" is kept.
                    String recurringPlan = recurringJson.optString("plan", "");
                    Intrinsics.checkNotNull(recurringPlan);
                    if (StringsKt.isBlank(recurringPlan)) {
                        recurringPlan = null;
                    }
                    // `amount` falls back to 0.0 when the key is absent or its value cannot be
                    // read as a number.
                    double amount = recurringJson.optDouble("amount", 0.0d);
                    String nextChargeAt = recurringJson.optString("next_charge_at", "");
                    Intrinsics.checkNotNull(nextChargeAt);
                    if (StringsKt.isBlank(nextChargeAt) || nextChargeAt.equals("null")) {
                        nextChargeAt = null;
                    }
                    String recurringAccessUntil = recurringJson.optString("access_until", "");
                    Intrinsics.checkNotNull(recurringAccessUntil);
                    if (StringsKt.isBlank(recurringAccessUntil) || recurringAccessUntil.equals("null")) {
                        recurringAccessUntil = null;
                    }
                    // `cancellable` is forced to false when the state is NONE, whatever the body
                    // says. For example {"status":"unknown","cancellable":true} gives NONE and
                    // false.
                    return new RecurringStatus(subscriptionState, recurringPlan, amount, nextChargeAt, recurringAccessUntil, subscriptionState != SubscriptionState.NONE && recurringJson.optBoolean("cancellable", false));
                case 11:
                    e5.A_2 statusResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(statusResponse, "resp");
                    apiClient.getClass();
                    JSONObject statusJson = ApiClient.readJsonBody(statusResponse);
                    // Absent plan and status default to "free" and "active", so an empty object
                    // reads as an active free plan with no expiry.
                    String plan = statusJson.optString("plan", "free");
                    Intrinsics.checkNotNullExpressionValue(plan, "optString(...)");
                    String status = statusJson.optString("status", "active");
                    Intrinsics.checkNotNullExpressionValue(status, "optString(...)");
                    String statusExpiresAt = statusJson.optString("expires_at", "");
                    Intrinsics.checkNotNull(statusExpiresAt);
                    if (StringsKt.isBlank(statusExpiresAt)) {
                        statusExpiresAt = null;
                    }
                    boolean trialUsed = statusJson.optBoolean("trial_used", false);
                    // `trial_used` and `billing_router_enabled` default to false, and blank
                    // `ip_country` becomes null.
                    boolean billingRouterEnabled = statusJson.optBoolean("billing_router_enabled", false);
                    String ipCountry = statusJson.optString("ip_country", "");
                    Intrinsics.checkNotNull(ipCountry);
                    if (StringsKt.isBlank(ipCountry)) {
                        ipCountry = null;
                    }
                    // The lock is trimmed and lowercased with Locale.ROOT so the device locale
                    // cannot alter the letters. It is then kept only if `Protocols.TRANSPORTS`
                    // contains it, and otherwise becomes null. Example: " WG " becomes "wg" and
                    // survives only if the set holds "wg".
                    String protocolLock = statusJson.optString("protocol_lock", "");
                    Set<String> transports = Protocols.TRANSPORTS;
                    if (protocolLock != null) {
                        protocolLock = StringsKt.trim(protocolLock).toString();
                        if (protocolLock != null) {
                            protocolLock = protocolLock.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(protocolLock, "toLowerCase(...)");
                            if (!Protocols.TRANSPORTS.contains(protocolLock)) {
                                protocolLock = null;
                            }
                        } else {
                            protocolLock = null;
                        }
                    }
                    String lockedProtocol = protocolLock;
                    // `offer` stays null unless an offer object is present and passes the checks
                    // below.
                    JSONObject offerJson = statusJson.optJSONObject("offer");
                    SubscriptionOffer offer = null;
                    if (offerJson != null) {
                        String until = offerJson.optString("until", "");
                        Intrinsics.checkNotNullExpressionValue(until, "optString(...)");
                        // `untilMillis` stays 0 when `until` is blank, fails to parse, or parse
                        // returns null, and 0 disqualifies the offer below.
                        long untilMillis = 0;
                        try {
                            if (!StringsKt.isBlank(until)) {
                                // The pattern expects whole seconds followed by a literal Z, and
                                // the zone is forced to UTC. Locale.US keeps parsing independent
                                // of the device locale.
                                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                                dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                                Date date = dateFormat.parse(until);
                                if (date != null) {
                                    untilMillis = date.getTime();
                                }
                            }
                        } catch (Exception ignored) {
                            // An unparseable end date leaves the offer without an end time.
                        }
                        int offerPrice = offerJson.optInt("price_rub", 0);
                        int regularPrice = offerJson.optInt("regular_price_rub", 0);
                        // An offer needs an end time, a positive offer price and a regular price
                        // above it. Example: `price_rub` 99 with `regular_price_rub` 199 keeps it.
                        // 199 with 199 drops it, as does an unparsed `until`.
                        if (untilMillis > 0 && offerPrice > 0 && regularPrice > offerPrice) {
                            // The offer's plan defaults to "premium_monthly" when absent.
                            String offerPlan = offerJson.optString("plan", "premium_monthly");
                            Intrinsics.checkNotNullExpressionValue(offerPlan, "optString(...)");
                            offer = new SubscriptionOffer(offerPrice, regularPrice, untilMillis, offerPlan);
                        }
                    }
                    return new SubscriptionStatusResponse(plan, status, statusExpiresAt, trialUsed, billingRouterEnabled, ipCountry, offer, lockedProtocol);
                case 12:
                    e5.A_2 entriesResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(entriesResponse, "resp");
                    apiClient.getClass();
                    // A missing entries array is replaced by an empty one, so the result is then
                    // an empty list rather than an error.
                    JSONArray entriesArray = ApiClient.readJsonBody(entriesResponse).optJSONArray("entries");
                    if (entriesArray == null) {
                        entriesArray = new JSONArray();
                    }
                    P4.e_2 entryIndices = VpnUiUtils.intRangeUntil(0, entriesArray.length());
                    ArrayList protocols = new ArrayList();
                    Iterator<Integer> entryIterator = entryIndices.iterator();
                    while (((P4.f_2) entryIterator).g) {
                        JSONObject entry = entriesArray.optJSONObject(((P4.f_2) entryIterator).a());
                        // Names are kept as sent, in order and with duplicates, with no trimming
                        // or lowercasing. Entries that are not objects, or whose protocol is
                        // absent or blank, are skipped.
                        String protocol = entry != null ? entry.optString("protocol") : null;
                        if (protocol != null && StringsKt.isBlank(protocol)) {
                            protocol = null;
                        }
                        if (protocol != null) {
                            protocols.add(protocol);
                        }
                    }
                    return protocols;
                case 13:
                    e5.A_2 configsResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(configsResponse, "resp");
                    apiClient.getClass();
                    // Without an entries array the fallback map is returned. With one, a new
                    // LinkedHashMap in response order is returned, even if every entry is skipped.
                    JSONArray configEntries = ApiClient.readJsonBody(configsResponse).optJSONArray("entries");
                    if (configEntries != null) {
                        map = new LinkedHashMap();
                        int entryCount = configEntries.length();
                        for (int i = 0; i < entryCount; i++) {
                            JSONObject entry = configEntries.optJSONObject(i);
                            if (entry != null) {
                                String protocolName = entry.optString("protocol");
                                Intrinsics.checkNotNullExpressionValue(protocolName, "optString(...)");
                                // Keys are trimmed and lowercased in Locale.ROOT, so " WG " and
                                // "wg" produce the same key.
                                String protocolKey = StringsKt.trim(protocolName).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(protocolKey, "toLowerCase(...)");
                                String config = ConfigDecoder.decode(entry.optString("config"));
                                if (protocolKey.length() > 0 && config != null) {
                                    // `putIfAbsent` keeps the first usable config for a key. For
                                    // entries "WG" then "wg", only the first entry's decoded
                                    // config is stored. Entries with an empty key or a null from
                                    // `ConfigDecoder.decode` never reach this point.
                                    map.putIfAbsent(protocolKey, config);
                                }
                            }
                        }
                    }
                    return map;
                case 14:
                    e5.A_2 checkResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(checkResponse, "resp");
                    apiClient.getClass();
                    JSONObject checkJson = ApiClient.readJsonBody(checkResponse);
                    // Both flags default to false, so an empty body reads as neither activated nor
                    // pending.
                    return new PlategaCheckResponse(checkJson.optBoolean("activated", false), checkJson.optBoolean("pending", false));
                case 15:
                    e5.A_2 tokenResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(tokenResponse, "resp");
                    apiClient.getClass();
                    JSONObject tokenJson = ApiClient.readJsonBody(tokenResponse);
                    // `access_token` is required and throws JSONException when absent.
                    // `token_type` defaults to "Bearer", `expires_in` to 0, `guest_id` to empty
                    // text and `auto_restored` to false.
                    String accessToken = tokenJson.getString("access_token");
                    Intrinsics.checkNotNullExpressionValue(accessToken, "getString(...)");
                    String tokenType = tokenJson.optString("token_type", "Bearer");
                    Intrinsics.checkNotNullExpressionValue(tokenType, "optString(...)");
                    long expiresIn = tokenJson.optLong("expires_in", 0L);
                    String guestId = tokenJson.optString("guest_id", "");
                    Intrinsics.checkNotNullExpressionValue(guestId, "optString(...)");
                    return new GuestTokenResponse(accessToken, tokenType, expiresIn, guestId, tokenJson.optBoolean("auto_restored", false));
                case 16:
                    String bypassBase = (String) obj;
                    Intrinsics.checkNotNullParameter(bypassBase, "base");
                    D0.q_2 bypassRequest = new D0.q_2();
                    // Like kind 0, this request carries device headers only and no token.
                    bypassRequest.s(bypassBase.concat("/bypass"));
                    apiClient.addDeviceHeaders(bypassRequest);
                    bypassRequest.f();
                    return bypassRequest.e();
                case 17:
                    e5.A_2 remoteResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(remoteResponse, "resp");
                    apiClient.getClass();
                    JSONObject remoteJson = ApiClient.readJsonBody(remoteResponse);
                    // `min_version_code` defaults to 1, maintenance to false, and
                    // `latest_version_code` further down to 0.
                    int minVersionCode = remoteJson.optInt("min_version_code", 1);
                    boolean maintenance = remoteJson.optBoolean("maintenance", false);
                    String maintenanceMessage = remoteJson.optString("maintenance_message", "");
                    Intrinsics.checkNotNull(maintenanceMessage);
                    // Every optional text field that StringsKt.isBlank flags is passed on as null.
                    if (StringsKt.isBlank(maintenanceMessage)) {
                        maintenanceMessage = null;
                    }
                    // `kill_protocols` and `kill_servers` are passed on as single raw strings;
                    // this parser does not split them.
                    String killProtocols = remoteJson.optString("kill_protocols", "");
                    Intrinsics.checkNotNull(killProtocols);
                    if (StringsKt.isBlank(killProtocols)) {
                        killProtocols = null;
                    }
                    String killServers = remoteJson.optString("kill_servers", "");
                    Intrinsics.checkNotNull(killServers);
                    if (StringsKt.isBlank(killServers)) {
                        killServers = null;
                    }
                    String apkUrl = remoteJson.optString("apk_url", "");
                    Intrinsics.checkNotNull(apkUrl);
                    if (StringsKt.isBlank(apkUrl)) {
                        apkUrl = null;
                    }
                    String latestVersionName = remoteJson.optString("latest_version_name", "");
                    Intrinsics.checkNotNull(latestVersionName);
                    if (StringsKt.isBlank(latestVersionName)) {
                        latestVersionName = null;
                    }
                    int latestVersionCode = remoteJson.optInt("latest_version_code", 0);
                    String updateChangelog = remoteJson.optString("update_changelog", "");
                    Intrinsics.checkNotNull(updateChangelog);
                    if (StringsKt.isBlank(updateChangelog)) {
                        updateChangelog = null;
                    }
                    String fallbackApiDomains = remoteJson.optString("fallback_api_domains", "");
                    Intrinsics.checkNotNull(fallbackApiDomains);
                    if (StringsKt.isBlank(fallbackApiDomains)) {
                        fallbackApiDomains = null;
                    }
                    String emergencyConfig = remoteJson.optString("emergency_config", "");
                    Intrinsics.checkNotNull(emergencyConfig);
                    if (StringsKt.isBlank(emergencyConfig)) {
                        emergencyConfig = null;
                    }
                    String addrbook = remoteJson.optString("addrbook", "");
                    Intrinsics.checkNotNull(addrbook);
                    if (StringsKt.isBlank(addrbook)) {
                        addrbook = null;
                    }
                    // A prices object replaces the fallback map with the result of `b` on the
                    // builder. Without one, the fallback from `w4.u_2.e` is passed on.
                    JSONObject pricesJson = remoteJson.optJSONObject("prices");
                    if (pricesJson != null) {
                        x4.e_2 priceBuilder = new x4.e_2();
                        Iterator<String> priceKeys = pricesJson.keys();
                        Intrinsics.checkNotNullExpressionValue(priceKeys, "keys(...)");
                        while (priceKeys.hasNext()) {
                            String key = priceKeys.next();
                            // Only price entries not flagged by StringsKt.isBlank are kept. Keys keep
                            // their original spelling.
                            String price = pricesJson.optString(key, "");
                            Intrinsics.checkNotNull(price);
                            if (StringsKt.isBlank(price)) {
                                price = null;
                            }
                            if (price != null) {
                                Intrinsics.checkNotNull(key);
                                priceBuilder.put(key, price);
                            }
                        }
                        map = priceBuilder.b();
                    }
                    boolean billingRecurring = remoteJson.optBoolean("billing_recurring", false);
                    // `features` is passed on as its raw JSON text, or as null when absent or not
                    // an object.
                    JSONObject featuresJson = remoteJson.optJSONObject("features");
                    return new RemoteConfigResponse(minVersionCode, maintenance, maintenanceMessage, killProtocols, killServers, apkUrl, latestVersionName, latestVersionCode, updateChangelog, fallbackApiDomains, emergencyConfig, addrbook, map, billingRecurring, featuresJson != null ? featuresJson.toString() : null);
                case 18:
                    e5.A_2 configResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(configResponse, "resp");
                    apiClient.getClass();
                    JSONObject configJson = ApiClient.readJsonBody(configResponse);
                    // An absent or blank `server_id` becomes null. The protocol has a fixed
                    // default when absent, while config is required and throws JSONException when
                    // missing.
                    String serverId = configJson.optString("server_id", "");
                    Intrinsics.checkNotNull(serverId);
                    if (StringsKt.isBlank(serverId)) {
                        serverId = null;
                    }
                    String configProtocol = configJson.optString("protocol", "amneziawg");
                    Intrinsics.checkNotNullExpressionValue(configProtocol, "optString(...)");
                    String configText = configJson.getString("config");
                    Intrinsics.checkNotNullExpressionValue(configText, "getString(...)");
                    JSONObject hintsJson = configJson.optJSONObject("config_hints");
                    // Each hint is read on its own. The two port hints are null when the key is
                    // absent or JSON null, so a real 0 stays distinct from no value. Without a
                    // `config_hints` object, a `ConfigHints` built from fixed arguments is used
                    // instead.
                    ConfigHints configHints = hintsJson != null ? new ConfigHints(AppUi.optIntList(hintsJson, "mtu_options"), AppUi.optIntList(hintsJson, "port_options"), AppUi.optNonBlankString(hintsJson, "route_options"), AppUi.optNonBlankString(hintsJson, "udp2raw_endpoint"), (hintsJson.has("udp2raw_port") && !hintsJson.isNull("udp2raw_port")) ? Integer.valueOf(hintsJson.optInt("udp2raw_port")) : null, AppUi.optNonBlankString(hintsJson, "udp2raw_password"), AppUi.optNonBlankString(hintsJson, "udp2raw_mode"), AppUi.optNonBlankString(hintsJson, "reality_host"), (hintsJson.has("reality_port") && !hintsJson.isNull("reality_port")) ? Integer.valueOf(hintsJson.optInt("reality_port")) : null, AppUi.optNonBlankString(hintsJson, "reality_sni"), AppUi.optNonBlankString(hintsJson, "reality_pbk"), AppUi.optNonBlankString(hintsJson, "reality_sid"), AppUi.optNonBlankString(hintsJson, "reality_flow")) : new ConfigHints(8191, null);
                    return new VpnConfigResponse(configProtocol, configText, configHints, serverId);
                case 19:
                    e5.A_2 plategaResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(plategaResponse, "resp");
                    apiClient.getClass();
                    JSONObject plategaJson = ApiClient.readJsonBody(plategaResponse);
                    String plategaUrl = plategaJson.getString("payment_url");
                    Intrinsics.checkNotNullExpressionValue(plategaUrl, "getString(...)");
                    String plategaTransactionId = plategaJson.getString("transaction_id");
                    Intrinsics.checkNotNullExpressionValue(plategaTransactionId, "getString(...)");
                    return new PlategaPaymentResponse(plategaUrl, plategaTransactionId);
                default:
                    e5.A_2 referralResponse = (e5.A_2) obj;
                    Intrinsics.checkNotNullParameter(referralResponse, "resp");
                    apiClient.getClass();
                    JSONObject referralJson = ApiClient.readJsonBody(referralResponse);
                    // The referral code defaults to empty text and each count to 0, so an empty
                    // body yields a zero-valued `ReferralInfo`.
                    String code = referralJson.optString("code", "");
                    Intrinsics.checkNotNullExpressionValue(code, "optString(...)");
                    return new ReferralInfo(code, referralJson.optInt("invited_count", 0), referralJson.optInt("credited_count", 0), referralJson.optInt("credited_days", 0));
            }
        } catch (Throwable throwable) {
            // Any throwable from any kind, including JSONException from `getString` and the
            // ClassCastException from a mismatched argument, is rethrown as is, not wrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown. The RuntimeException return type only lets callers write `throw`; no value is
        // ever returned.
        throw (T) thrown;
    }
}
