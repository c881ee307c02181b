// Shim: the decompiled code's name for okhttp3's call (RealCall); e() is execute().
package j5;

import java.io.IOException;
import okhttp3.Call;

public final class i_2 {
    public final Call real;

    public i_2(Call real) {
        this.real = real;
    }

    /** execute() */
    public final e5.A_2 e() throws IOException {
        return new e5.A_2(real.execute());
    }
}
