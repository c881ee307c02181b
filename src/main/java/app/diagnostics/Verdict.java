package app.diagnostics;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * Результат классификации строки ошибки движка: `stage` (где случился сбой)
 * и `err_class` (причина).
 *
 * @param stage    "engine_start" | "tcp_connect" | "handshake".
 * @param errClass "timeout" | "refused" | "reset" | "dns" | "unreachable" |
 *                 "vpn_denied" | "bg_restricted" | "auth" | "engine_error" | "other".
 */
public final class Verdict {
    @NonNull
    public final String stage;
    @NonNull
    public final String errClass;

    /**
     * Both arguments must be non-null, because hashCode dereferences stage and errClass directly
     * and throws NullPointerException on null.
     */
    public Verdict(@NonNull String stage, @NonNull String errClass) {
        this.stage = stage;
        this.errClass = errClass;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Verdict)) return false;
        Verdict other = (Verdict) o;
        return Intrinsics.areEqual(stage, other.stage) && Intrinsics.areEqual(errClass, other.errClass);
    }

    @Override
    public int hashCode() {
        int result = stage.hashCode();
        return 31 * result + errClass.hashCode();
    }

    @Override
    public String toString() {
        return "Verdict(stage=" + stage + ", errClass=" + errClass + ")";
    }
}
