// Shim: the decompiled code's name for okio.ByteString; each member hands on to it.
package bytes;

public class ByteString extends okio.ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public ByteString(byte[] data) {
        super(data);
    }
}
