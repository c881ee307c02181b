// Shim: the decompiled code's name for the statics of androidx.compose.ui.text.TextRange (start/end of its packed long, as TextRange unpacks them).
package textlayout;

public final class TextRanges {
    private TextRanges() {}

    public static int getStart(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static int getEnd(long packedValue) {
        return (int) (packedValue & 0xFFFFFFFFL);
    }
}
