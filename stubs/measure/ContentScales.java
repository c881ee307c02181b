// Shim: the decompiled code's name for ContentScale.Companion; IMAGE_SCALE is Crop (the banner image fills its square box).
package measure;

public final class ContentScales {
    public static final ContentScale IMAGE_SCALE = new ContentScale(androidx.compose.ui.layout.ContentScale.Companion.getCrop());

    private ContentScales() {
    }
}
