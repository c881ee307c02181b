/*
 * Immutable value holding the four strings of one captcha request: request id, mode, redirect URI
 * and session token. equals, hashCode and toString all use the same four fields, in declaration
 * order.
 */
package app.belledor;

import kotlin.jvm.internal.Intrinsics;

public final class BelleDorCaptchaRequest {
    public final String requestId;
    public final String mode;
    public final String redirectUri;
    public final String sessionToken;

    /**
     * Each argument is null-checked before any field is set, so a null aborts construction and no
     * partly filled instance exists; hashCode relies on this when it calls sessionToken.hashCode()
     * directly.
     */
    public BelleDorCaptchaRequest(final String requestId, final String mode, final String redirectUri, final String sessionToken) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(redirectUri, "redirectUri");
        Intrinsics.checkNotNullParameter(sessionToken, "sessionToken");

        this.requestId = requestId;
        this.mode = mode;
        this.redirectUri = redirectUri;
        this.sessionToken = sessionToken;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BelleDorCaptchaRequest)) {
            return false;
        }

        BelleDorCaptchaRequest that = (BelleDorCaptchaRequest) other;

        if (!Intrinsics.areEqual(this.requestId, that.requestId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.mode, that.mode)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.redirectUri, that.redirectUri)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.sessionToken, that.sessionToken)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: requestId's hash times 31 goes with mode into
        // A.k_2.d, that result goes with redirectUri, and sessionToken's hash is added last, so
        // every field that equals compares takes part.
        return this.sessionToken.hashCode() + A.k_2.d(A.k_2.d(this.requestId.hashCode() * 31, this.mode, 31), this.redirectUri, 31);
    }

    @Override
    public final String toString() {
        // Example: fields r1, m, u, t print as BelleDorCaptchaRequest(requestId=r1, mode=m,
        // redirectUri=u, sessionToken=t), with c.b_2.m appending the token and the closing
        // parenthesis.
        StringBuilder stringBuilder = new StringBuilder("BelleDorCaptchaRequest(requestId=");
        stringBuilder.append(this.requestId);
        stringBuilder.append(", mode=");
        stringBuilder.append(this.mode);
        stringBuilder.append(", redirectUri=");
        stringBuilder.append(this.redirectUri);
        stringBuilder.append(", sessionToken=");
        return c.b_2.m(stringBuilder, this.sessionToken, ")");
    }
}
