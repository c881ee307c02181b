// Shim: the decompiled code's name for kotlinx.coroutines.CoroutineScope; Z4.e_2 is the scope that implements it.
package concurrent;

public interface CoroutineScopeHandle extends kotlinx.coroutines.CoroutineScope {
}
