/*
 * Handles the result of a VPN permission request for a HomeViewModel. When the result code field e
 * is -1, Android's RESULT_OK, it updates the service's shared debug info through
 * VpnDebugInfo.copy. It then restarts the VPN for variant 0 or calls onConnectTapped for other
 * variants. Otherwise it marks the connection Failed in VpnStateStore, records the denial in the
 * debug info and hands the permission-denied string resource to the view model's errorResId.
 */
package app.di;

import app.home.HomeViewModel;
import app.vpn2.ConnectionState;
import app.vpn2.VpnDebugInfo;
import app.vpn2.VpnStateStore;
import com.drarirel.app.R;
import com.drarirel.app.vpn.DrariRelService;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class VpnPermissionResultHandler implements J4.c_2 {
   public final HomeViewModel viewModel;
   public final int variant;

   public VpnPermissionResultHandler(HomeViewModel homeViewModel, int i) {
      this.variant = i;
      this.viewModel = homeViewModel;
   }

   @Override
   public final Object invoke(Object obj) {
      f.a_2 activityResult = (f.a_2) obj;
      switch (this.variant) {
         case 0:
            Intrinsics.checkNotNullParameter(activityResult, "result");
            HomeViewModel viewModel = this.viewModel;
            // The current debug info is read from the service's state flow and written back as a
            // copy, with both boolean fields false and a mask of 27, before restartVpn runs.
            if (activityResult.e == -1) {
               DrariRelService.Companion.getClass();
               X4.C mutableStateFlow = DrariRelService._debugInfo;
               VpnDebugInfo value = (VpnDebugInfo) ((X4.X_2) DrariRelService._debugInfo).getValue();
               Intrinsics.checkNotNullParameter(value, "it");
               ((X4.X_2) mutableStateFlow).i(VpnDebugInfo.copy(value, false, false, null, null, null, 27));
               viewModel.restartVpn();
               return Unit.INSTANCE;
            } else {
               // On any result code other than -1, including a cancelled request, the connection
               // state is set to Failed first. The debug info then gets "VPN permission denied"
               // and "not started", and after that the error resource is published.
               DrariRelService.Companion companion = DrariRelService.Companion;
               companion.getClass();
               VpnStateStore.setConnectionState(ConnectionState.Failed);
               X4.C mutableStateFlow2 = DrariRelService._debugInfo;
               VpnDebugInfo value2 = (VpnDebugInfo) ((X4.X_2) DrariRelService._debugInfo).getValue();
               Intrinsics.checkNotNullParameter(value2, "it");
               ((X4.X_2) mutableStateFlow2).i(VpnDebugInfo.copy(value2, false, false, "VPN permission denied", "not started", null, 18));
               // string resource id of the error message
               Integer errorRes = R.string.home_error_permission_denied;
               X4.X_2 errorState = viewModel.errorResId;
               errorState.getClass();
               errorState.j(null, errorRes);
               return Unit.INSTANCE;
            }
         // Other variants repeat variant 0's steps, except that a granted permission leads to
         // onConnectTapped instead of restartVpn, and both paths share one return.
         default:
            Intrinsics.checkNotNullParameter(activityResult, "result");
            HomeViewModel viewModel1 = this.viewModel;
            if (activityResult.e == -1) {
               DrariRelService.Companion.getClass();
               X4.C mutableStateFlow3 = DrariRelService._debugInfo;
               VpnDebugInfo value3 = (VpnDebugInfo) ((X4.X_2) DrariRelService._debugInfo).getValue();
               Intrinsics.checkNotNullParameter(value3, "it");
               ((X4.X_2) mutableStateFlow3).i(VpnDebugInfo.copy(value3, false, false, null, null, null, 27));
               viewModel1.onConnectTapped();
            } else {
               DrariRelService.Companion companion1 = DrariRelService.Companion;
               companion1.getClass();
               VpnStateStore.setConnectionState(ConnectionState.Failed);
               X4.C mutableStateFlow4 = DrariRelService._debugInfo;
               VpnDebugInfo value4 = (VpnDebugInfo) ((X4.X_2) DrariRelService._debugInfo).getValue();
               Intrinsics.checkNotNullParameter(value4, "it");
               ((X4.X_2) mutableStateFlow4).i(VpnDebugInfo.copy(value4, false, false, "VPN permission denied", "not started", null, 18));
               Integer errorRes1 = R.string.home_error_permission_denied;
               X4.X_2 errorState1 = viewModel1.errorResId;
               errorState1.getClass();
               errorState1.j(null, errorRes1);
            }
            return Unit.INSTANCE;
      }
   }
}
