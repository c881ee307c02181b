// Shim: the decompiled code's name for androidx.work.impl.utils.CancelWorkRunnable (forTag); run()
// hands on to WorkManagerImpl.cancelAllWorkByTag.
package W1;

public final class d_2 extends e_2 implements Runnable {
    private final N1.s_2 workManager;
    private final String tag;

    public d_2(N1.s_2 workManager, String tag, boolean reschedule) {
        this.workManager = workManager;
        this.tag = tag;
    }

    @Override
    public final void run() {
        e = workManager.real.cancelAllWorkByTag(tag);
    }
}
