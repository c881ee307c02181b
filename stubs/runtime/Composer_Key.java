// Shim: another name the decompiled code uses for J.U_2 (the Empty marker / mutation policy type); its policies as static fields.
package runtime;

import androidx.compose.runtime.SnapshotStateKt;

/** The next alias is app.runtime.Composer_Key; the values are instances of the last alias (app.runtime.EmptyMarker). */
public class Composer_Key extends J.Composer_Key {
    public static final app.runtime.EmptyMarker neverEqualPolicy = new app.runtime.EmptyMarker(SnapshotStateKt.neverEqualPolicy());
    public static final app.runtime.EmptyMarker structuralPolicy = new app.runtime.EmptyMarker(SnapshotStateKt.structuralEqualityPolicy());

    protected Composer_Key(Object real) {
        super(real);
    }
}
