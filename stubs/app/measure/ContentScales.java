// Shim: another name the decompiled code uses for ContentScale.Companion; the getter the code reads as a static field.
package app.measure;

public final class ContentScales {
    public static final ContentScale crop = new ContentScale(androidx.compose.ui.layout.ContentScale.Companion.getCrop());

    private ContentScales() {
    }
}
