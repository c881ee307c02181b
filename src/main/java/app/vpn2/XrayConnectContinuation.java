/*
 * Holds the saved locals and resume state of connect on the Xray service between suspensions;
 * resuming re-enters connect with this object.
 */
package app.vpn2;

import com.drarirel.app.vpn.XrayVpnService;

public final class XrayConnectContinuation extends C4.c_2 {
   public int attempt;
   public Object pendingSession;
   public VpnProtocol protocol;
   public String profileName;
   public XrayRemote remote;
   public int retries;
   public XrayVpnService vpnService;
   public int label;
   public Object result;
   public final XrayVpnService service;

   public XrayConnectContinuation(XrayVpnService xrayVpnService, kotlin.coroutines.Continuation continuation) {
      super(continuation);
      this.service = xrayVpnService;
   }

   @Override
   public final Object f(Object obj) {
      this.result = obj;
      // Sets the sign bit of label, keeping its low bits, before calling connect with this object.
      this.label |= Integer.MIN_VALUE;
      return this.service.connect(this);
   }
}
