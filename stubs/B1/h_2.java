// Stand-in for R8-merged Crashlytics runnables (Crashlytics is not on Maven Central); selector 12 is logException's task, recording the error on the core.
package B1;

public final class h_2 implements Runnable {
    private final Object target;
    private final int selector;
    private final Object argument;

    public h_2(Object target, int selector, Object argument) {
        this.target = target;
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (selector != 12) {
            throw new IllegalStateException("selector " + selector);
        }
        ((V1.p_2) target).logException((Throwable) argument);
    }
}
