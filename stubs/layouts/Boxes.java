// Shim: another name the decompiled code uses for BoxKt (layouts.BoxLayoutPolicy); measurePolicy hands on to it.
package layouts;

public final class Boxes extends BoxLayoutPolicy {
    private Boxes() {
    }
}
