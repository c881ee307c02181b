/*
 * Builds a callback that records the first-run trial dialog as seen and hides it. Both variant
 * branches do the same two steps: they write true under "first_run_trial_dialog_seen" in the
 * AuthPrefs preferences, then set dialogVisible to false.
 */
package app.di;

import app.embedded.AuthPrefs;
import app.prefs.PrefsUtil;
import kotlin.Unit;

public class FirstRunDialogDismisser implements J4.a_2 {
   public final int variant;
   public final AuthPrefs prefs;
   public final J.a0_2 dialogVisible;

   public FirstRunDialogDismisser(AuthPrefs authPrefs, J.a0_2 mutableState2, int i) {
      this.variant = i;
      this.prefs = authPrefs;
      this.dialogVisible = mutableState2;
   }

   @Override
   public final Object c() {
      switch (this.variant) {
         case 0:
            // The flag is persisted before the dialog state changes.
            PrefsUtil.putBoolean(this.prefs.prefs, "first_run_trial_dialog_seen", true);
            this.dialogVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
         default:
            PrefsUtil.putBoolean(this.prefs.prefs, "first_run_trial_dialog_seen", true);
            this.dialogVisible.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
      }
   }
}
