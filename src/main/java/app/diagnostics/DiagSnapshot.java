/*
 * Holds one immutable diagnostics record: network, operator, app build, device, failure stage,
 * probe timings and traffic counters, with equals, hashCode and toString over all twenty-six
 * fields. copyWith derives a new record from an existing one, choosing field by field between base
 * and arguments through a bit mask. toJson turns a record into a flat JSON object in which keys
 * for null optional fields are left out. DiagSnapshotBuilder creates one with only network,
 * operator, app and device fields set.
 */
package app.diagnostics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hashing.HashMath;

import helpers.HashSteps;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import app.belledor.VkDiag;

/**
 * Снэпшот диагностики. [toJson] пишет его JSON-объектом: поля плоско,
 * `vk` — вложенным объектом.
 */
public final class DiagSnapshot {

    /**
     * Written with put, so its key always appears in toJson; the builder fills it with a
     * lower-cased network type name.
     */
    @NonNull public final String net;
    /**
     * From the builder this is either a 5–6 digit string or null; when null, toJson leaves out its
     * key.
     */
    @Nullable public final String mccmnc;
    @Nullable public final String carrier;
    /**
     * copyWith bit 0x8 keeps base's stage; errClass follows with bit 0x10.
     */
    @Nullable public final String stage;
    @Nullable public final String errClass;
    @Nullable public final String probeUrl;
    /**
     * Boxed like the other timing and counter fields, so null can mark absence and drops the key
     * from the JSON.
     */
    @Nullable public final Long probeMs;
    @Nullable public final Long attemptMs;
    @Nullable public final String transport;
    @Nullable public final Integer port;
    /**
     * appVersion, appVc and androidSdk are always written; appVc and androidSdk are primitives, so
     * they can never be absent and equals compares them with !=.
     */
    @NonNull public final String appVersion;
    public final int appVc;
    public final int androidSdk;
    @Nullable public final String device;
    @Nullable public final String health;
    @Nullable public final Integer mtuHint;
    @Nullable public final Long runnerStartMs;
    @Nullable public final Long healthCheckMs;
    @Nullable public final Integer httpCode;
    /**
     * Serialized under the short key rx, and txBytes likewise under tx.
     */
    @Nullable public final Long rxBytes;
    @Nullable public final Long txBytes;
    @Nullable public final String source;
    /**
     * Three states: true, false or null, and only null leaves out the emergency key.
     */
    @Nullable public final Boolean emergency;
    @Nullable public final String emgNode;
    @Nullable public final String engineError;
    /**
     * Serialized as a nested object built from its five fields; a null vk leaves out the key
     * rather than writing an empty object.
     */
    @Nullable public final VkDiag vk;

    /**
     * Stores every argument as given, with no checks; net must still be non-null because hashCode
     * dereferences it directly.
     */
    public DiagSnapshot(@NonNull String net,
                        @Nullable String mccmnc,
                        @Nullable String carrier,
                        @Nullable String stage,
                        @Nullable String errClass,
                        @Nullable String probeUrl,
                        @Nullable Long probeMs,
                        @Nullable Long attemptMs,
                        @Nullable String transport,
                        @Nullable Integer port,
                        @NonNull String appVersion,
                        int appVc,
                        int androidSdk,
                        @Nullable String device,
                        @Nullable String health,
                        @Nullable Integer mtuHint,
                        @Nullable Long runnerStartMs,
                        @Nullable Long healthCheckMs,
                        @Nullable Integer httpCode,
                        @Nullable Long rxBytes,
                        @Nullable Long txBytes,
                        @Nullable String source,
                        @Nullable Boolean emergency,
                        @Nullable String emgNode,
                        @Nullable String engineError,
                        @Nullable VkDiag vk) {
        this.net = net;
        this.mccmnc = mccmnc;
        this.carrier = carrier;
        this.stage = stage;
        this.errClass = errClass;
        this.probeUrl = probeUrl;
        this.probeMs = probeMs;
        this.attemptMs = attemptMs;
        this.transport = transport;
        this.port = port;
        this.appVersion = appVersion;
        this.appVc = appVc;
        this.androidSdk = androidSdk;
        this.device = device;
        this.health = health;
        this.mtuHint = mtuHint;
        this.runnerStartMs = runnerStartMs;
        this.healthCheckMs = healthCheckMs;
        this.httpCode = httpCode;
        this.rxBytes = rxBytes;
        this.txBytes = txBytes;
        this.source = source;
        this.emergency = emergency;
        this.emgNode = emgNode;
        this.engineError = engineError;
        this.vk = vk;
    }

