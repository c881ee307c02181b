// Shim: the decompiled code's name for okio's -Base64 (encodeBase64 with the BASE64 alphabet); hands on to okio.ByteString.
package bytes;

import java.nio.charset.StandardCharsets;

public final class Base64Codec {
    private Base64Codec() {}

    public static final byte[] ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);

    public static String encode(byte[] data, byte[] alphabet) {
        okio.ByteString bytes = okio.ByteString.of(data, 0, data.length);
        return alphabet == ALPHABET ? bytes.base64() : bytes.base64Url();
    }
}
