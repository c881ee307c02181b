// Shim: the decompiled code's name for com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.
package qrlevels;

/**
 * Only M; zxing also has L, Q, H.
 */
public final class ErrorCorrectionLevel {
    public static final ErrorCorrectionLevel M =
            new ErrorCorrectionLevel(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M);

    public final com.google.zxing.qrcode.decoder.ErrorCorrectionLevel real;

    private ErrorCorrectionLevel(com.google.zxing.qrcode.decoder.ErrorCorrectionLevel real) {
        this.real = real;
    }
}
