/*
 * Packs eight unrelated zero-argument actions behind c, chosen by kind and applied to arg. They
 * read the bundled emergency config text, build an ApiService, read an address book list, open the
 * update-refusal preferences, or make one of four calls that return Unit. The caller must pair
 * each kind with an arg of the class that its branch casts to.
 */
package app.embedded;

import android.content.SharedPreferences;
import android.util.Log;

import com.drarirel.app.R;

import app.account.AccountViewModel;
import app.emergency.AddressBook;
import app.emergency.AddressBookStore;
import emergency.ApiClient;
import emergency.ApiService;
import flags.FeatureFlagStore;
import app.invite.InviteViewModel;
import prefs.PrefsUtil;
import app.subscription.DevicesViewModel;
import app.ui4.AppUiHelpers;
import app.update.UpdateRequiredNotifier;
import app.vpn.AppUtils;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EmergencyConfigLoader implements J4.a_2 {
    public final int kind;
    public final Object arg;

    /**
     * A mismatched arg fails only when c runs, with a ClassCastException.
     */
    public EmergencyConfigLoader(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                EmergencyPlanner planner = (EmergencyPlanner) this.arg;
                try {
                    // Any exception while opening, reading or closing the resource is logged and
                    // becomes a null result, which loadConfig then parses as the bundled
                    // candidate.
                    InputStream openRawResource = planner.context.getResources().openRawResource(R.raw.emergency_config);
                    Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openRawResource, Charsets.UTF_8), 8192);
                    String readAllText;
                    try {
                        readAllText = AppUiHelpers.readAllText(bufferedReader);
                    } catch (Throwable th) {
                        AppUtils.closeFinally(bufferedReader, th);
                        throw th;
                    }
                    AppUtils.closeFinally(bufferedReader, (Throwable) null);
                    // The text is returned only after a normal close.
                    return readAllText;
                } catch (Exception e) {
                    Log.e("EmergencyConfig", "[EMERGENCY] Failed to read embedded config", e);
                    return null;
                }
            case 1:
                return new ApiService(new ApiClient(((LaunchGateChecker) this.arg).okHttpClient, null));
            case 2:
                AddressBook addressBook = ((AddressBookStore) this.arg).current;
                Object list = addressBook != null ? addressBook.api : null;
                // With no current address book, or one whose api is null, w4.t_2.e is returned
                // instead of null.
                return list == null ? w4.t_2.e : list;
            case 3:
                return ((UpdateRequiredNotifier) this.arg).context.getSharedPreferences("somon_update_refusal", 0);
            case 4:
                ((InviteViewModel) this.arg).applyCode();
                return Unit.INSTANCE;
            case 5:
                ((J4.e_2) this.arg).j(null, null);
                return Unit.INSTANCE;
            case 6:
                ((AccountViewModel) this.arg).resetFlags();
                return Unit.INSTANCE;
            // Any kind outside 0 to 6, negative values included, runs this branch.
            default:
                DevicesViewModel viewModel = (DevicesViewModel) this.arg;
                FeatureFlagStore featureFlagStore = viewModel.consentStore.flagStore;
                PrefsUtil.putBoolean((SharedPreferences) featureFlagStore.prefs, "skip", true);
                Boolean bool = Boolean.TRUE;
                X4.X_2 mutableStateFlow = viewModel.skipFlowState;
                // getClass forces a NullPointerException here only if the flow field is null.
                mutableStateFlow.getClass();
                mutableStateFlow.j(null, bool);
                return Unit.INSTANCE;
        }
    }
}
