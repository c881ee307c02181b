// Shim: the decompiled code's name for AndroidFontResolveInterceptor (the font weight adjustment of the device settings).
package I0;

public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
