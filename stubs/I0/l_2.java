// Shim: the decompiled code's name for AndroidFontResolveInterceptor_androidKt's Api31 helper (a its instance): the font weight adjustment of the configuration.
package I0;

import android.content.Context;

public final class l_2 {
    public static final l_2 a = new l_2();

    private l_2() {
    }

    public int a(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
