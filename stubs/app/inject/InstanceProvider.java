// Shim: the decompiled code's name for dagger.internal.Provider (the type of the component's provider fields).
package app.inject;

public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
