// Shim: the decompiled code's name for okio.RealBufferedSink (a buffered sink over a sink); each member hands on to it.
package s5;

import java.io.IOException;
import okio.BufferedSink;
import okio.Okio;
import okio.Sink;

public final class s_2 {
    public final BufferedSink real;

    public s_2(Sink sink) {
        this.real = Okio.buffer(sink);
    }

    public void close() throws IOException {
        real.close();
    }
}
