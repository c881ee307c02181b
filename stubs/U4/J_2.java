// Shim: the decompiled code's name for kotlinx.coroutines.CompletableJob (tentative: its one member a() is read as complete()).
package U4;

import kotlinx.coroutines.CompletableJob;

public interface J_2 extends CompletableJob {
    default boolean a() {
        return complete();
    }
}
