// Shim: the decompiled code's name for the R8-merged type of Composer.Empty and the snapshot mutation policies; a wrapper.
package J;

import androidx.compose.runtime.SnapshotStateKt;

/** Holds the real Empty marker or a real SnapshotMutationPolicy. Aliases of this type are its subclasses. */
public class U_2 {
    public static final app.runtime.EmptyMarker j = new app.runtime.EmptyMarker(SnapshotStateKt.structuralEqualityPolicy());

    public final Object real;

    public U_2(Object real) {
        this.real = real;
    }
}
