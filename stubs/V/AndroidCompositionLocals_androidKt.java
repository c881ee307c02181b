// Shim: the decompiled code's fields of AndroidCompositionLocals_androidKt (the library has getters); a LocalConfiguration, b LocalContext.
package V;


public final class AndroidCompositionLocals_androidKt {
    public static final J.Z0_2 a = new J.Z0_2(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final J.Z0_2 b = new J.Z0_2(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());

    private AndroidCompositionLocals_androidKt() {
    }
}
