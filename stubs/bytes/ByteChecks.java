// Shim: the decompiled code's name for okio's -SegmentedByteString (Util) checks; hands on to okio.
package bytes;

public final class ByteChecks {
    private ByteChecks() {}

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }
}
