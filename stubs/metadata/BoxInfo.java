// Shim: the decompiled code's name for emoji2's flatbuffer MetadataList (a Table): the buffer and the root's start and vtable.
package metadata;

import java.nio.ByteBuffer;

public final class BoxInfo {
    public ByteBuffer buffer;
    public int start;
    public int vtableStart;
    public int vtableLength;
}
