/*
 * Captures the home screen's four actions, its result callback, its view model and its changed
 * bits, and on j calls HomeScreenKt.HomeScreen with them, passing on the composer it receives.
 */
package app.home;

import N1.HomeScreenKt;
import kotlin.Unit;

public final class ComposeContent implements J4.e_2 {
   public final J4.a_2 onFirst;
   public final J4.a_2 onSecond;
   public final J4.a_2 onThird;
   public final J4.a_2 onFourth;
   public final J4.c_2 onResult;
   public final HomeViewModel viewModel;
   public final int changed;

   public ComposeContent(J4.a_2 onFirst, J4.a_2 onSecond, J4.a_2 onThird, J4.a_2 onFourth, J4.c_2 onResult, HomeViewModel viewModel, int changed) {
      this.onFirst = onFirst;
      this.onSecond = onSecond;
      this.onThird = onThird;
      this.onFourth = onFourth;
      this.onResult = onResult;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   // Recomposes the home screen with the captured arguments.
   @Override
   public final Object j(Object composer, Object changedFlags) {
      J.o_2 composerImpl = (J.o_2) composer;
      // Bit 0 is forced on before J.d_2.U, so a captured 6 becomes 7; the changedFlags argument of
      // j is never read.
      int flags = J.d_2.U(this.changed | 1);
      J4.c_2 resultCallback = this.onResult;
      HomeViewModel model = this.viewModel;
      HomeScreenKt.HomeScreen(this.onFirst, this.onSecond, this.onThird, this.onFourth, resultCallback, model, composerImpl, flags);
      return Unit.INSTANCE;
   }
}
