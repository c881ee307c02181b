// Shim: another name the decompiled code uses for the composer (J.o_2); adds the members of its dialect.
package runtime;

/** The next alias is composition.UiComposer. */
public class UiComposer extends app.runtime.Composer {
    protected UiComposer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public void skipGroup() {
        Q();
    }

    public composition.LocalsMap currentLocalMap() {
        return getCurrentCompositionLocalMap();
    }
}
