/*
 * Lays out a width-limited column, built on HomeUi.scrollable, that holds three pieces of content
 * separated by spacers, as the body of a scope that carries constraints. i reads the constraints
 * from that scope, builds the modifier chain, opens a layout node and then calls top, middle and
 * bottom in that order. The flag checks at the start decide whether the node is emitted or Q is
 * called instead.
 */
package app.home;

import M4.HomeUi;
import c.AppLog;
import l4.Dimens;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionBox implements J4.f_2 {
   public final R.b_2 top;
   public final R.b_2 middle;
   public final R.b_2 bottom;

   public ConnectionBox(R.b_2 top, R.b_2 middle, R.b_2 bottom) {
      this.top = top;
      this.middle = middle;
      this.bottom = bottom;
   }

   @Override
   public final Object i(Object scope, Object composer, Object changed) {
      r.s_2 boxScope = (r.s_2) scope;
      J.o_2 composerImpl = (J.o_2) composer;
      int flags = ((Number) changed).intValue();
      // When bits 1 and 2 are both clear, they are filled from f(boxScope): 4 on true, 2 on false;
      // for example, flags 16 with f true become 20.
      int scopeFlags = flags & 6;
      if (scopeFlags == 0) {
         if (composerImpl.f(boxScope)) {
            scopeFlags = 4;
         } else {
            scopeFlags = 2;
         }

         flags |= scopeFlags;
      }

      // With flags 18, the mask 19 gives 18, so Q is called when C() is true; flags 20 give 16 and
      // always take the emitting branch.
      if ((flags & 19) == 18 && composerImpl.C()) {
         composerImpl.Q();
      } else {
         V.o_2 modifier = HomeUi.scrollable(androidx.compose.foundation.layout.c_2.a, HomeUi.rememberScroll(composerImpl));
         long constraints = boxScope.b;
         float maxWidth;
         // Limits the column to the available width when that width is bounded.
         if (P0.a_2.c(constraints)) {
            int width = P0.a_2.g(constraints);
            maxWidth = boxScope.a.i0(width);
         } else {
            maxWidth = Float.POSITIVE_INFINITY;
         }

         V.o_2 padded = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(modifier, maxWidth, 0.0F, 2), 0.0F, 0.0F, 0.0F, Dimens.spacing, 7);
         V.e_2 horizontal = V.b_2.r;
         r.v_2 measurePolicy = r.t_2.a(r.l_2.c, horizontal, composerImpl, 48);
         int compositeKeyHash = composerImpl.P;
         J.l0_2 localMap = composerImpl.m();
         V.o_2 materialized = V.a_2.d(composerImpl, padded);
         u0.n_2 constructor = u0.i_2.b;
         // Node order: Z, then l(constructor) or i0 depending on O, then the measure policy,
         // locals, key hash and modifier; the matching p(true) comes only after all three children
         // and both spacers.
         composerImpl.Z();
         if (composerImpl.O) {
            composerImpl.l(constructor);
         } else {
            composerImpl.i0();
         }

         J.d_2.R(composerImpl, u0.i_2.e, measurePolicy);
         J.d_2.R(composerImpl, u0.i_2.d, localMap);
         u0.h_2 setKeyHash = u0.i_2.f;
         if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compositeKeyHash)) {
            AppLog.reconcileNode(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash);
         }

         J.d_2.R(composerImpl, u0.i_2.c, materialized);
         r.w_2 columnScope = r.w_2.a;
         this.top.i(columnScope, composerImpl, 6);
         r.e_2.b(composerImpl, r.w_2.b());
         this.middle.j(composerImpl, 0);
         r.e_2.b(composerImpl, r.w_2.b());
         this.bottom.i(columnScope, composerImpl, 6);
         composerImpl.p(true);
      }

      return Unit.INSTANCE;
   }
}
