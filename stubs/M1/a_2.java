// Shim: the decompiled code's name for androidx.work.Configuration (i = contentUriTriggerWorkersLimit), wrapping the real configuration.
package M1;

import androidx.work.Configuration;

public final class a_2 {
    public final Configuration real;
    public final int i;

    public a_2(Configuration real) {
        this.real = real;
        this.i = real.getContentUriTriggerWorkersLimit();
    }
}
