// Shim: the decompiled code's name for dagger.internal.Provider; it adds nothing to it.
package s4;

public interface d_2<T> extends dagger.internal.Provider<T> {
}
