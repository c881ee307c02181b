package app.actions;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import welcome.WelcomeViewModel;

import kotlin.Unit;

/**
 * A click action of the welcome (recovery id) screen, one body per kind:
 * 11 "save file": shares the recovery id as the account file (the activity, RecoveryState state);
 * 12 "I saved my id": sets the Boolean state that asks to confirm it (view model, state);
 * 13 "I have an id": hands on to the callback that opens the id login (view model, callback).
 */
public final class ActivationStatus implements J4.a_2 {
    public final Object first;
    public final int kind;
    public final Object second;

    public ActivationStatus(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 11: {
                // The context is the activity, whose store holds the welcome screen's view model.
                WelcomeViewModel viewModel = new ViewModelProvider((ViewModelStoreOwner) this.first).get(WelcomeViewModel.class);
                app.ui3.AppUi.shareJson((Context) this.first, viewModel.buildRecoveryPayload());
                break;
            }
            case 12:
                ((J.a0_2) this.second).setValue(Boolean.TRUE);
                break;
            default:
                ((kotlin.jvm.functions.Function0) this.second).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
