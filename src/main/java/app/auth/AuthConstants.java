/*
 * Builds, once at class load, the shared sign-in API descriptor named "Auth.GOOGLE_SIGN_IN_API"
 * from a builder and a key object.
 */
package app.auth;

import F2.f_2;

import V1.e_2;

import androidx.lifecycle.T_2;

public abstract class AuthConstants {
    public static final e_2 googleSignInApi;

    static {
        T_2 apiKey = new T_2(29);
        f_2 apiBuilder = new f_2(4);
        googleSignInApi = new e_2("Auth.GOOGLE_SIGN_IN_API", apiBuilder, apiKey);
    }
}
