package app.di;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import app.home.HomeViewModel;
import kotlin.Unit;

/**
 * Takes two strings, saves them as the server pick (UiActionRunner case 2), then either restarts the VPN or asks
 * for permission.
 */
public class VpnPrepareHandler implements J4.e_2 {
   public final Context context;
   public final HomeViewModel viewModel;
   public final d.i_2 permissionLauncher;

   public VpnPrepareHandler(Context context, HomeViewModel viewModel, d.i_2 permissionLauncher) {
      this.context = context;
      this.viewModel = viewModel;
      this.permissionLauncher = permissionLauncher;
   }

   @Override
   public final Object j(Object obj, Object obj2) {
      String str = (String) obj;
      String str2 = (String) obj2;
      Intent intent = VpnService.prepare(this.context);
      HomeViewModel homeViewModel = this.viewModel;
      // The pick is saved on both paths, before either the restart or the permission
      // prompt.
      new UiActionRunner(homeViewModel, str, str2, 2).invoke();
      // a null intent means the VPN permission is already granted
      if (intent == null) {
         homeViewModel.restartVpn();
      } else {
         // restartVpn is not called on this path, so what follows depends on the launcher's
         // result.
         this.permissionLauncher.H(intent);
      }
      return Unit.INSTANCE;
   }
}
