/*
 * Coroutine step that takes XrayVpnService out of the foreground and then asks it to stop for the
 * captured start id.
 */
package app.vpn2;

import android.app.Service;

import com.drarirel.app.vpn.XrayVpnService;

import kotlin.ResultKt;
import kotlin.Unit;

public final class VpnServiceStopAction extends C4.j_2 implements J4.e_2 {
    public final XrayVpnService service;
    public final int stopStartId;

    public VpnServiceStopAction(XrayVpnService service, int stopStartId, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.stopStartId = stopStartId;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        return new VpnServiceStopAction(service, stopStartId, continuation);
    }

    @Override
    public final Object f(Object obj) {
        ResultKt.throwOnFailure(obj);
        Service svc = service;
        // Flag 1 is Service.STOP_FOREGROUND_REMOVE, so the ongoing notification is removed as
        // well.
        svc.stopForeground(1);
        // stopSelf with a start id stops the service only if that id is the latest start request;
        // a newer start keeps it running.
        svc.stopSelf(stopStartId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Builds a fresh instance with the same service and id bound to obj2 and runs it with
        // Unit.
        return ((VpnServiceStopAction) a((kotlin.coroutines.Continuation) obj2, obj)).f(Unit.INSTANCE);
    }
}
