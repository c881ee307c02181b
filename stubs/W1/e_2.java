// Shim: the decompiled code's name for the holder of a WorkManager operation (OperationImpl); e is
// the operation once it has run.
package W1;

public abstract class e_2 implements Runnable {
    public Object e;
}
