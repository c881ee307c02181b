// Shim: the decompiled code's name for com.google.zxing.EncodeHintType, one constant per hint used.
package qrhints;

import com.google.zxing.EncodeHintType;

public final class EncodeHint {
    public static final EncodeHint ERROR_CORRECTION = new EncodeHint(EncodeHintType.ERROR_CORRECTION);
    public static final EncodeHint CHARACTER_SET = new EncodeHint(EncodeHintType.CHARACTER_SET);
    public static final EncodeHint MARGIN = new EncodeHint(EncodeHintType.MARGIN);

    public final EncodeHintType real;

    private EncodeHint(EncodeHintType real) {
        this.real = real;
    }
}
