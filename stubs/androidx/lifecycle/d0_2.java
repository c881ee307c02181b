// Shim: the decompiled code's name for androidx.lifecycle.ViewModelProvider.Factory.
package androidx.lifecycle;

public interface d0_2 extends ViewModelProvider.Factory {
}
