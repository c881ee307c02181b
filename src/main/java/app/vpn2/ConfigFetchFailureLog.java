/*
 * Captures a fetch exception, server id, protocol, elapsed milliseconds and engine. invokeSuspend
 * turns them into one JSON record with stage config_fetch and success false for the engine's
 * diagnostics store. invoke runs that body at once on a fresh copy. A failure while building or
 * appending only produces a warning and never reaches the caller.
 */
package app.vpn2;

import android.util.Log;

import com.drarirel.app.data.api.ApiException;
import app.diagnostics.DiagStore;
import scheduling.ErrorClassifier;
import com.drarirel.app.vpn.SmartConnectEngine;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * Appends a failed config fetch attempt to the diagnostics log.
 */
public final class ConfigFetchFailureLog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Exception failure;
    public final String serverId;
    public final String protocol;
    public final long attemptMs;
    public final SmartConnectEngine engine;
    public ConfigFetchFailureLog(final Exception exception,
                                 final String serverId,
                                 final String protocol,
                                 final long attemptMs,
                                 final SmartConnectEngine engine,
                                 final Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are a coroutine scope and a continuation.
        super(2, continuation);
        this.failure = exception;
        this.serverId = serverId;
        this.protocol = protocol;
        this.attemptMs = attemptMs;
        this.engine = engine;
    }

    @Override
    public final Continuation create(final Object object, final Continuation continuation) {
        // Builds a new instance with the same captured values, bound to the given continuation, so
        // each run starts from the constructor state.
        return new ConfigFetchFailureLog(this.failure, this.serverId, this.protocol, this.attemptMs, this.engine, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        Exception exception = this.failure;
        // Rethrows if the coroutine was resumed with a failure, before anything is logged.
        ResultKt.throwOnFailure(object);
        try {
            Integer box = null;
            ApiException apiException;
            if (exception instanceof ApiException) {
                apiException = (ApiException) exception;
            }
            else {
                apiException = null;
            }
            if (apiException != null) {
                box = apiException.statusCode;
            }
            // A status code from an ApiException sets err_class to http_status, and any other
            // exception is classified by ErrorClassifier. A null serverId or protocol drops that
            // key, because JSONObject.put with null removes the mapping.
            final JSONObject put = new JSONObject().put("ts", System.currentTimeMillis()).put("server_id", this.serverId).put("protocol", this.protocol).put("success", false).put("stage", "config_fetch").put("err_class", box != null ? "http_status" : ErrorClassifier.classify(exception)).put("attempt_ms", this.attemptMs);
            if (box != null) {
                // For example, an ApiException carrying 503 yields err_class http_status and
                // http_code 503, while an exception of another type gets no http_code.
                put.put("http_code", box.intValue());
            }
            DiagStore diagStore = this.engine.getDiagLog();
            Intrinsics.checkNotNull(put);
            diagStore.append(put);
        }
        catch (final Exception e) {
            Log.w("SmartConnectEngine", "diagnostics log append failed: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously on the new instance. The body never suspends, so returning
        // Unit matches its result.
        Continuation continuationCreate = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ConfigFetchFailureLog) continuationCreate).invokeSuspend(unit);
        return unit;
    }
}
