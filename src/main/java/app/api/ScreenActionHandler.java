/*
 * A single-argument function whose kind, fixed at construction, applies one operation to the
 * stored source object. The operations are a JSON enabled check, a host-to-address lookup, layer
 * and canvas drawing from animated state, a lazy list of rows, survey-answer handling and device
 * removal. Kinds 0 to 6 have their own branches, and every other kind goes to
 * DrariRelService.containsEntry.
 */
package app.api;

import android.content.SharedPreferences;

import app.bypass.BypassAppRowLambda;
import app.bypass.IndexKeyLambda;
import app.emergency.AddressBook;
import app.emergency.AddressBookStore;
import app.hero.ui.HeroButtonKt;
import app.subscription.DevicesViewModel;
import app.subscription.RemoveDevice;
import app.subscription.SubscriptionViewModel;
import app.subscription.SurveyAnswerJob;

import com.drarirel.app.vpn.DrariRelService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenActionHandler implements J4.c_2 {
    public final int kind;
    public final Object source;

    public ScreenActionHandler(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String key = (String) obj;
                JSONObject jSONObject = ((JSONObject) this.source).optJSONObject(key);
                // Returns false only when the key maps to a JSON object whose enabled field is
                // false. A missing key, a non-object value or an object without enabled all count
                // as true. For {"a":{"enabled":false}}, key a gives false and key b gives true.
                return Boolean.valueOf(!(jSONObject != null && !jSONObject.optBoolean("enabled", true)));
            case 1:
                AddressBookStore addressBookStore = (AddressBookStore) this.source;
                String host = (String) obj;
                Intrinsics.checkNotNullParameter(host, "h");
                AddressBook addressBook = addressBookStore.current;
                if (addressBook != null) {
                    LinkedHashMap linkedHashMap = addressBook.ips;
                    // Lowering uses Locale.ROOT, so the same host yields the same key whatever the
                    // device language.
                    String lowerCase = host.toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    List list = (List) linkedHashMap.get(lowerCase);
                    // An empty list is reported as null, the same as having no address book or no
                    // entry.
                    if (list != null && !list.isEmpty()) {
                        return list;
                    }
                }
                return null;
            case 2:
                app.compose.graphics.N_2 layer = (app.compose.graphics.N_2) obj;
                Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
                J.Y0_2 state = (J.Y0_2) this.source;
                // The same value read from the state is passed to both f and i of the layer.
                layer.f(((Number) state.getValue()).floatValue());
                layer.i(((Number) state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 3:
                e0.d_2 drawScope = (e0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                long center = C2.b_2.f(b0.f_2.d(drawScope.e()) / 2.0f, b0.f_2.b(drawScope.e()) / 2.0f);
                float radius = drawScope.N(88);
                m.d_2 pulse = (m.d_2) this.source;
                // Drawing happens only while progress is strictly between 0 and 1, so nothing is
                // drawn at 0 or at 1. As progress p rises, the factor (1 − p) × 0.38 passed with
                // connectedColor falls toward 0 and the radius multiplier 1 + 0.24p rises. At p =
                // 0.5 these are 0.19 and 1.12.
                if (((Number) pulse.d()).floatValue() > 0.0f && ((Number) pulse.d()).floatValue() < 1.0f) {
                    float progress = ((Number) pulse.d()).floatValue();
                    e0.d_2.r0(drawScope, c0.t_2.c((1.0f - progress) * 0.38f, HeroButtonKt.connectedColor), (1.0f + (progress * 0.24f)) * radius, center, new e0.h_2(drawScope.N(2), 0.0f, 0, 0, 30), 104);
                }
                return Unit.INSTANCE;
            case 4:
                s.g_2 lazyScope = (s.g_2) obj;
                Intrinsics.checkNotNullParameter(lazyScope, "$this$LazyColumn");
                List list2 = (List) this.source;
                // The size is read once here, and the key and row lambdas both work on this same
                // list.
                int size = list2.size();
                IndexKeyLambda indexKeyLambda = new IndexKeyLambda(3, list2);
                BypassAppRowLambda bypassAppRowLambda = new BypassAppRowLambda(1, list2);
                lazyScope.b(size, null, indexKeyLambda, new R.b_2(-632812321, bypassAppRowLambda, true));
                return Unit.INSTANCE;
            case 5:
                String answer = (String) obj;
                Intrinsics.checkNotNullParameter(answer, "it");
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) this.source;
                Boolean boolValueOf = Boolean.FALSE;
                // The asked state and the stored source_asked flag are both set before the answer
                // job is launched, so the question counts as answered whatever that job does.
                subscriptionViewModel.getSourceAskedState$app().setValue(boolValueOf);
                subscriptionViewModel.getSourceAskedPrefs$app().getPrefs().getValue().edit().putBoolean("source_asked", true).apply();
                U4.z_2.u(androidx.lifecycle.V_2.h(subscriptionViewModel), null, 0, new SurveyAnswerJob(subscriptionViewModel, answer, null), 3);
                return Unit.INSTANCE;
            case 6:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                DevicesViewModel devicesViewModel = (DevicesViewModel) this.source;
                U4.z_2.u(androidx.lifecycle.V_2.h(devicesViewModel), null, 0, new RemoveDevice(devicesViewModel, id, null), 3);
                return Unit.INSTANCE;
            default:
                return DrariRelService.containsEntry((Set) this.source, (String) obj);
        }
    }
}
