// Shim: the decompiled code's name for kotlinx.coroutines.sync.Mutex (a continuation field type).
package semaphore;

public interface MutexLock extends kotlinx.coroutines.sync.Mutex {
}
