// Shim: the type the decompiled code gives the fill modifiers (the library's FillElement is internal); a Modifier wrapper.
package V;

import androidx.compose.ui.Modifier;

public final class FillElement extends o_2 {
    public FillElement(Modifier real) {
        super(real);
    }
}
