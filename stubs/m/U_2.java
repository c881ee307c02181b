// Shim: the decompiled code's name for SpringSpec (a final class); a wrapper around the real spec.
package m;

import androidx.compose.animation.core.SpringSpec;

public class U_2 extends m_2 {
    public U_2(SpringSpec real) {
        super(real);
    }
}
