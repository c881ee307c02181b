/*
 * Coroutine block that, when run, rethrows any failed resume result, then takes the captured
 * service out of the foreground with its notification removed and asks it to stop for the captured
 * start id.
 */
package app.vpn2;

import android.app.Service;

import com.drarirel.app.vpn.XrayVpnService;

import kotlin.ResultKt;
import kotlin.Unit;

public final class XrayStopForegroundContinuation extends C4.j_2 implements J4.e_2 {
   public final XrayVpnService service;
   /**
    * stopSelf(startId) stops the service only if startId is its latest start request, so a later
    * start command keeps it running.
    */
   public final int startId;

   public XrayStopForegroundContinuation(XrayVpnService xrayVpnService, int startId, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.service = xrayVpnService;
      this.startId = startId;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
      // The captured start id is carried into each fresh instance along with the service.
      return new XrayStopForegroundContinuation(this.service, this.startId, continuation);
   }

   @Override
   public final Object j(Object coroutineScope, Object continuation) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
      // Runs the body at once on a new instance for the given continuation, then returns Unit.
      XrayStopForegroundContinuation lambda = (XrayStopForegroundContinuation) this.a((kotlin.coroutines.Continuation) continuation, scope);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.f(unit);
      return unit;
   }

   @Override
   public final Object f(Object obj) {
      ResultKt.throwOnFailure(obj);
      Service xvpn = this.service;
      // Flag 1 removes the notification as foreground ends; this happens before stopSelf.
      xvpn.stopForeground(1);
      xvpn.stopSelf(this.startId);
      return Unit.INSTANCE;
   }
}
