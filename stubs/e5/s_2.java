// Shim: the decompiled code's name for okhttp3.MediaType (a final class), wrapping the real type.
package e5;

import okhttp3.MediaType;

public final class s_2 {
    public final MediaType real;

    public s_2(MediaType real) {
        this.real = real;
    }

    public s_2(String mediaType, String[] parameterNamesAndValues) {
        this(MediaType.get(mediaType));
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
