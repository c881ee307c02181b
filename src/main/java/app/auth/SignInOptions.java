/*
 * Immutable sign-in options read from a builder, with a shared DEFAULT whose enabled flag is
 * false; equality and hashing cover enabled and name.
 */
package app.auth;

import V1.r_2;

import java.util.Arrays;

import w2.q_2;

public final class SignInOptions implements u2.b_2 {
    public final boolean enabled;
    public final String name;
    public static final SignInOptions DEFAULT;

    static {
        r_2 builder = new r_2(6, false);
        builder.f = Boolean.FALSE;
        DEFAULT = new SignInOptions(builder);
    }

    /**
     * builder.f must hold a non-null Boolean and builder.g a String or null, otherwise the casts
     * or the unboxing throw.
     */
    public SignInOptions(r_2 builder) {
        this.enabled = ((Boolean) builder.f).booleanValue();
        this.name = (String) builder.g;
    }

    @Override
    public final int hashCode() {
        // The leading null is constant, so only enabled and name change the hash.
        return Arrays.hashCode(new Object[]{null, Boolean.valueOf(this.enabled), this.name});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof SignInOptions)) {
            return false;
        }
        SignInOptions signInOptions = (SignInOptions) other;
        return q_2.h(null, null) && this.enabled == signInOptions.enabled && q_2.h(this.name, signInOptions.name);
    }
}
