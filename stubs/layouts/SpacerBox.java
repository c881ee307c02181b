// Shim: another name the decompiled code uses for SpacerKt (layouts.Spacer); spacer hands on to Spacer.
package layouts;

public final class SpacerBox extends Spacer {
    private SpacerBox() {
    }
}
