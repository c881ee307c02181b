/*
 * Implements a one-argument callback whose behaviour is fixed by the constructor used. Variant 0
 * receives an IdResult and, if the ActivationState is still waiting for a device id, validates the
 * id text and passes it or null to setDeviceId. Any other variant copies a Boolean into a
 * ProbeHttpClientBuilder held in target. The no-argument constructor leaves target null, and that
 * branch does nothing while target stays null.
 */
package app.device;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ids.IdResult;

import text.StringHelpers;

import activation.ActivationState;

import java.util.Locale;

import probe.ProbeHttpClientBuilder;

public final class DeviceIdCallback implements Function1 {
    public final int variant;
    public Object target;

    public DeviceIdCallback() {
        this.variant = 1;
    }

    public DeviceIdCallback(ActivationState state) {
        this.variant = 0;
        this.target = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                IdResult gmsTask = (IdResult) obj;
                ActivationState state = (ActivationState) this.target;
                if (state.isAwaitingDeviceId()) {
                    String str = gmsTask.id;
                    // Stays null unless every check passes, so a missing or malformed id is still
                    // reported to the state as null.
                    String deviceId = null;
                    // Accept only a non-zero UUID made of lowercase hex digits
                    validation:
                    if (str != null) {
                        String trimmed = StringHelpers.trim(str).toString();
                        if (trimmed != null) {
                            // Lowercasing with Locale.ROOT first lets uppercase hex pass, and the
                            // stored id is always the lowercased form.
                            String lowercase = trimmed.toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowercase, "toLowerCase(...)");
                            // Rejects any length other than 36 and the all-zero id, which is
                            // otherwise well-formed.
                            if (!(lowercase.length() != 36 || Intrinsics.areEqual(lowercase, "00000000-0000-0000-0000-000000000000"))) {
                                int length = lowercase.length();
                                for (int i = 0; i < length; i++) {
                                    char cl = lowercase.charAt(i);
                                    // Indexes 8, 13, 18 and 23 must be hyphens, giving the
                                    // 8-4-4-4-12 layout; ':' and 'g' are the exclusive upper
                                    // bounds of 0-9 and a-f.
                                    if (i != 8 && i != 13 && i != 18 && i != 23) {
                                        if (!('0' <= cl && cl < ':')) {
                                            if (!('a' <= cl && cl < 'g')) {
                                                break validation;
                                            }
                                        }
                                    } else {
                                        if (cl != '-') {
                                            break validation;
                                        }
                                    }
                                }
                                deviceId = lowercase;
                            }
                        }
                    }
                    state.setDeviceId(deviceId);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws if obj is null, before target is checked.
                boolean isGooglePlayAvailable = (Boolean) obj;
                ProbeHttpClientBuilder probeHttpClientBuilder = (ProbeHttpClientBuilder) this.target;
                if (probeHttpClientBuilder != null) {
                    probeHttpClientBuilder.googlePlayAvailable = isGooglePlayAvailable;
                }
                return Unit.INSTANCE;
        }
    }
}
