// Shim: the decompiled code's name for the font resolver's typeface cache (AsyncTypefaceCache's LruCache), built only by VpnUiUtils' copy of createFontFamilyResolver.
package p3;

public final class d_2 {
    public final int maxSize;

    public d_2(int maxSize) {
        this.maxSize = maxSize;
    }
}
