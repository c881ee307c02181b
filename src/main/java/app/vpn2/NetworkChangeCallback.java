/*
 * Connects ConnectivityManager events to state on the service: three change events go to
 * reconsider with the manager, the network and a tag string, while loss edits the service's seen
 * map directly. The map is shared with the service, so onLost sees whatever entries the service
 * has added for each network. Each loss is logged with the remaining map size.
 */
package app.vpn2;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.drarirel.app.vpn.CyritiaVpnService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards network callbacks to {@link CyritiaVpnService#reconsider}; losing a
 * network the service held is announced.
 */
public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
   public final CyritiaVpnService service;
   /**
    * Passed unchanged to every reconsider call.
    */
   public final ConnectivityManager manager;

   public NetworkChangeCallback(CyritiaVpnService cyritiaVpnService, ConnectivityManager connectivityManager) {
      super();
      this.service = cyritiaVpnService;
      this.manager = connectivityManager;
   }

   @Override
   public final void onAvailable(Network network) {
      Intrinsics.checkNotNullParameter(network, "network");
      this.service.reconsider(this.manager, network, "available");
   }

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      Intrinsics.checkNotNullParameter(network, "network");
      // The capabilities object is only null-checked; reconsider receives the network and the tag,
      // not the capabilities.
      Intrinsics.checkNotNullParameter(networkCapabilities, "caps");
      this.service.reconsider(this.manager, network, "capabilities");
   }

   @Override
   public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      Intrinsics.checkNotNullParameter(network, "network");
      // As with capabilities, the link properties are checked but not forwarded.
      Intrinsics.checkNotNullParameter(linkProperties, "props");
      this.service.reconsider(this.manager, network, "link");
   }

   @Override
   public final void onLost(Network network) {
      Intrinsics.checkNotNullParameter(network, "network");
      // remove returns the previous value, so non-null means the service was tracking this
      // network; a second onLost for the same network finds nothing and calls announce no second
      // time.
      boolean known = this.service.seen.remove(network) != null;
      int kept = this.service.seen.size();
      // The logged count is the size of seen after the removal.
      Log.i("CyritiaVpnService", "onLost(" + network + ") held=" + known + " usable=" + kept);
      if (known) {
         this.service.announce("the network in use went away");
      }
   }
}
