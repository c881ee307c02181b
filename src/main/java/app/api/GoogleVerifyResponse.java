/*
 * Holds an activation flag and an optional expiresAt string as a value type, compared, hashed and
 * printed by both fields.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleVerifyResponse {
    public final boolean activated;
    public final String expiresAt;

    public GoogleVerifyResponse(boolean z2, String str) {
        this.activated = z2;
        this.expiresAt = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoogleVerifyResponse)) {
            return false;
        }
        GoogleVerifyResponse googleVerifyResponse = (GoogleVerifyResponse) other;
        // expiresAt is compared null-safely; a null on both sides counts as equal.
        return this.activated == googleVerifyResponse.activated && Intrinsics.areEqual(this.expiresAt, googleVerifyResponse.expiresAt);
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so activated false with a null
        // expiresAt hashes to 1237 * 31 = 38347.
        int hash = Boolean.hashCode(this.activated) * 31;
        String str = this.expiresAt;
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "GoogleVerifyResponse(activated=" + this.activated + ", expiresAt=" + this.expiresAt + ")";
    }
}
