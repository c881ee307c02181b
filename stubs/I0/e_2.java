// Shim: the decompiled code's name for FontFamilyResolverImpl; holds the real resolver createFontFamilyResolver builds.
package I0;

import androidx.compose.ui.text.font.FontFamily;

public final class e_2 {
    public final p3.d_2 cache;
    public final a_2 interceptor;

    public e_2(p3.d_2 cache, a_2 interceptor) {
        this.cache = cache;
        this.interceptor = interceptor;
    }

    /** The real resolver for a context (FontFamilyResolver_androidKt.createFontFamilyResolver). */
    public static FontFamily.Resolver real(android.content.Context context) {
        return androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(context);
    }
}
