// Shim: the decompiled code's name for Compose's DisposableEffectResult (what an onDispose lambda returns); dispose() is its one member.
package J;

public interface DisposableHandle extends androidx.compose.runtime.DisposableEffectResult {
}
