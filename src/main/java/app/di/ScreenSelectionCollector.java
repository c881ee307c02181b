/*
 * Handles each screen name a flow emits. It calls navState.fifthChannel.q(), clears serversState,
 * maps the name to a Destination, then updates settingsState, inboxState or premiumState according
 * to that destination's ordinal. The name mapping and the ordinal dispatch together decide which
 * state changes.
 */
package app.di;

import app.embedded.StateFlows;
import app.inbox2.Destination;
import app.ui5.VpnUiUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenSelectionCollector implements X4.g_2 {
   public final StateFlows navState;
   public final J.a0_2 serversState;
   public final J.a0_2 settingsState;
   public final J.a0_2 inboxState;
   public final J.a0_2 premiumState;

   public ScreenSelectionCollector(StateFlows stateFlows, J.a0_2 mutableState2, J.a0_2 mutableState22, J.a0_2 mutableState23, J.a0_2 mutableState24) {
      this.navState = stateFlows;
      this.serversState = mutableState2;
      this.settingsState = mutableState22;
      this.inboxState = mutableState23;
      this.premiumState = mutableState24;
   }

   @Override
   public final Object b(Object value, kotlin.coroutines.Continuation continuation) {
      Destination destination;
      String str = (String) value;
      // These two steps run before the null check, so a null value still clears serversState
      // before checkNotNullParameter throws.
      this.navState.fifthChannel.q();
      this.serversState.setValue(null);
      Intrinsics.checkNotNullParameter(str, "screen");
      // Both "subscription" and "devices" map to PREMIUM. Any unlisted name, including one that
      // differs only in letter case, maps to NONE.
      switch (str) {
         case "subscription":
            destination = Destination.PREMIUM;
            break;
         case "settings":
            destination = Destination.SETTINGS;
            break;
         case "inbox":
            destination = Destination.INBOX;
            break;
         case "devices":
            destination = Destination.PREMIUM;
            break;
         case "locations":
            destination = Destination.SERVERS;
            break;
         case "invite":
            destination = Destination.INVITE;
            break;
         default:
            destination = Destination.NONE;
            break;
      }
      // Ordinals 0 to 2 close settings and set inboxState to SERVERS, INVITE or INBOX. Ordinal 3
      // closes settings and sets premiumState. Ordinal 4 opens settings, and ordinal 5 changes
      // nothing further. Any higher ordinal throws NoWhenBranchMatchedException.
      int ordinal = destination.ordinal();
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal != 5) {
                        throw new NoWhenBranchMatchedException();
                     }
                  } else {
                     VpnUiUtils.setBoolValue(this.settingsState, true);
                  }
               } else {
                  VpnUiUtils.setBoolValue(this.settingsState, false);
                  // Invite opens through its own flag and leaves inboxState untouched.
                  this.premiumState.setValue(Boolean.TRUE);
               }
            } else {
               VpnUiUtils.setBoolValue(this.settingsState, false);
               this.inboxState.setValue(LoginStep.INBOX);
            }
         } else {
            VpnUiUtils.setBoolValue(this.settingsState, false);
            this.inboxState.setValue(LoginStep.INVITE);
         }
      } else {
         VpnUiUtils.setBoolValue(this.settingsState, false);
         this.inboxState.setValue(LoginStep.SERVERS);
      }
      return Unit.INSTANCE;
   }
}
