/*
 * A no-argument callback bound to a HomeViewModel. Variant 0 calls clearVpnNotice. Any other
 * variant hands a new SubscriptionRefreshCoroutine to U4.z_2.u, together with the view model's
 * scope and the IO dispatcher.
 */
package app.di;

import androidx.lifecycle.ViewModelKt;
import app.home.HomeViewModel;
import app.home.SubscriptionRefreshCoroutine;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public class ViewModelAction implements J4.a_2 {
   public final HomeViewModel viewModel;
   public final int variant;

   public ViewModelAction(HomeViewModel homeViewModel, int i) {
      this.variant = i;
      this.viewModel = homeViewModel;
   }

   @Override
   public final Object c() {
      switch (this.variant) {
         case 0:
            this.viewModel.clearVpnNotice();
            return Unit.INSTANCE;
         default:
            HomeViewModel viewModel = this.viewModel;
            U4.z_2.u(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new SubscriptionRefreshCoroutine(viewModel, null), 2);
            return Unit.INSTANCE;
      }
   }
}
