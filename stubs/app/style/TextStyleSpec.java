// Shim: another name the decompiled code uses for the TextAlign box it builds in Text's text-align slot; new TextStyleSpec(v) is an O0.i_2 (TextAlign v).
package app.style;

public final class TextStyleSpec extends O0.i_2 {
    public TextStyleSpec(int value) {
        super(value);
    }
}
