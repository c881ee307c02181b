// Shim: the decompiled code's name for an AnimationSpec (the tween spec type); a wrapper around the real spec.
package m;

import androidx.compose.animation.core.AnimationSpec;

/** Other spec types the code names (U_2) are subclasses. */
public class m_2 {
    public final AnimationSpec real;

    public m_2(AnimationSpec real) {
        this.real = real;
    }

    /** The real spec behind a wrapper, or the value itself. */
    public static AnimationSpec unwrap(Object spec) {
        return spec instanceof m_2 ? ((m_2) spec).real : (AnimationSpec) spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof m_2 && ((m_2) other).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
