/*
 * Runs one API call against a list of base URLs, trying them in turn until one answers with a
 * status listed in skipCodes, whose response is mapped and returned. The list merges the client's
 * built-in bases with checked extra bases, and BaseOrdering.orderBases sorts it using the
 * preferred base in client.cachedValue and the per-network silence deadlines kept in
 * client.callCache. An I/O error silences that base for 300000 on the callCache clock and moves
 * on; some statuses end the whole call with a specific exception, others move on. A success
 * promotes its base into cachedValue, and running out of bases resets cachedValue to null.
 */
package app.api;

import android.util.Log;

import app.hosts.BaseOrdering;
import app.net.CallCache;
import app.proxy.LocalProxy;

import com.drarirel.app.data.api.ApiException;
import com.drarirel.app.data.api.PaymentUnavailableException;
import com.drarirel.app.data.api.ProtocolLockedException;
import com.drarirel.app.data.api.UpdateRequiredException;
import com.drarirel.app.vpn.DrariRelService;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.JobKt;

import org.json.JSONObject;

/**
 * Holds the call's inputs; a copies them into a fresh instance bound to a scope, and j runs that
 * copy's f once with Unit.
 */
public final class HostFallbackRequest extends C4.j_2 implements J4.e_2 {
    /**
     * Set only by a; f reads it as the CoroutineScope whose context is checked for cancellation
     * before each base.
     */
    public Object scope;
    public final ApiClient client;
    /**
     * Called once per attempted base with that base string, yielding the request sent to it.
     */
    public final J4.c_2 buildRequest;
    public final String label;
    /**
     * Status codes that count as success; any other status goes through the error checks in f.
     */
    public final Set skipCodes;
    /**
     * Applied only to a response whose status is in skipCodes; its result is what f returns.
     */
    public final J4.c_2 mapResponse;
    /**
     * May be null; when present it is asked, with the status and body text, whether a status in
     * ApiClient.retryableCodes should end the call.
     */
    public final J4.e_2 paymentHandler;

    public HostFallbackRequest(ApiClient apiClient, J4.c_2 function1, String str, Set set, J4.c_2 function12, J4.e_2 function2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.client = apiClient;
        this.buildRequest = function1;
        this.label = str;
        this.skipCodes = set;
        this.mapResponse = function12;
        this.paymentHandler = function2;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each call builds a new instance with the same inputs, so the stored scope belongs only
        // to that copy.
        HostFallbackRequest hostFallbackRequest = new HostFallbackRequest(this.client, this.buildRequest, this.label, this.skipCodes, this.mapResponse, this.paymentHandler, continuation);
        hostFallbackRequest.scope = obj;
        return hostFallbackRequest;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        return ((HostFallbackRequest) a((kotlin.coroutines.Continuation) continuation, scope)).f(Unit.INSTANCE);
    }

