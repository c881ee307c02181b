/*
 * Composes the status part of the home screen in a fixed order: error dialog, an optional notice
 * header, the server count row, the connection card and a switch row, with spacers between them.
 * The card's flag, title and subtitle depend on whether automatic selection is on, whether a
 * server is selected and the connection state. The same errorAction serves both the error dialog
 * and the notice header.
 */
package app.home;

import A.StringHelpers;
import C2.ActionUi;
import J3.StateToggle;
import M1.ConnectionStatusCard;
import N1.HomeScreenKt;
import app.vpn.model.ServerInfo;
import Q3.DialogState;
import app.vpn.SectionHeader;
import c.AppLog;
import app.hero.ui.ErrorDialog;
import com.drarirel.app.R;
import l4.Dimens;
import app.vpn2.ConnectionState;
import java.util.Locale;
import kotlin.Unit;

public final class StatusColumnContent implements J4.f_2 {
   public final J4.a_2 onErrorAction;
   public final HomeViewModel viewModel;
   public final J4.a_2 onServersClick;
   public final ServerInfo server;
   public final ConnectionState connection;
   public final J4.a_2 onConnectionClick;
   public final J.a0_2 toggleTarget;
   public final J.a0_2 dialogState;
   public final J.a0_2 automaticServer;
   public final J.a0_2 statusText;
   public final J.a0_2 switchEnabled;

   public StatusColumnContent(J4.a_2 onErrorAction, HomeViewModel viewModel, J4.a_2 onServersClick, ServerInfo server, ConnectionState connection, J4.a_2 onConnectionClick, J.a0_2 toggleTarget, J.a0_2 dialogState, J.a0_2 automaticServer, J.a0_2 statusText, J.a0_2 switchEnabled) {
      this.onErrorAction = onErrorAction;
      this.viewModel = viewModel;
      this.onServersClick = onServersClick;
      this.server = server;
      this.connection = connection;
      this.onConnectionClick = onConnectionClick;
      this.toggleTarget = toggleTarget;
      this.dialogState = dialogState;
      this.automaticServer = automaticServer;
      this.statusText = statusText;
      this.switchEnabled = switchEnabled;
   }

   @Override
   public final Object i(Object scope, Object composer, Object changed) {
      J.o_2 composerImpl = (J.o_2) composer;
      int flags = ((Number) changed).intValue();
      if ((flags & 17) == 16 && composerImpl.C()) {
         composerImpl.Q();
      } else {
         DialogState dialog = (DialogState) this.dialogState.getValue();
         J4.a_2 errorAction = this.onErrorAction;
         ErrorDialog.Show(dialog, errorAction, null, composerImpl, 0);
         HomeViewModel model = this.viewModel;
         // noticeVisible and serverCount are both read through w4.y_2.c with this composer; the
         // header appears only while the notice value is true.
         J.Y0_2 noticeState = w4.y_2.c(model.noticeVisible, composerImpl);
         composerImpl.V(781130159);
         boolean showNotice = (Boolean) noticeState.getValue();
         V.l_2 modifier = V.l_2.a;
         if (showNotice) {
            r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.topSpacing));
            SectionHeader.Show(errorAction, null, composerImpl, 0);
         }

