// The support section's view model (SupportContent's rows): the support chat and sending the diagnostics log.
package app.viewmodel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModel;

import app.di.UiActionRunner;
import app.ui2.AppUiUtils;

import com.drarirel.app.R;

public final class SupportViewModel extends ViewModel {
    public final Context context;

    public SupportViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Opens a message to the support chat, the subject filled in, through the chooser. */
    public final void openChat(String subject) {
        Intent message = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, subject);
        context.startActivity(Intent.createChooser(message, context.getString(R.string.settings_support_chat))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Shares the diagnostics log (the connect attempts' rows) from the screen's context. */
    public final void sendLogs(Context screen) {
        new UiActionRunner(screen, screen.getString(R.string.settings_report_problem),
                AppUiUtils.Companion.getDiagnosticsLog(context.getFilesDir()), 5).invoke();
    }
}
