package app.belledor;

/**
 * Captcha request value. hashCode dereferences all four fields, so none may be null.
 */
public final class BelleDorCaptchaRequest {
    public final String requestId;
    public final String mode;
    public final String redirectUri;
    public final String sessionToken;

    public BelleDorCaptchaRequest(final String requestId, final String mode, final String redirectUri, final String sessionToken) {
        K4.k_2.e(requestId, "requestId");
        K4.k_2.e(mode, "mode");
        K4.k_2.e(redirectUri, "redirectUri");
        K4.k_2.e(sessionToken, "sessionToken");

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

        // Equality is field by field. Two requests that differ only in sessionToken are distinct.
        if (!K4.k_2.a(this.requestId, that.requestId)) {
            return false;
        }

        if (!K4.k_2.a(this.mode, that.mode)) {
            return false;
        }

        if (!K4.k_2.a(this.redirectUri, that.redirectUri)) {
            return false;
        }

        if (!K4.k_2.a(this.sessionToken, that.sessionToken)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds the hash, so equal requests hash equal. A new field
        // must go into both.
        return this.sessionToken.hashCode() + A.k_2.d(A.k_2.d(this.requestId.hashCode() * 31, this.mode, 31), this.redirectUri, 31);
    }

    @Override
    public final String toString() {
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
