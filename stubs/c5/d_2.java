// Shim: the decompiled code's name for kotlinx.coroutines.sync.Mutex (a continuation field type; tentative).
package c5;

public interface d_2 extends kotlinx.coroutines.sync.Mutex {
}