    /**
     * Копия base. Поле берётся из base, если в mask установлен его бит
     * (stage — 0x8 … vk — 0x2000000), иначе из аргумента. Сеть, оператор,
     * версия приложения и устройство переносятся из base всегда.
     */
    @NonNull
    public static DiagSnapshot copyWith(
            @NonNull DiagSnapshot base,
            @Nullable String stage,
            @Nullable String errClass,
            @Nullable String probeUrl,
            @Nullable Long probeMs,
            @Nullable Long attemptMs,
            @Nullable String transport,
            @Nullable Integer port,
            @Nullable String health,
            @Nullable Integer mtuHint,
            @Nullable Long runnerStartMs,
            @Nullable Long healthCheckMs,
            @Nullable Integer httpCode,
            @Nullable Long rxBytes,
            @Nullable Long txBytes,
            @Nullable String source,
            @Nullable Boolean emergency,
            @Nullable String emgNode,
            @Nullable String engineError,
            @Nullable VkDiag vk,
            int mask) {
        // Each of the nineteen fields from stage to vk has its own bit: a set bit keeps base's
        // value, a clear bit takes the argument even if it is null. Bits 0x1–0x4 and 0x400–0x2000
        // line up with the always-copied fields and are not consulted. Example: mask 0x48 is 0x8 |
        // 0x40, so base.stage and base.probeMs survive and the other seventeen come from the
        // arguments; mask 0 takes all nineteen from the arguments.
        return new DiagSnapshot(
                base.net, base.mccmnc, base.carrier,
                (mask & 8) != 0 ? base.stage : stage,
                (mask & 0x10) != 0 ? base.errClass : errClass,
                (mask & 0x20) != 0 ? base.probeUrl : probeUrl,
                (mask & 0x40) != 0 ? base.probeMs : probeMs,
                (mask & 0x80) != 0 ? base.attemptMs : attemptMs,
                (mask & 0x100) != 0 ? base.transport : transport,
                (mask & 0x200) != 0 ? base.port : port,
                base.appVersion, base.appVc, base.androidSdk, base.device,
                (mask & 0x4000) != 0 ? base.health : health,
                (mask & 0x8000) != 0 ? base.mtuHint : mtuHint,
                (mask & 0x10000) != 0 ? base.runnerStartMs : runnerStartMs,
                (mask & 0x20000) != 0 ? base.healthCheckMs : healthCheckMs,
                (mask & 0x40000) != 0 ? base.httpCode : httpCode,
                (mask & 0x80000) != 0 ? base.rxBytes : rxBytes,
                (mask & 0x100000) != 0 ? base.txBytes : txBytes,
                (mask & 0x200000) != 0 ? base.source : source,
                (mask & 0x400000) != 0 ? base.emergency : emergency,
                (mask & 0x800000) != 0 ? base.emgNode : emgNode,
                (mask & 0x1000000) != 0 ? base.engineError : engineError,
                (mask & 0x2000000) != 0 ? base.vk : vk);
    }

