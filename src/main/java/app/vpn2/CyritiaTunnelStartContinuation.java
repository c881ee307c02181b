/*
 * Holds the saved locals and resume state of startTunnel on the service between suspensions;
 * resuming re-enters startTunnel with this object.
 */
package app.vpn2;

import com.drarirel.app.vpn.CyritiaVpnService;

public final class CyritiaTunnelStartContinuation extends C4.c_2 {
   public CyritiaConfig pendingRoute;
   public CyritiaVpnService tunnelService;
   public CyritiaVpnService vpnService;
   public CyritiaVpnService activeService;
   public long startedAt;
   public int label;
   public Object result;
   public final CyritiaVpnService service;

   public CyritiaTunnelStartContinuation(CyritiaVpnService cyritiaVpnService, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.service = cyritiaVpnService;
   }

   @Override
   public final Object f(Object obj) {
      this.result = obj;
      // Sets the sign bit of label, keeping its low bits, before calling startTunnel with 0L and
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.service.startTunnel(0L, this);
   }
}
