/*
 * Suspend block that requests at most one permission each time it runs. On API level 33 and up it
 * asks for the notification permission when that is missing; otherwise it asks for VPN consent
 * when no VPN is active and VpnService.prepare returns an intent. a copies the context and both
 * launchers into a fresh instance, and j runs that instance's f at once and returns Unit.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Build;
import Q3.PromoUi;
import app.vpn2.VpnUtil;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PermissionRequester extends C4.j_2 implements J4.e_2 {
   public final Context context;
   public final d.i_2 permissionLauncher;
   public final d.i_2 vpnLauncher;

   public PermissionRequester(Context context, d.i_2 permissionLauncher, d.i_2 vpnLauncher, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.context = context;
      this.permissionLauncher = permissionLauncher;
      this.vpnLauncher = vpnLauncher;
   }

   @Override
   public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object argument) {
      d.i_2 notifications = this.permissionLauncher;
      d.i_2 vpn = this.vpnLauncher;
      return new PermissionRequester(this.context, notifications, vpn, completion);
   }

   // Asks for the notification permission first, then for VPN consent when it is still missing.
   @Override
   public final Object f(Object result) {
      ResultKt.throwOnFailure(result);
      int sdkInt = Build.VERSION.SDK_INT;
      Context appContext = this.context;
      // Any checkPermission result other than 0 counts as missing; below API 33 the check is
      // skipped and the VPN path runs directly.
      if (sdkInt >= 33 && PromoUi.checkPermission(appContext, "android.permission.POST_NOTIFICATIONS") != 0) {
         this.permissionLauncher.H("android.permission.POST_NOTIFICATIONS");
      } else if (!VpnUtil.isVpnActive(appContext)) {
         Intent intent = VpnService.prepare(appContext);
         // prepare returns null when consent is already granted, so no intent is launched then.
         if (intent != null) {
            this.vpnLauncher.H(intent);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object j(Object scope, Object continuation) {
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      PermissionRequester requester = (PermissionRequester) this.a((kotlin.coroutines.Continuation) continuation, coroutineScope);
      kotlin.Unit unit = Unit.INSTANCE;
      requester.f(unit);
      return unit;
   }
}