    @Override
    public final Object f(Object obj) {
        try {
            // Rethrows if f was resumed with a failure result, before any state is read.
            ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
            ApiClient apiClient = this.client;
            Object networkResult;
            try {
                networkResult = (String) apiClient.networkId.c();
            } catch (Throwable th) {
                networkResult = ResultKt.createFailure(th);
            }
            // Any failure reading networkId is replaced by the key "default", so silence entries
            // still get a network part.
            String network = (String) (networkResult instanceof kotlin.Result.Failure ? "default" : networkResult);
            CallCache callCache = apiClient.callCache;
            ArrayList builtIn = apiClient.apiBaseUrls;
            Object extraResult;
            try {
                extraResult = (List) apiClient.extraBases.c();
            } catch (Throwable th2) {
                extraResult = ResultKt.createFailure(th2);
            }
            // If extraBases throws, w4.t_2.e is used in its place, so a failing source of extras
            // never stops the call.
            List extra = (List) (extraResult instanceof kotlin.Result.Failure ? w4.t_2.e : extraResult);
            // A LinkedHashSet drops duplicates while keeping first-seen order, so built-in bases
            // come first and an extra equal to a built-in adds nothing.
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it = builtIn.iterator();
            while (it.hasNext()) {
                // Built-in bases lose only trailing slashes; trimEnd strips every trailing slash,
                // not just one.
                linkedHashSet.add(StringsKt.trimEnd((String) it.next(), '/'));
            }
            Iterator it2 = extra.iterator();
            while (it2.hasNext()) {
                String trimmed = StringsKt.trimEnd(StringsKt.trim((String) it2.next()).toString(), '/');
                if (StringsKt.startsWith(trimmed, "https://", true)) {
                    linkedHashSet.add(trimmed);
                }
            }
            List bases = CollectionsKt.toList(linkedHashSet);
            if (DrariRelService.connectionState.getValue() != app.vpn2.ConnectionState.Connected) {
                ArrayList arrayList = new ArrayList();
                for (Object item : bases) {
                    String candidate = (String) item;
                    ApiClient.emptyPolicy.contains(candidate);
                    arrayList.add(item);
                }
                if (!arrayList.isEmpty()) {
                    bases = arrayList;
                }
            }
            String preferredBase = apiClient.cachedValue;
            List ordered;
            // This is the same lock taken when an I/O error writes a deadline, so the deadlines
            // read here form one consistent snapshot.
            synchronized (callCache) {
                int capacity = w4.x_2.l(CollectionsKt.collectionSizeOrDefault(bases, 10));
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object item : bases) {
                    Long l = (Long) ((HashMap) callCache.silencedUntil).get(CallCache.key(network, (String) item));
                    linkedHashMap.put(item, Long.valueOf(l != null ? l.longValue() : 0L));
                }
                // orderBases gets the bases, the preferred base (possibly null), each base's
                // deadline (0 when it has no entry) and the current clock reading; its result
                // fixes the try order.
                ordered = BaseOrdering.orderBases(bases, preferredBase, linkedHashMap, ((Number) ((J4.a_2) callCache.clock).c()).longValue());
            }
            IOException lastError = null;
            for (Object item : ordered) {
                String base = (String) item;
                // Checked before every attempt, so a cancelled scope throws CancellationException
                // instead of starting another request.
                JobKt.ensureActive(coroutineScope.getCoroutineContext());
                e5.w_2 request = (e5.w_2) this.buildRequest.invoke(base);
                e5.u_2 httpClient = this.client.httpClient;
                // Route through the local SOCKS proxy when one is running, reusing the client built for it.
                Integer socksPort = LocalProxy.socksPort;
                if (socksPort != null) {
                    int port = socksPort;
                    v4.m_2 cached = LocalProxy.proxiedClient;
                    // The cached client is reused only if it was built from this exact client
                    // instance and the same port; a different port or client rebuilds it and
                    // overwrites the cache.
                    if (cached != null && (e5.u_2) cached.e == httpClient && ((Number) cached.f).intValue() == port) {
                        httpClient = (e5.u_2) cached.g;
                    } else {
                        e5.t_2 builder = httpClient.a();
                        Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress("127.0.0.1", port));
                        if (!Intrinsics.areEqual(proxy, builder.l)) {
                            builder.B = null;
                        }
                        builder.l = proxy;
                        e5.u_2 proxied = new e5.u_2(builder);
                        LocalProxy.proxiedClient = new v4.m_2(httpClient, socksPort, proxied);
                        httpClient = proxied;
                    }
                }
                try {
                    e5.A_2 response = httpClient.b(request).e();
                    boolean accepted;
                    Object mapped = null;
                    try {
                        accepted = this.skipCodes.contains(new Integer(response.h));
                        if (accepted) {
                            // On success the base becomes client.cachedValue when it differs,
                            // logged with the old value or none, so the next call passes it to
                            // orderBases as preferred.
                            if (!Intrinsics.areEqual(this.client.cachedValue, base)) {
                                String previous = this.client.cachedValue;
                                if (previous == null) {
                                    previous = "none";
                                }
                                Log.i("SomonApiClient", this.label + ": base promoted -> " + base + " (was " + previous + ")");
                                this.client.cachedValue = base;
                            }
                            // callCache.clear is asked to drop this base's entry for the network,
                            // and the log line appears only when it returns true.
                            if (this.client.callCache.clear(network, base)) {
                                Log.i("SomonApiClient", "SILENT_BASE cleared " + base + " net=" + network);
                            }
                            mapped = this.mapResponse.invoke(response);
                        } else {
                            int code = response.h;
                            // These five client-error statuses end the call with what
                            // ApiClient.toApiException builds; 402 also calls
                            // secureStore.markExpired first.
                            if (code == 401 || code == 400 || code == 404 || code == 402 || code == 409) {
                                if (code == 402) {
                                    this.client.secureStore.markExpired();
                                }
                                throw ApiClient.toApiException(this.client, this.label, response);
                            }
                            if (code == 403) {
                                // A 403 ends the call only when the body is JSON whose error is
                                // protocol_locked; a blank or unparsable body, or another error
                                // value, falls through to the later checks and then the next base.
                                String body = response.e().e();
                                boolean locked;
                                if (!StringsKt.isBlank(body)) {
                                    try {
                                        locked = "protocol_locked".equals(new JSONObject(body).optString("error", ""));
                                    } catch (Exception e) {
                                        locked = false;
                                    }
                                } else {
                                    locked = false;
                                }
                                if (locked) {
                                    String message = this.label + " HTTP 403 protocol_locked";
                                    throw new ProtocolLockedException(message, 403);
                                }
                            }
                            // Same JSON test for 426 with update_required, which also calls
                            // sessionManager.c before throwing UpdateRequiredException.
                            if (response.h == 426) {
                                String body2 = response.e().e();
                                boolean updateRequired;
                                if (!StringsKt.isBlank(body2)) {
                                    try {
                                        updateRequired = "update_required".equals(new JSONObject(body2).optString("error", ""));
                                    } catch (Exception e) {
                                        updateRequired = false;
                                    }
                                } else {
                                    updateRequired = false;
                                }
                                if (updateRequired) {
                                    Log.w("SomonApiClient", this.label + ": HTTP 426 update_required — this version is below the config threshold");
                                    this.client.sessionManager.c();
                                    String message2 = this.label + " HTTP 426 update_required";
                                    throw new UpdateRequiredException(message2);
                                }
                            }
                            // Short-circuit order matters: the body is read only when a handler
                            // exists and the status is in retryableCodes, and a true answer ends
                            // the call without trying other bases.
                            if (this.paymentHandler != null && ApiClient.retryableCodes.contains(new Integer(response.h)) && (Boolean) this.paymentHandler.j(new Integer(response.h), response.e().e())) {
                                Log.w("SomonApiClient", this.label + ": HTTP " + response.h + " from the payment side — final for this tap, no other base");
                                String message3 = this.label + " HTTP " + response.h;
                                throw new PaymentUnavailableException(message3, response.h);
                            }
                            Log.w("SomonApiClient", this.label + ": base " + base + " returned " + response.h + ", trying next");
                            lastError = new ApiException(this.label + " HTTP " + response.h, response.h);
                        }
                    } catch (Throwable th) {
                        // a.a_2.r receives the response with the throwable on this path, and with
                        // null below on the normal path, before the result is returned or the next
                        // base is tried.
                        a.a_2.r(response, th);
                        throw th;
                    }
                    a.a_2.r(response, null);
                    if (accepted) {
                        return mapped;
                    }
                } catch (ApiException e3) {
                    lastError = e3;
                    if (e3.statusCode == 402) {
                        this.client.secureStore.markExpired();
                    }
                    // The three terminal exception types and the five client-error statuses
                    // propagate; any other ApiException stays as lastError and the next base is
                    // tried.
                    if ((e3 instanceof ProtocolLockedException) || (e3 instanceof UpdateRequiredException) || (e3 instanceof PaymentUnavailableException)) {
                        throw e3;
                    }
                    int code2 = e3.statusCode;
                    if (code2 == 401 || code2 == 400 || code2 == 404 || code2 == 402 || code2 == 409) {
                        throw e3;
                    }
                } catch (IOException e4) {
                    lastError = e4;
                    Log.w("SomonApiClient", this.label + ": base " + base + " I/O error (" + e4.getClass().getSimpleName() + ": " + e4.getMessage() + "), trying next");
                    CallCache silentBases = this.client.callCache;
                    boolean alreadySilenced;
                    synchronized (silentBases) {
                        String key = CallCache.key(network, base);
                        long now = ((Number) ((J4.a_2) silentBases.clock).c()).longValue();
                        Long until = (Long) ((HashMap) silentBases.silencedUntil).get(key);
                        // Read before the new deadline is written, so the log below fires only
                        // when the base was not already silenced; each failure still moves the
                        // deadline to now + 300000, e.g. now 1000000 gives 1300000, and a second
                        // failure at 1100000 logs nothing and moves it to 1400000.
                        alreadySilenced = (until != null ? until.longValue() : 0L) > now;
                        // Silence this base on this network for five minutes.
                        ((HashMap) silentBases.silencedUntil).put(key, Long.valueOf(now + 300000L));
                    }
                    if (!alreadySilenced) {
                        Log.w("SomonApiClient", "SILENT_BASE " + base + " net=" + network + " for 300s");
                    }
                }
            }
            // No base succeeded, so the preferred base is dropped and the next call passes null to
            // orderBases.
            this.client.cachedValue = null;
            // lastError is still null only when ordered was empty, since every tried base either
            // returns, throws or records an error.
            if (lastError == null) {
                lastError = new IOException(this.label + ": all hosts unreachable");
            }
            throw lastError;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
