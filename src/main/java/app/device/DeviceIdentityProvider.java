/*
 * Builds a DeviceTrialIdentity from two hashed identifiers and the package name. The Android ID is
 * read from secure settings, and a failed read, null, empty or one listed constant value all
 * become an empty string. An install id is read from AuthPrefs or generated and saved once. Each
 * id gets a fixed suffix and goes through ComposableHelpers.sha256Hex, so only hashes leave this
 * method.
 */
package app.device;

import app.embedded.AuthPrefs;

import app.billing.ui.ComposableHelpers;

import android.content.Context;
import android.provider.Settings;

import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public class DeviceIdentityProvider {
    public static final char[] HEX_DIGITS;
    public final Context context;
    public final AuthPrefs tokenStore;

    static {
        char[] cArrCharArray = "0123456789abcdef".toCharArray();
        Intrinsics.checkNotNullExpressionValue(cArrCharArray, "toCharArray(...)");
        HEX_DIGITS = cArrCharArray;
    }

    public DeviceIdentityProvider(Context context, AuthPrefs authPrefs) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(authPrefs, "tokenStore");
        this.context = context;
        this.tokenStore = authPrefs;
    }

    public final DeviceTrialIdentity createIdentity() throws NoSuchAlgorithmException {
        Object objD;
        try {
            objD = Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        } catch (Throwable th) {
            // A thrown exception is wrapped as a failure and turned into null below, so a failed
            // read behaves like a missing Android ID.
            objD = ResultKt.createFailure(th);
        }
        if (objD instanceof Failure) {
            objD = null;
        }
        String str = (String) objD;
        if (str == null) {
            str = "";
        }
        // Devices reporting empty or this listed value all hash the same input,
        // ":org.example.client".
        if (str.length() == 0 || Intrinsics.areEqual(str, "9774d56d682e549c")) {
            str = "";
        }
        // Reuse the stored install id, or create and store a new one
        String installId = null;
        AuthPrefs tokenStore = this.tokenStore;
        // Read and create happen under the store's lock, so callers locking the same AuthPrefs
        // cannot each save a different install id.
        synchronized (tokenStore) {
            String storedId = tokenStore.prefs.getString("install_id", null);
            // An empty stored value is treated as absent and replaced with a fresh UUID.
            if (storedId != null && storedId.length() > 0) {
                installId = storedId;
            }
            if (installId == null) {
                installId = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(installId, "toString(...)");
                tokenStore.prefs.edit().putString("install_id", installId).apply();
            }
        }
        String androidIdHash = ComposableHelpers.sha256Hex(str + ":org.example.client");
        String installIdHash = ComposableHelpers.sha256Hex(installId + ":org.example.client");
        String packageName = this.context.getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
        return new DeviceTrialIdentity(androidIdHash, installIdHash, packageName);
    }
}
