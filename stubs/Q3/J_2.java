// Shim: the icon getter of R8's merged holder Q3.J_2 (n = Icons.Outlined.Science, read from its use: the Cyritia beta row); its app composables are not written here.
package Q3;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.outlined.ScienceKt;

public final class J_2 {
    private J_2() {
    }

    public static i0.f_2 n() {
        return new i0.f_2(ScienceKt.getScience(Icons.Outlined.INSTANCE));
    }
}
