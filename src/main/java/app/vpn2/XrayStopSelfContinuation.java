/*
 * Coroutine block that, when run, rethrows any failed resume result, then removes the captured
 * service from the foreground along with its notification and asks it to stop for the captured
 * start id.
 */
package app.vpn2;

import android.app.Service;

import com.drarirel.app.vpn.XrayVpnService;

import kotlin.ResultKt;
import kotlin.Unit;

public final class XrayStopSelfContinuation extends C4.j_2 implements J4.e_2 {
   public final XrayVpnService service;
   /**
    * stopSelf(startId) takes effect only when this id matches the service's most recent start
    * request; a later start keeps the service alive.
    */
   public final int startId;

   public XrayStopSelfContinuation(XrayVpnService xrayVpnService, int startId, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.service = xrayVpnService;
      this.startId = startId;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
      // Each fresh instance keeps the same service and start id.
      return new XrayStopSelfContinuation(this.service, this.startId, continuation);
   }

   @Override
   public final Object j(Object coroutineScope, Object continuation) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
      // The body runs immediately on a new instance built for the given continuation, and Unit is
      // returned.
      XrayStopSelfContinuation lambda = (XrayStopSelfContinuation) this.a((kotlin.coroutines.Continuation) continuation, scope);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.f(unit);
      return unit;
   }

   @Override
   public final Object f(Object obj) {
      ResultKt.throwOnFailure(obj);
      Service xvpn = this.service;
      // Flag 1 removes the notification; foreground ends before stopSelf runs.
      xvpn.stopForeground(1);
      xvpn.stopSelf(this.startId);
      return Unit.INSTANCE;
   }
}