         composerImpl.p(false);
         float spacing = Dimens.spacing;
         r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
         HomeScreenKt.ServerCountRow(((Number) w4.y_2.c(model.serverCount, composerImpl).getValue()).intValue(), this.onServersClick, null, composerImpl, 0);
         r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, spacing));
         J.Y0_2 automaticState = this.automaticServer;
         boolean automatic = (Boolean) automaticState.getValue();
         ServerInfo selected = this.server;
         String flag;
         if (!automatic && selected != null) {
            Locale locale = Locale.US;
            flag = selected.country;
            String upper = flag.toUpperCase(locale);
            StringBuilder builder = StringHelpers.newBuilder(upper, "toUpperCase(...)");
            int length = upper.length();

            for (int index = 0; index < length; ++index) {
               char letter = upper.charAt(index);
               // Only ASCII letters survive, because '[' is the code just after 'Z', so the test
               // keeps A to Z after upper-casing; for example, "u.s." becomes "US".
               if ('A' <= letter && letter < '[') {
                  builder.append(letter);
               }
            }

            String letters = builder.toString();
            // If the filtered string is not exactly two letters, flag keeps the raw country value,
            // so "USA" stays "USA" and is not null.
            if (letters.length() == 2) {
               // Turns each country letter into its regional indicator symbol.
               char[] firstSymbol = Character.toChars(letters.charAt(0) + 127397);
               // Worked example: 'U' is 85, and 85 + 127397 = 127482, which is U+1F1FA; 'S' gives
               // U+1F1F8, so "US" becomes a pair of regional indicator symbols.
               char[] secondSymbol = Character.toChars(letters.charAt(1) + 127397);
               String head = new String(firstSymbol);
               flag = head.concat(new String(secondSymbol));
            }
         } else {
            flag = null;
         }

         String title;
         if (!((Boolean) automaticState.getValue()).booleanValue() && selected != null) {
            // Title and subtitle test automatic and selected the same way as the flag does, so a
            // manual selection gets the selected title and a flag, and also the country-name
            // subtitle unless status text is shown.
            title = AppLog.groupedString(composerImpl, -1554011360, R.string.home_server_selected, composerImpl, false);
         } else {
            title = AppLog.groupedString(composerImpl, -1554112358, R.string.home_server_auto_title, composerImpl, false);
         }

         J.Y0_2 statusState = this.statusText;
         String subtitle;
         // Non-null status text is shown only while connection is Connected; otherwise a manual
         // selection shows country, a middle dot and name.
         if ((String) statusState.getValue() != null && this.connection == ConnectionState.Connected) {
            composerImpl.V(-1553759020);
            subtitle = (String) statusState.getValue();
            if (subtitle == null) {
               subtitle = r5.c_2.d(R.string.home_server_auto_subtitle, composerImpl);
            }

            composerImpl.p(false);
         } else if (!(Boolean) automaticState.getValue() && selected != null) {
            composerImpl.V(781169564);
            composerImpl.p(false);
            subtitle = selected.country + " \u00b7 " + selected.name;
         } else {
            // Automatic selection, or no server, shows resource R.string.home_server_auto_subtitle through a separate
            // group.
            subtitle = AppLog.groupedString(composerImpl, 781166999, R.string.home_server_auto_subtitle, composerImpl, false);
         }

         ConnectionStatusCard.Content(flag, title, subtitle, this.onConnectionClick, null, composerImpl, 0);
         // V(781193494) pairs with the final p(false), and V(781199715) pairs with the one after
         // the toggle cache.
         composerImpl.V(781193494);
         r.e_2.b(composerImpl, androidx.compose.foundation.layout.c_2.d(modifier, Dimens.spacing));
         boolean switchValue = (Boolean) this.switchEnabled.getValue();
         composerImpl.V(781199715);
         J.a0_2 target = this.toggleTarget;
         boolean targetChanged = composerImpl.f(target);
         Object toggleCached = composerImpl.L();
         // The StateToggle is rebuilt only when f(target) is true or L() returned J.k_2.a, so it
         // follows the toggleTarget holder, while the switch's value comes separately from
         // switchEnabled.
         if (targetChanged || toggleCached == J.k_2.a) {
            toggleCached = new StateToggle(target, 26);
            composerImpl.f0(toggleCached);
         }

         J4.a_2 onToggle = (J4.a_2) toggleCached;
         composerImpl.p(false);
         ActionUi.SwitchRow(0, composerImpl, onToggle, null, switchValue);
         composerImpl.p(false);
      }

      return Unit.INSTANCE;
   }
}
