// Shim: the decompiled code's name for the thread kotlin.concurrent.thread { } builds: run() invokes the block.
package z4;

import kotlin.jvm.functions.Function0;

public final class a_2 extends Thread {
    private final Function0 block;

    public a_2(Function0 block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
