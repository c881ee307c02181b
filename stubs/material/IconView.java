// Shim: another name the decompiled code uses for material3 IconKt (material.ProgressIndicatorHost); icon hands on to Icon.
package material;

public final class IconView extends ProgressIndicatorHost {
    private IconView() {
    }
}
