/*
 * Builds one diagnostics record for a connect attempt and appends it to the engine's diagnostics
 * store. The record starts from the captured DiagSnapshot's JSON, or an empty object when there is
 * none. It then gains a timestamp, server id, protocol name and success flag. invoke creates a
 * fresh copy and runs that body at once.
 */
package app.vpn2;

import android.util.Log;

import app.embedded.ConnectProfile;
import app.diagnostics.DiagSnapshot;
import app.diagnostics.DiagStore;
import com.drarirel.app.vpn.SmartConnectEngine;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class DiagnosticsSuccessLog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FailureResult health;
    public final DiagSnapshot extras;
    public final ConnectProfile serverSlot;
    public final SmartConnectEngine engine;
    /**
     * The continuation comes first here, while create passes the captured values back in this same
     * parameter order.
     */
    public DiagnosticsSuccessLog(Continuation continuation, ConnectProfile serverSlot, DiagSnapshot diagSnapshot, SmartConnectEngine smartConnectEngine, FailureResult healthChecker) {
        super(2, continuation);
        this.extras = diagSnapshot;
        this.serverSlot = serverSlot;
        this.engine = smartConnectEngine;
        this.health = healthChecker;
    }
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DiagnosticsSuccessLog(continuation, this.serverSlot, this.extras, this.engine, this.health);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any record is built.
        ResultKt.throwOnFailure(obj);
        try {
            DiagSnapshot diagSnapshot = this.extras;
            // ts, server_id, protocol and success overwrite any same-named keys from the snapshot.
            // success is true only when health is FailureResult.Healthy.
            Object obj2 = (diagSnapshot != null ? diagSnapshot.toJson() : new JSONObject()).put("ts", System.currentTimeMillis()).put("server_id", this.serverSlot.config.serverId).put("protocol", this.engine.protocolName(this.serverSlot.config.protocol)).put("success", this.health == FailureResult.Healthy);
            DiagStore diagStore = this.engine.getDiagLog();
            Intrinsics.checkNotNull(obj2);
            diagStore.append((JSONObject) obj2);
        } catch (Exception e) {
            // Any failure, whether from the snapshot, the profile or the store, only produces a
            // warning, and the coroutine still completes with Unit.
            Log.w("SmartConnectEngine", "diagnostics log append failed: " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuationCreate = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((DiagnosticsSuccessLog) continuationCreate).invokeSuspend(unit);
        return unit;
    }
}
