// Shim: another name the decompiled code uses for the type of the Composer.Empty marker (J.U_2); the last alias, so one marker passes every type.
package app.runtime;

public class EmptyMarker extends runtime.EmptyMarker {
    public EmptyMarker(Object real) {
        super(real);
    }
}
