// Shim: the decompiled code's name for androidx.concurrent.futures AbstractResolvableFuture.Waiter (private there); a type only.
package futures;

public abstract class NodeRef {
}
