/*
 * Coroutine block that receives a ConnectionState and, when run, rethrows any failed resume result
 * and otherwise asks the captured tile service to refresh its tile, finishing with Unit.
 */
package app.vpn2;

import com.drarirel.app.vpn.DrariRelTileService;
import kotlin.ResultKt;
import kotlin.Unit;

public final class TileRefreshContinuation extends C4.j_2 implements J4.e_2 {
   public final DrariRelTileService service;

   public TileRefreshContinuation(DrariRelTileService drariRelTileService, kotlin.coroutines.Continuation continuation) {
      super(2, continuation);
      this.service = drariRelTileService;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
      // Each new instance is bound to the given continuation and carries the same tile service.
      return new TileRefreshContinuation(this.service, continuation);
   }

   @Override
   public final Object j(Object connectionState, Object continuation) {
      ConnectionState state = (ConnectionState) connectionState;
      // Runs the body at once on a new instance for the given continuation rather than on this
      // one.
      TileRefreshContinuation lambda = (TileRefreshContinuation) this.a((kotlin.coroutines.Continuation) continuation, state);
      kotlin.Unit unit = Unit.INSTANCE;
      lambda.f(unit);
      return unit;
   }

   @Override
   public final Object f(Object obj) {
      ResultKt.throwOnFailure(obj);
      int stable = DrariRelTileService.stable;
      this.service.refreshTile();
      return Unit.INSTANCE;
   }
}
