// Shim: another name the decompiled code uses for J.U_2 (the Empty marker / mutation policy type); DEFAULT_POLICY is the structural one.
package state;

/** The next alias is runtime.EmptyMarker. */
public class Composer_Key extends app.runtime.Composer_Key {
    public static final app.runtime.EmptyMarker DEFAULT_POLICY = structuralPolicy;

    protected Composer_Key(Object real) {
        super(real);
    }
}
