// Shim: the decompiled code's name for androidx.concurrent.futures AbstractResolvableFuture.Listener (private there); a type only.
package futures;

public abstract class StateRef {
}
