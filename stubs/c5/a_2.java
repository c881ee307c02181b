// Shim: the decompiled code's name for kotlinx.coroutines.sync.Mutex (a continuation field type).
package c5;

public interface a_2 extends kotlinx.coroutines.sync.Mutex {
}