    /**
     * Пишет снэпшот JSON-объектом; [JSONException] пробрасывается как есть.
     */
    @NonNull
    public JSONObject toJson() {
        // Any JSONException from the puts is rethrown through sneakyThrow, so toJson declares no
        // checked exception.
        try {
            JSONObject o = new JSONObject();
            // A constant 1 under key v heads every object.
            o.put("v", 1);
            // put is used for the four fields that must always appear and putOpt for the rest;
            // org.json's putOpt skips null values. A snapshot straight from the builder yields
            // only v, net, app_version, app_vc, android_sdk and whichever of mccmnc, carrier and
            // device are non-null.
            o.put("net", net);
            o.putOpt("mccmnc", mccmnc);
            o.putOpt("carrier", carrier);
            o.putOpt("stage", stage);
            o.putOpt("err_class", errClass);
            o.putOpt("probe_url", probeUrl);
            // Boxed numbers go in as JSON numbers, e.g. probeMs 1250L becomes "probe_ms":1250.
            o.putOpt("probe_ms", probeMs);
            o.putOpt("attempt_ms", attemptMs);
            o.putOpt("transport", transport);
            o.putOpt("port", port);
            o.put("app_version", appVersion);
            o.put("app_vc", appVc);
            o.put("android_sdk", androidSdk);
            o.putOpt("device", device);
            o.putOpt("health", health);
            o.putOpt("mtu_hint", mtuHint);
            o.putOpt("runner_start_ms", runnerStartMs);
            o.putOpt("health_check_ms", healthCheckMs);
            o.putOpt("http_code", httpCode);
            o.putOpt("rx", rxBytes);
            o.putOpt("tx", txBytes);
            o.putOpt("source", source);
            o.putOpt("emergency", emergency);
            o.putOpt("emg_node", emgNode);
            o.putOpt("engine_error", engineError);
            // vkJson stays null when vk is null, so the putOpt after the block writes no vk key.
            JSONObject vkJson = null;
            if (vk != null) {
                vkJson = new JSONObject();
                // The short keys map try, of, cache, wl and captcha to tryIndex, tierSize,
                // fromCache, whiteListPath and captchaSeen.
                vkJson.put("try", vk.tryIndex);
                vkJson.put("of", vk.tierSize);
                vkJson.put("cache", vk.fromCache);
                vkJson.put("wl", vk.whiteListPath);
                vkJson.put("captcha", vk.captchaSeen);
            }
            o.putOpt("vk", vkJson);
            return o;
        } catch (JSONException e) {
            // sneakyThrow always throws; writing throw in front of it only tells Java that this
            // branch ends.
            throw sneakyThrow(e);
        }
    }

