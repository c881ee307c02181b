/*
 * Builds the starting DiagSnapshot for a connection from the network type, the operator code and
 * name, the Android SDK level and a device tag. Every stage, probe and traffic field is left null.
 */
package app.diagnostics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

import kotlin.text.StringsKt;

import app.vpn2.VpnUtil;
import app.vpn2.NetworkType;
import app.vpn2.CarrierProvider;

/**
 * Собирает [DiagSnapshot] из типа сети, оператора и данных устройства.
 */
public final class DiagSnapshotBuilder {

    public final CarrierProvider carrierProvider;

    public DiagSnapshotBuilder(@NonNull Context context,
                               @NonNull CarrierProvider carrierProvider) {
        this.carrierProvider = carrierProvider;
    }

    @NonNull
    public final DiagSnapshot buildSnapshot(@NonNull NetworkType networkType) {
        // Uses Locale.ROOT so the enum name lower-cases the same on every device locale, for
        // example with no Turkish dotless ı from I.
        String net = networkType.name().toLowerCase(Locale.ROOT);
        String mccmnc = resolveMccMnc(carrierProvider);
        String carrier = carrierProvider.currentCarrier();
        String device = buildDeviceTag();
        // The nineteen null fields are the ones copyWith can fill while always carrying over net,
        // operator, app and device values from this snapshot.
        return new DiagSnapshot(
                net, mccmnc, carrier, null, null, null, null,
                null, null, null,
                "1.0.29", 110,
                Build.VERSION.SDK_INT, device,
                null, null, null, null, null, null,
                null, null, null, null, null, null);
    }

    /** MCC+MNC как строка из 5–6 цифр, либо null если оператор не определён. */
    @Nullable
    private static String resolveMccMnc(@NonNull CarrierProvider carrierProvider) {
        try {
            // Any exception from the lookup falls to the catch below and yields null, so a
            // telephony failure never stops snapshot building.
            TelephonyManager tm = VpnUtil.getDataTelephonyManager(carrierProvider.context);
            if (tm == null) return null;
            String code = tm.getNetworkOperator();
            // Lengths 5 and 6 pass, while a 4- or 7-character code is rejected, as is an empty
            // code from a device with no network operator.
            if (code == null || code.length() < 5 || code.length() > 6) return null;
            // Any non-digit character rejects the whole code, so "25O01" with a letter O returns
            // null.
            for (int i = 0; i < code.length(); i++) {
                if (!Character.isDigit(code.charAt(i))) return null;
            }
            return code;
        } catch (Exception ignored) {
            return null;
        }
    }

    /** "Manuf Model" одной строкой, либо null если строка пустая. */
    @Nullable
    private static String buildDeviceTag() {
        String combined = Build.MANUFACTURER + " " + Build.MODEL;
        // If both Build strings are empty, combined is a single space, trimming gives "", and the
        // method returns null.
        String trimmed = StringsKt.trim(combined).toString();
        return trimmed.length() > 0 ? trimmed : null;
    }
}
