/*
 * Coroutine block over a CoroutineScope argument that, when run, rethrows any failed resume result
 * and otherwise calls fail(0L) on the captured service, finishing with Unit.
 */
package app.vpn2;

import com.drarirel.app.vpn.CyritiaVpnService;
import kotlin.ResultKt;
import kotlin.Unit;

public final class CyritiaFailContinuation extends C4.j_2 implements J4.e_2 {
   public final CyritiaVpnService service;

   public CyritiaFailContinuation(CyritiaVpnService cyritiaVpnService, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.service = cyritiaVpnService;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
      // Builds a fresh instance bound to the given continuation; only the captured service is
      // carried over.
      return new CyritiaFailContinuation(this.service, continuation);
   }

   @Override
   public final Object j(Object coroutineScope, Object continuation) {
      kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
      // Runs the body at once on a new instance rather than on this one, then returns Unit.
      CyritiaFailContinuation lambda = (CyritiaFailContinuation) this.a((kotlin.coroutines.Continuation) continuation, scope);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.f(unit);
      return unit;
   }

   @Override
   public final Object f(Object obj) {
      ResultKt.throwOnFailure(obj);
      this.service.fail(0L);
      return Unit.INSTANCE;
   }
}