    /**
     * Compares all twenty-six fields: objects null-safely through Intrinsics.areEqual, the two
     * ints with !=, and vk through VkDiag's own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiagSnapshot)) return false;
        DiagSnapshot other = (DiagSnapshot) o;
        if (!Intrinsics.areEqual(net, other.net)) return false;
        if (!Intrinsics.areEqual(mccmnc, other.mccmnc)) return false;
        if (!Intrinsics.areEqual(carrier, other.carrier)) return false;
        if (!Intrinsics.areEqual(stage, other.stage)) return false;
        if (!Intrinsics.areEqual(errClass, other.errClass)) return false;
        if (!Intrinsics.areEqual(probeUrl, other.probeUrl)) return false;
        if (!Intrinsics.areEqual(probeMs, other.probeMs)) return false;
        if (!Intrinsics.areEqual(attemptMs, other.attemptMs)) return false;
        if (!Intrinsics.areEqual(transport, other.transport)) return false;
        if (!Intrinsics.areEqual(port, other.port)) return false;
        if (!Intrinsics.areEqual(appVersion, other.appVersion)) return false;
        if (appVc != other.appVc) return false;
        if (androidSdk != other.androidSdk) return false;
        if (!Intrinsics.areEqual(device, other.device)) return false;
        if (!Intrinsics.areEqual(health, other.health)) return false;
        if (!Intrinsics.areEqual(mtuHint, other.mtuHint)) return false;
        if (!Intrinsics.areEqual(runnerStartMs, other.runnerStartMs)) return false;
        if (!Intrinsics.areEqual(healthCheckMs, other.healthCheckMs)) return false;
        if (!Intrinsics.areEqual(httpCode, other.httpCode)) return false;
        if (!Intrinsics.areEqual(rxBytes, other.rxBytes)) return false;
        if (!Intrinsics.areEqual(txBytes, other.txBytes)) return false;
        if (!Intrinsics.areEqual(source, other.source)) return false;
        if (!Intrinsics.areEqual(emergency, other.emergency)) return false;
        if (!Intrinsics.areEqual(emgNode, other.emgNode)) return false;
        if (!Intrinsics.areEqual(engineError, other.engineError)) return false;
        if (!Intrinsics.areEqual(vk, other.vk)) return false;
        return true;
    }

    /**
     * Folds the same fields as equals in declaration order with multiplier 31, a null field adding
     * 0; int overflow simply wraps.
     */
    @Override
    public int hashCode() {
        // net is dereferenced with no null check, so a null net throws NullPointerException here.
        int result = net.hashCode() * 31;
        result = (result + (mccmnc == null ? 0 : mccmnc.hashCode())) * 31;
        result = (result + (carrier == null ? 0 : carrier.hashCode())) * 31;
        result = (result + (stage == null ? 0 : stage.hashCode())) * 31;
        result = (result + (errClass == null ? 0 : errClass.hashCode())) * 31;
        result = (result + (probeUrl == null ? 0 : probeUrl.hashCode())) * 31;
        result = (result + (probeMs == null ? 0 : probeMs.hashCode())) * 31;
        result = (result + (attemptMs == null ? 0 : attemptMs.hashCode())) * 31;
        result = (result + (transport == null ? 0 : transport.hashCode())) * 31;
        // appVersion, appVc and androidSdk go through HashSteps.mixString and HashMath.mixInt,
        // each given the running result and 31, instead of the inline add-then-multiply pattern.
        result = HashSteps.mixString((result + (port == null ? 0 : port.hashCode())) * 31, appVersion, 31);
        result = HashMath.mixInt(appVc, result, 31);
        result = HashMath.mixInt(androidSdk, result, 31);
        result = (result + (device == null ? 0 : device.hashCode())) * 31;
        result = (result + (health == null ? 0 : health.hashCode())) * 31;
        result = (result + (mtuHint == null ? 0 : mtuHint.hashCode())) * 31;
        result = (result + (runnerStartMs == null ? 0 : runnerStartMs.hashCode())) * 31;
        result = (result + (healthCheckMs == null ? 0 : healthCheckMs.hashCode())) * 31;
        result = (result + (httpCode == null ? 0 : httpCode.hashCode())) * 31;
        result = (result + (rxBytes == null ? 0 : rxBytes.hashCode())) * 31;
        result = (result + (txBytes == null ? 0 : txBytes.hashCode())) * 31;
        result = (result + (source == null ? 0 : source.hashCode())) * 31;
        result = (result + (emergency == null ? 0 : emergency.hashCode())) * 31;
        result = (result + (emgNode == null ? 0 : emgNode.hashCode())) * 31;
        result = (result + (engineError == null ? 0 : engineError.hashCode())) * 31;
        // The last field is added without the trailing * 31.
        return result + (vk == null ? 0 : vk.hashCode());
    }

    @Override
    public String toString() {
        // Lists all fields in declaration order; null fields print as "null".
        return "DiagSnapshot(net=" + net + ", mccmnc=" + mccmnc + ", carrier=" + carrier + ", stage=" + stage
                + ", errClass=" + errClass + ", probeUrl=" + probeUrl + ", probeMs=" + probeMs + ", attemptMs="
                + attemptMs + ", transport=" + transport + ", port=" + port + ", appVersion=" + appVersion
                + ", appVc=" + appVc + ", androidSdk=" + androidSdk + ", device=" + device + ", health=" + health
                + ", mtuHint=" + mtuHint + ", runnerStartMs=" + runnerStartMs + ", healthCheckMs=" + healthCheckMs
                + ", httpCode=" + httpCode + ", rxBytes=" + rxBytes + ", txBytes=" + txBytes + ", source=" + source
                + ", emergency=" + emergency + ", emgNode=" + emgNode + ", engineError=" + engineError
                + ", vk=" + vk + ")";
    }

    /** Пробрасывает проверяемое исключение без объявления в сигнатуре. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged; the RuntimeException return type is never produced and only lets callers
        // write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
