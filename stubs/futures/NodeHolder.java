// Shim: the decompiled code's name for androidx.concurrent.futures AbstractResolvableFuture (the future whose listeners, value and waiters the compare-and-set hooks swap); a type only.
package futures;

public abstract class NodeHolder {
}
