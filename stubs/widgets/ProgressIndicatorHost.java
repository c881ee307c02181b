// Shim: another name the decompiled code uses for material3 IconKt (material.ProgressIndicatorHost); show hands on to Icon.
package widgets;

public final class ProgressIndicatorHost extends material.ProgressIndicatorHost {
    private ProgressIndicatorHost() {
    }
}
