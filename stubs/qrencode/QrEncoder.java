// Shim: the decompiled code's name for com.google.zxing.qrcode.QRCodeWriter; encode hands on to it
// with the hints unwrapped.
package qrencode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import qrhints.EncodeHint;
import qrlevels.ErrorCorrectionLevel;
import qrmatrix.BitMatrix;

/**
 * Static, with the format fixed to QR_CODE; a null hints map throws here, though QRCodeWriter
 * accepts null.
 */
public final class QrEncoder {
    private QrEncoder() {
    }

    public static BitMatrix encode(String contents, int width, int height, Map hints) throws WriterException {
        Map<EncodeHintType, Object> realHints = new LinkedHashMap<>();
        for (Object o : hints.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            Object value = entry.getValue();
            realHints.put(((EncodeHint) entry.getKey()).real,
                    value instanceof ErrorCorrectionLevel ? ((ErrorCorrectionLevel) value).real : value);
        }
        return new BitMatrix(new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, realHints));
    }
}
