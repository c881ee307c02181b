// Shim: the decompiled code's name for kotlinx.coroutines.Dispatchers; each field hands on to it.
package U4;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class H_2 {
    /** Dispatchers.IO. */
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private H_2() {
    }
}
